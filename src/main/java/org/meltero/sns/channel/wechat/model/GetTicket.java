/*
 * Adds ticket and expires_in to the error fields, as in the sample reply above.
 */
package org.meltero.sns.channel.wechat.model;

import com.fasterxml.jackson.annotation.JsonProperty;

// {
//	"errcode": 0,
//	"errmsg": "ok",
//	"ticket": "TICKET",
//	"expires_in": 7200
// }
public class GetTicket extends ErrorMessage {
  @JsonProperty("ticket")
  private String ticket;

  @JsonProperty("expires_in")
  private long expiresIn;

  public String getTicket() {
    return ticket;
  }

  public long getExpiresIn() {
    return expiresIn;
  }

  @JsonProperty("ticket")
  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  @JsonProperty("expires_in")
  public void setExpiresIn(long expiresIn) {
    this.expiresIn = expiresIn;
  }

}
