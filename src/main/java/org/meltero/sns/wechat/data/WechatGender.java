/*
 * Maps a numeric gender code to a gender constant.
 */
package org.meltero.sns.wechat.data;

public enum WechatGender {

    MALE, FEMALE, UNKNOWN;

    /**
     * 1 gives MALE and 2 gives FEMALE. 3 and every other code, such as 0, give UNKNOWN, so the
     * result is never null.
     */
    public static WechatGender valueOfSymbol(int symbol){
        WechatGender gender = null;
        switch(symbol){
            case 1:
                gender = MALE;
                break;
            case 2:
                gender = FEMALE;
                break;
            case 3:
                gender = UNKNOWN;
                break;
            default:
                gender = UNKNOWN;
                break;
        }

        return gender;
    }
}
