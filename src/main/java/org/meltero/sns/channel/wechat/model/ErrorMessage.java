/*
 * Base reply carrying errcode and errmsg, which other response types extend.
 */
package org.meltero.sns.channel.wechat.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorMessage {
  @JsonProperty("errcode")
  private long errCode;

  @JsonProperty("errmsg")
  private String errMsg;


  public boolean hasError() {
    // A reply without errcode leaves the long at 0, so it counts as no error.
    return errCode != 0;
  }

  @Override
  public String toString() {
    return "ErrorMessage{" +
      "errCode=" + errCode +
      ", errMsg='" + errMsg + '\'' +
      '}';
  }

  public long getErrCode() {
    return errCode;
  }

  public String getErrMsg() {
    return errMsg;
  }

  @JsonProperty("errcode")
  public void setErrCode(long errCode) {
    this.errCode = errCode;
  }

  @JsonProperty("errmsg")
  public void setErrMsg(String errMsg) {
    this.errMsg = errMsg;
  }
}
