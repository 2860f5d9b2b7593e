/*
 * Declares the mini-program endpoints that build schemes, links and codes. Each POST sends the
 * access token as a query parameter and the input object as the request body. The scheme and link
 * calls bind their replies to output types, while the code call hands back the Feign Response
 * itself.
 */
package org.meltero.sns.channel.wechat.weapp;

import feign.Response;

import org.meltero.sns.channel.wechat.weapp.api.URLLinkGenerateInput;
import org.meltero.sns.channel.wechat.weapp.api.URLLinkGenerateOutput;
import org.meltero.sns.channel.wechat.weapp.model.URLSchemeGenerateInput;
import org.meltero.sns.channel.wechat.weapp.api.GenerateURLSchemeOutput;
import org.meltero.sns.channel.wechat.weapp.api.WeappUnlimitedQRCodeInput;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface IWeappClient {
  @PostMapping("/wxa/generatescheme")
  GenerateURLSchemeOutput generateURLScheme(@RequestParam(name = "access_token") String token, @RequestBody URLSchemeGenerateInput input);

  @PostMapping("/wxa/generate_urllink")
  URLLinkGenerateOutput generateURLLink(@RequestParam(name = "access_token") String token, @RequestBody URLLinkGenerateInput input);

  // Returns the raw response, as the body is image data
  @PostMapping("/wxa/getwxacodeunlimit")
  Response generateUnlimitedQRCode(@RequestParam(name = "access_token") String token, @RequestBody WeappUnlimitedQRCodeInput input);
}
