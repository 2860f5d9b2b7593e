package org.meltero.sns.channel.wechat.model;

/**
 * Body for setIndustry. Jackson takes the property names from the snake_case getters, giving
 * industry_id1 and industry_id2 as written. Renaming them changes the JSON.
 */
public class MessageTemplateIndustry {
  /**
   * IT科技	互联网/电子商务
   * IT科技	IT软件与服务
   * IT科技	IT硬件与设备
   * IT科技	电子技术
   * IT科技	通信与运营商
   * IT科技	网络游戏
   * 金融业	银行
   * 金融业	基金｜理财｜信托
   * 金融业	保险
   * 餐饮	餐饮
   * 酒店旅游	酒店
   * 酒店旅游	旅行社
   * 酒店旅游	航空
   * 运输服务	物流
   * 运输服务	快递
   * 运输服务	公共交通
   * 教育	培训
   * 教育	院校
   * 政府  非盈利机构	政府
   * 政府  非盈利机构	非盈利机构
   * 广告  媒体	广告
   * 广告  媒体	   传媒
   * 微商 微店 微代购	微商
   * 健康医疗	医药医疗
   * 健康医疗	护理美容
   * 健康医疗	保健与卫生
   * 汽车相关	汽车
   * 汽车相关	摩托车
   * 汽车相关	汽车维修
   * 制造业	家居
   * 制造业	大型设备
   * 制造业	电器及视听钢材
   * 制造业	纺织
   * 制造业	交通工具
   * 制造业 农业
   * 互联网 医疗健康	互联网
   */
  private int industry_id1;
  /**
   * Chosen from the same list as the first field. A field left unset is sent as 0.
   */
  private int industry_id2;

  public int getIndustry_id1() {
    return industry_id1;
  }

  public int getIndustry_id2() {
    return industry_id2;
  }

  public void setIndustry_id1(int industry_id1) {
    this.industry_id1 = industry_id1;
  }

  public void setIndustry_id2(int industry_id2) {
    this.industry_id2 = industry_id2;
  }
}
