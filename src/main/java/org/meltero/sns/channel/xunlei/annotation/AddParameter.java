/*
 * Marks a method with one name/value pair, kept at runtime so it can be read by reflection. Both
 * parts default to empty strings.
 */
package org.meltero.sns.channel.xunlei.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AddParameter {
    String name() default "";

    String value() default "";
}
