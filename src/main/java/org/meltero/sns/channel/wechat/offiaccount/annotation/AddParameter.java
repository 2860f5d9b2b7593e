/*
 * Runtime-retained method annotation that declares the name and value of one extra request
 * parameter.
 */
package org.meltero.sns.channel.wechat.offiaccount.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 声明请求方法附加参数的名称与值
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AddParameter {

    /**
     * Both name and value default to an empty string when not given.
     */
    String name() default "";

    String value() default "";

}
