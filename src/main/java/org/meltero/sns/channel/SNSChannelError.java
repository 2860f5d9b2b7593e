/*
 * Value holding a channel error code and message, built through its builder and settable
 * afterwards.
 */
package org.meltero.sns.channel;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Getter
public class SNSChannelError {
    /**
     * 错误码
     */
    @Setter
    private String code;

    /**
     * 错误描述
     */
    @Setter
    private String message;
}
