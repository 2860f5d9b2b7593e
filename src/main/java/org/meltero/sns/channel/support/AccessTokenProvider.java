/*
 * A Supplier of access token strings that adds no members beyond get.
 */
package org.meltero.sns.channel.support;

import java.util.function.Supplier;

public interface AccessTokenProvider extends Supplier<String> {
}
