/*
 * Declares an empty interface with no methods, so any class can implement it.
 */
package org.meltero.sns.channel.qq;

public interface QQClient {
}
