package org.meltero.sns.channel.wecom.media;

import org.meltero.sns.channel.wecom.common.Message;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

public interface WecomMediaHttpClient {

    /**
     * Sends type as a request parameter and the upload as the multipart part named "media".
     */
    @PostMapping(value = "/cgi-bin/media/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    Message<MediaOutput> upload(
        @RequestParam("type") String type,
        @RequestPart("media") MultipartFile file);

    /**
     * Uses the same part name, "media", as upload, but sends no type parameter.
     */
    @PostMapping(value = "/cgi-bin/media/uploadimg", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    Message<ImageMediaOutput> uploadImage(
        @RequestPart("media") MultipartFile file);
}
