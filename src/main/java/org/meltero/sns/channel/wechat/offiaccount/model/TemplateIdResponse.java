/*
 * One response type for two answers: a single template_id, or a template_list. Any field whose key
 * is missing from the JSON stays null. The field names already match the snake_case keys.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TemplateIdResponse extends ErrorMessage {

    private String template_id;

    /**
     * The account's private templates, as get_all_private_template answers them.
     */
    private List<Template> template_list;

    @Data
    public static class Template {

        private String template_id;
        private String title;
        private String primary_industry;
        private String deputy_industry;
        private String content;
        private String example;

    }

}
