/*
 * Generic base for client factories that also carry the configuration machinery from
 * AbstractConfigurable.
 */
package org.meltero.sns.channel;

import org.meltero.data.config.AbstractConfigurable;

public abstract class AbstractClientFactory<T, C> extends AbstractConfigurable<C>
  implements ClientFactory<T, C> {
}
