/*
 * Decoded session-entry context; snake_case naming maps sceneParam from scene_param and
 * wechatChannels from wechat_channels.
 */
package org.meltero.sns.channel.wecom.api.kf;

import lombok.Data;

@Data
public class EnterSessionContextOutput {
    private String scene;
    private String sceneParam;
    private WechatChannel wechatChannels;

    @Data
    public static class WechatChannel{
        private String nickname;
        private String shopNickname;
        private Integer scene;
    }
}
