/*
 * Carries one WeappJump value; Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package org.meltero.sns.wechat.data.dto;

import lombok.Data;
import org.meltero.sns.wechat.data.WeappJump;

@Data
public class URLSchemeGenerateInput {
    private WeappJump jump;
}
