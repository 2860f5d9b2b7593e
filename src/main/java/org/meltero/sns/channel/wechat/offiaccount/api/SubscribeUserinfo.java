package org.meltero.sns.channel.wechat.offiaccount.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;

/**
 * A follower's information from /cgi-bin/user/info, read as the data of a Message.
 */
@Data
public class SubscribeUserinfo {

    /**
     * 1 when the user follows the account, 0 otherwise.
     */
    @JsonProperty("subscribe")
    private int subscribe;

    @JsonProperty("openid")
    private String openid;

    @JsonProperty("language")
    private String language;

    /**
     * Unix seconds of the latest follow.
     */
    @JsonProperty("subscribe_time")
    private long subscribeTime;

    @JsonProperty("unionid")
    private String unionId;

    @JsonProperty("remark")
    private String remark;

    @JsonProperty("groupid")
    private Integer groupId;

    @JsonProperty("tagid_list")
    private List<Integer> tagIds;

    @JsonProperty("subscribe_scene")
    private String subscribeScene;

    @JsonProperty("qr_scene")
    private Integer qrScene;

    @JsonProperty("qr_scene_str")
    private String qrSceneStr;
}
