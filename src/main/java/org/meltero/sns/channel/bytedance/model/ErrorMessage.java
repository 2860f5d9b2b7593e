/*
 * Groups the platform response models under SNSChannelReturnResult, adding no members of its own.
 */
package org.meltero.sns.channel.bytedance.model;

import org.meltero.sns.channel.SNSChannelReturnResult;

public interface ErrorMessage extends SNSChannelReturnResult {
}
