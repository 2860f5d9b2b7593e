/*
 * Feign contract that reads Spring MVC mapping annotations as SpringMvcContract does, adding
 * nothing of its own.
 */
package org.meltero.sns.channel.bytedance.support;

import org.springframework.cloud.openfeign.support.SpringMvcContract;

public class BytedanceContract extends SpringMvcContract {
}
