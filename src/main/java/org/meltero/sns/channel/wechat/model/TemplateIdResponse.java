package org.meltero.sns.channel.wechat.model;

/**
 * Reply holding the template_id field alongside the inherited error fields.
 */
public class TemplateIdResponse extends ErrorMessage {
  private String template_id;

  public String getTemplate_id() {
    return template_id;
  }

  public void setTemplate_id(String template_id) {
    this.template_id = template_id;
  }
}
