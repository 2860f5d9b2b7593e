/*
 * Request body for creating a menu; the top-level buttons go out under "button", each of which may
 * nest further.
 */
package org.meltero.sns.channel.wechat.offiaccount.model;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.meltero.sns.channel.wechat.offiaccount.model.vo.WXMenuButton;

@NoArgsConstructor
@Getter
@Setter
public class CreateMenu {

    private List<WXMenuButton> button;

}
