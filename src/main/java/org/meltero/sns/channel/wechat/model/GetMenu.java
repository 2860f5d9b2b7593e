package org.meltero.sns.channel.wechat.model;

import java.util.List;

import org.meltero.sns.channel.wechat.model.vo.WXMenuButton;

// {
//	"menu": {
//		"button": [
//		    {
//        "name": "扫码",
//        "sub_button": [
//            {
//                "type": "scancode_waitmsg",
//                "name": "扫码带提示",
//                "key": "rselfmenu_0_0",
//                "sub_button": [ ]
//            },
//            {
//                "type": "scancode_push",
//                "name": "扫码推事件",
//                "key": "rselfmenu_0_1",
//                "sub_button": [ ]
//            }
//            ]
//        },
//        {
//        "name": "发图",
//        "sub_button": [
//            {
//                "type": "pic_sysphoto",
//                "name": "系统拍照发图",
//                "key": "rselfmenu_1_0",
//                 "sub_button": [ ]
//            },
//            {
//                "type": "pic_photo_or_album",
//                "name": "拍照或者相册发图",
//                "key": "rselfmenu_1_1",
//                 "sub_button": [ ]
//            },
//            {
//                "type": "pic_weixin",
//                "name": "微信相册发图",
//                "key": "rselfmenu_1_2",
//                "sub_button": [ ]
//            }
//            ]
//        },
//        {
//            "name": "发送位置",
//            "type": "location_select",
//            "key": "rselfmenu_2_0"
//        },
//        {
//           "type": "media_id",
//           "name": "图片",
//           "media_id": "MEDIA_ID1",
//           "sub_button": [ ]
//        },
//        {
//           "type": "view_limited",
//           "name": "图文消息",
//           "media_id": "MEDIA_ID2",
//           "sub_button": [ ]
//        }]
// }
// }
public class GetMenu extends ErrorMessage {
  /**
   * The reply nests the button list inside a menu object, unlike CreateMenu. Menu mirrors that
   * extra level.
   */
  private Menu menu;

  /**
   * Only menu is printed. The inherited errcode and errmsg are left out.
   */
  @Override
  public String toString() {
    return "GetMenu{" +
      "menu=" + menu +
      '}';
  }

  public Menu getMenu() {
    return menu;
  }

  public void setMenu(Menu menu) {
    this.menu = menu;
  }


  /**
   * Static, so it can be built without an enclosing GetMenu. As in the sample above, an entry
   * either holds sub_button entries or acts itself through type with a key or media_id.
   */
  public static class Menu {
    private List<WXMenuButton> button;

    @Override
    public String toString() {
      return "Menu{" +
        "button=" + button +
        '}';
    }

    public List<WXMenuButton> getButton() {
      return button;
    }

    public void setButton(List<WXMenuButton> button) {
      this.button = button;
    }
  }
}
