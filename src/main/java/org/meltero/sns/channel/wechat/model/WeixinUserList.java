package org.meltero.sns.channel.wechat.model;

import org.meltero.sns.channel.wechat.model.vo.OpenidList;

/**
 * One page of a user-list reply. It carries the total, the count on this page, the id list and the
 * next-page cursor.
 */
public class WeixinUserList extends ErrorMessage {

  private int total;

  private int count;

  private OpenidList data;

  /**
   * The reply carries the cursor for the next page beside data, not inside it.
   */
  private String next_openid;

  /**
   * Prints total, count and data but leaves out next_openid and the inherited error fields.
   */
  @Override
  public String toString() {
    return "WeixinUserList(total=" + this.getTotal() +
      ", count=" + this.getCount() +
      ", data=" + this.getData() + ")";
  }

  public int getTotal() {
    return this.total;
  }

  public int getCount() {
    return this.count;
  }

  public OpenidList getData() {
    return this.data;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setData(OpenidList data) {
    this.data = data;
  }

  public String getNext_openid() {
    return this.next_openid;
  }

  public void setNext_openid(String next_openid) {
    this.next_openid = next_openid;
  }
}
