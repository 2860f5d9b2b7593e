/*
 * Lists the channels through which a user came to follow the account, with UNKNOWN as the
 * catch-all for values that are not listed.
 */
package org.meltero.sns.wechat.data;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum SubscribeScene {

    ADD_SCENE_SEARCH, // 公众号搜索
    ADD_SCENE_ACCOUNT_MIGRATION, // 公众号迁移
    ADD_SCENE_PROFILE_CARD, // 名片分享
    ADD_SCENE_QR_CODE, // 扫描二维码
    ADD_SCENE_PROFILE_LINK, // 图文页内名称点击
    ADD_SCENE_PROFILE_ITEM, // 图文页右上角菜单
    ADD_SCENE_PAID, // 支付后关注
    ADD_SCENE_WECHAT_ADVERTISEMENT, // 微信广告
    ADD_SCENE_REPRINT, // 他人转载
    ADD_SCENE_LIVESTREAM, // 视频号直播页
    ADD_SCENE_CHANNELS, // 视频号主页
    ADD_SCENE_OTHERS, UNKNOWN; // 其他
    
    /**
     * Jackson uses this to read the scene. Any string that is not an exact constant name, such as
     * a lowercase name or null, becomes UNKNOWN instead of failing deserialization.
     */
    @JsonCreator
    public static SubscribeScene valueOfString(String string){
        try{
            return SubscribeScene.valueOf(string);
        }catch(Exception e){
            return SubscribeScene.UNKNOWN;
        }
    }
}
