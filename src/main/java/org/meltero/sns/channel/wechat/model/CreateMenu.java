/*
 * Holds the top-level menu button list; the setter stores the list it is given.
 */
package org.meltero.sns.channel.wechat.model;

import java.util.List;

import org.meltero.sns.channel.wechat.model.vo.WXMenuButton;

public class CreateMenu {
  private List<WXMenuButton> button;

  public List<WXMenuButton> getButton() {
    return button;
  }

  public void setButton(List<WXMenuButton> button) {
    this.button = button;
  }
}
