/*
 * Has no fields, so @Data yields only equals, hashCode and toString.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import lombok.Data;

@Data
public class AuthorizerVersionSutmitAuditInput {

}
