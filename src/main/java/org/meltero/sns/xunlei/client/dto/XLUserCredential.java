/*
 * Returned by the user-credential lookup; pairs a numeric user id with an access token.
 */
package org.meltero.sns.xunlei.client.dto;

import lombok.Getter;
import lombok.Setter;

public class XLUserCredential {

    @Getter
    @Setter
    private long xlUserId;

    @Getter
    @Setter
    private String accessToken;
}
