/*
 * Plain bean that mirrors the back end's phone-number payload. Its getters and setters follow bean
 * naming, so a JSON mapper fills it by the keys phoneNumber, purePhoneNumber and countryCode, as
 * the service test does.
 */
package org.meltero.sns.wechat.client.dto;

/**
 * A mini-program user's phone number, decrypted by the back end.
 */
public class WechatMobileCredential {
    private String phoneNumber;
    private String purePhoneNumber;
    private String countryCode;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPurePhoneNumber() {
        return purePhoneNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPurePhoneNumber(String purePhoneNumber) {
        this.purePhoneNumber = purePhoneNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

}
