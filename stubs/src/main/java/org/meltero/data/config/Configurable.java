// Stand-in for the maker's own library (org.meltero.data), which is not available here.
package org.meltero.data.config;

/**
 * Something configured by a value of type C.
 */
public interface Configurable<C> {
}
