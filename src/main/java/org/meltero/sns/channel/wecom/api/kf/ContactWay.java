package org.meltero.sns.channel.wecom.api.kf;

import lombok.Data;

/**
 * The customer-service link that add_contact_way returns.
 */
@Data
public class ContactWay {
    private String url;
}
