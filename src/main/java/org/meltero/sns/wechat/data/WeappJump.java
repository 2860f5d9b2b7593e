package org.meltero.sns.wechat.data;

import lombok.Data;

/**
 * The mini-program page that a generated link opens.
 */
@Data
public class WeappJump {

    private String path;

    private String query;

    /**
     * 正式版为 "release"，体验版为 "trial"，开发版为 "develop"
     */
    private String envVersion;
}
