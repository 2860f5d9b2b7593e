/*
 * Holds a list of openid strings and one next_openid string, each mapped by its field name.
 * toString prints both through their getters, as OpenidList(openid=[...], next_openid=...).
 */
package org.meltero.sns.channel.wechat.offiaccount.model.vo;

import java.util.List;

public class OpenidList {

    private List<String> openid;
    private String next_openid;

    public List<String> getOpenid() {
        return openid;
    }

    public String getNext_openid() {
        return next_openid;
    }

    public void setOpenid(final List<String> openid) {
        this.openid = openid;
    }

    public void setNext_openid(final String next_openid) {
        this.next_openid = next_openid;
    }

    @Override
    public String toString() {
        return "OpenidList(openid=" + this.getOpenid() + ", next_openid=" + this.getNext_openid() + ")";
    }

}
