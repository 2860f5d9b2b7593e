/*
 * Groups three remote HTTP clients behind one object: ticket lookups go to the general client,
 * contact-way and customer queries to the customer-service client, and uploads to the media
 * client. Each method passes its arguments through unchanged and returns the remote Message
 * envelope as received, so any error reported inside that envelope reaches the caller without
 * being checked here.
 */
package org.meltero.sns.channel.wecom;

import org.meltero.sns.channel.wecom.api.Ticket;
import org.meltero.sns.channel.wecom.api.WecomHttpClient;
import org.meltero.sns.channel.wecom.api.kf.AddContactWayInput;
import org.meltero.sns.channel.wecom.api.kf.ContactWay;
import org.meltero.sns.channel.wecom.api.kf.QueryCustomerListInput;
import org.meltero.sns.channel.wecom.api.kf.QueryCustomerListOutput;
import org.meltero.sns.channel.wecom.api.kf.WecomKFHttpClient;
import org.meltero.sns.channel.wecom.common.Message;
import org.meltero.sns.channel.wecom.media.ImageMediaOutput;
import org.meltero.sns.channel.wecom.media.MediaOutput;
import org.meltero.sns.channel.wecom.media.WecomMediaHttpClient;
import org.springframework.web.multipart.MultipartFile;

public class WecomClient {

    /**
     * The three clients are set only by the constructor and are not null-checked, so a null one
     * fails on first use.
     */
    private WecomHttpClient httpClient;

    private WecomKFHttpClient kfHttpClient;

    private WecomMediaHttpClient mediaHttpClient;

    public WecomClient(WecomHttpClient httpClient, 
            WecomKFHttpClient kfHttpClient,
            WecomMediaHttpClient mediaHttpClient) {
        this.httpClient = httpClient;
        this.kfHttpClient = kfHttpClient;
        this.mediaHttpClient = mediaHttpClient;
    }

    /**
     * Unlike getTicket, this endpoint takes no type argument.
     */
    public Message<Ticket> getCorpTicket() {
        return httpClient.getCorpTicket();
    }

    public Message<Ticket> getTicket(final String type) {
        return httpClient.getTicket(type);
    }

    public Message<ContactWay> addContactWay(final AddContactWayInput input) {
        return kfHttpClient.addContactWay(input);
    }

    public Message<QueryCustomerListOutput> findAllCustomers(final QueryCustomerListInput input) {
        return kfHttpClient.findAllCustomers(input);
    }

    /**
     * The caller picks the media type; uploadImage below uses a separate image endpoint with its
     * own output type.
     */
    public Message<MediaOutput> upload(final String type, final MultipartFile file) {
        return mediaHttpClient.upload(type, file);
    }

    public Message<ImageMediaOutput> uploadImage(final MultipartFile file) {
        return mediaHttpClient.uploadImage(file);
    }
}
