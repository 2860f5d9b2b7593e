/*
 * Builder-constructed holder for one redirect URI, with Lombok getter and setter.
 */
package org.meltero.sns.xunlei.client.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class XLAuthorizeUrlInput {

    @Getter
    @Setter
    private String redirectUri;
}
