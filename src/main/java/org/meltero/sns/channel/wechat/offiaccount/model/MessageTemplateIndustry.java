/*
 * Carries two industry ids. Because the getters and setters keep the underscore, as in
 * getIndustry_id1, Jackson's keys are exactly industry_id1 and industry_id2. Any id left unset is
 * 0.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

public class MessageTemplateIndustry {

    private int industry_id1;
    private int industry_id2;

    public int getIndustry_id1() {
        return industry_id1;
    }

    public int getIndustry_id2() {
        return industry_id2;
    }

    public void setIndustry_id1(final int industry_id1) {
        this.industry_id1 = industry_id1;
    }

    public void setIndustry_id2(final int industry_id2) {
        this.industry_id2 = industry_id2;
    }


}
