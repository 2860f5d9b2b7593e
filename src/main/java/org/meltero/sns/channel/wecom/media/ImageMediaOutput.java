package org.meltero.sns.channel.wecom.media;

import lombok.Data;

/**
 * The uploaded image of /cgi-bin/media/uploadimg.
 */
@Data
public class ImageMediaOutput {
    private String url;
}
