package org.meltero.sns.channel.bytedance;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Declarative HTTP client. The paths are relative, so the base URL comes from whatever creates the
 * client.
 */
public interface BytedanceClient {

  /**
   * grant_type is fixed in the path's query, so each call adds only appid and secret.
   */
  @GetMapping("/api/apps/token?grant_type=client_credential")
  void getAccessToken(@RequestParam("appid") String appId,
      @RequestParam("secret") String secret);

  @GetMapping("/api/apps/jscode2session")
  void code2Session(
      @RequestParam("appid") String appId,
      @RequestParam("secret") String secret,
      @RequestParam("code") String code,
      @RequestParam("anonymous_code") String anonymousCode);

  @PostMapping
  void createQRCode();
}
