/*
 * Contract for factories that build a client of type T from a configuration C.
 */
package org.meltero.sns.channel;

import org.meltero.data.config.Configurable;

public interface ClientFactory<T, C> extends Configurable<C> {
  T newClient(final C config);

  default String name() {
    // Strips "ClientFactory" from the runtime class name, so AlipayClientFactory yields "Alipay".
    return this.getClass().getSimpleName().replace(ClientFactory.class.getSimpleName(), "");
  }
}
