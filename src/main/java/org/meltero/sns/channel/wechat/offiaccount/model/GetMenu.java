/*
 * Reads back the menu, with the error fields it inherits from ErrorMessage. The buttons sit one
 * level down, under "menu".
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.WXMenuButton;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetMenu extends ErrorMessage {

    private Menu menu;

    @Getter
    @Setter
    public static class Menu {

        private List<WXMenuButton> button;

        @Override
        public String toString() {
            return "Menu{" +
                    "button=" + button +
                    '}';
        }

    }

}
