package org.meltero.sns.channel.wechat.offiaccount.support;

import feign.MethodMetadata;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.meltero.sns.channel.wechat.offiaccount.annotation.AddParameter;
import org.springframework.cloud.openfeign.support.SpringMvcContract;

/**
 * Reads the Spring MVC mapping annotations, and adds the fixed query parameter that a method's
 * {@link AddParameter} names, such as grant_type=client_credential.
 */
public class WechatContract extends SpringMvcContract {

    @Override
    protected void processAnnotationOnMethod(final MethodMetadata data, final Annotation methodAnnotation,
                                             final Method method) {
        super.processAnnotationOnMethod(data, methodAnnotation, method);
        if (methodAnnotation instanceof AddParameter parameter) {
            data.template().query(parameter.name(), parameter.value());
        }
    }
}
