/*
 * Pairs an app id with a unionId. Lombok supplies accessors, a builder and a no-argument
 * constructor.
 */
package org.meltero.sns.wechat.data;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@NoArgsConstructor
public class UserUnion {

    private String appid;
    private String unionId;
}
