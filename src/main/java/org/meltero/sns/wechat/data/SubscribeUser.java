/*
 * Carries one follower's subscription record: subscription state and time, identifiers, tags, and
 * the scene and QR parameters of the follow. Lombok generates the builder and accessors.
 */
package org.meltero.sns.wechat.data;

import lombok.Builder;
import lombok.Data;

import java.time.Instant;
import java.util.List;

@Builder
@Data
public class SubscribeUser {

    private boolean subscribe;
    private Instant subscribeTime;
    private String openid;
    private String language;
    private String unionId;
    private String remark;
    private Integer groupId;
    private List<String> tagIds;
    private SubscribeScene subscribeScene;
    private String qrScene;
    private String qrSceneStr;

}
