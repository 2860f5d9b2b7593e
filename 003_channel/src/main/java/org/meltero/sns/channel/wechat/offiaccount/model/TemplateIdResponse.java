package org.meltero.sns.channel.wechat.offiaccount.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

/**
 * Inherited error fields take part in equals, hashCode and toString.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TemplateIdResponse extends ErrorMessage {

    /**
     * The underscore name makes the bean property "template_id".
     */
    private String template_id;

}
