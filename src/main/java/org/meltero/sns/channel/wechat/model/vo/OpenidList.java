/*
 * Carries a list of openid strings together with one next_openid string. With no annotations, the
 * property names come straight from the accessor names, and getNext_openid yields "next_openid".
 */
package org.meltero.sns.channel.wechat.model.vo;

import java.util.List;

public class OpenidList {
    private List<String> openid;
    private String next_openid;

    public List<String> getOpenid() {
        return this.openid;
    }

    public String getNext_openid() {
        return this.next_openid;
    }

    public void setOpenid(final List<String> openid) {
        this.openid = openid;
    }

    public void setNext_openid(final String next_openid) {
        this.next_openid = next_openid;
    }

    @Override
    public String toString() {
        // Uses the getters, so a missing list or value prints as null.
        return "OpenidList(openid=" + this.getOpenid() + ", next_openid=" + this.getNext_openid() + ")";
    }
}
