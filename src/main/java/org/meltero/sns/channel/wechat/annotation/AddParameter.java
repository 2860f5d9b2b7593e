/*
 * A method-level annotation kept at runtime, so code can read its name and value through
 * reflection.
 */
package org.meltero.sns.channel.wechat.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AddParameter {
  String name() default "";

  String value() default "";
}
