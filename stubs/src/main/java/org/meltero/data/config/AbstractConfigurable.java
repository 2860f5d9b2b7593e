// Stand-in for the maker's own library (org.meltero.data), which is not available here.
package org.meltero.data.config;

/**
 * Base for classes configured by a value of type C.
 */
public abstract class AbstractConfigurable<C> implements Configurable<C> {
}
