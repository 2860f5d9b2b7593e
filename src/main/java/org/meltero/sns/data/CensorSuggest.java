/*
 * Lists the censor outcomes (pass, manual review, reject) and parses them from text.
 */
package org.meltero.sns.data;

public enum CensorSuggest {
    /**
     * 直接通过
     */
    PASS,
    /**
     * 人工复审
     */
    REVIEW,
    /**
     * 直接打死
     */
    RISKY,
    ;

    public static CensorSuggest valueOfString(String string) {
        for (CensorSuggest value : values()) {
            if (value.name().equalsIgnoreCase(string)) {
                return value;
            }
        }
        // A string with no case-insensitive match, including null, ends here with an exception.
        throw new IllegalArgumentException("string:" + string + " unable convert CensorSuggest");
    }
}
