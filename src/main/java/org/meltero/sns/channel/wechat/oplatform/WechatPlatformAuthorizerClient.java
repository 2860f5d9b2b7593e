/*
 * Declares the platform's mini-program calls for a Feign client to run. Spring MVC annotations
 * bind each method to a path under the base URL set by WechatPlatformAuthorizerClientProvider.
 * Each method sends the authorizer's token as the access_token query parameter. Where there is an
 * input object, it goes out as the JSON body. Replies decode through the provider's Jackson mapper
 * into ErrorMessage or a method-specific output type.
 */
package org.meltero.sns.channel.wechat.oplatform;

import org.meltero.sns.channel.wechat.common.ErrorMessage;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerBindTesterInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerBindTesterOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerCommitVersionInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoDomainInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoDomainOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerDoWebviewDomainInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetLatestAuditOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetMemberInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerGetMemberOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerHistoryVersionOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerSubmitAuditInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerSubmitAuditOutput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerUnbindTesterInput;
import org.meltero.sns.channel.wechat.oplatform.model.AuthorizerVerifyBetaWeappInput;
import org.meltero.sns.channel.wechat.oplatform.model.SpeedupAuditInput;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface WechatPlatformAuthorizerClient {

    /**
     * The reply is decoded as a bare ErrorMessage, so only the error fields are read.
     */
    @PostMapping("/wxa/verifybetaweapp")
    ErrorMessage verifyWeapp(@RequestParam("access_token") String accessToken,
                            @RequestBody AuthorizerVerifyBetaWeappInput verifyWeapp);

    /**
     * Unlike setwebviewdomain below, this reply decodes into its own output type, not a bare
     * ErrorMessage.
     */
    @PostMapping("/wxa/modify_domain")
    AuthorizerDoDomainOutput doDomain(@RequestParam("access_token") String accessToken,
                                                 @RequestBody AuthorizerDoDomainInput doDomain);

    @PostMapping("/wxa/setwebviewdomain")
    ErrorMessage doWebviewDomain(@RequestParam("access_token") String accessToken,
                                @RequestBody AuthorizerDoWebviewDomainInput doWebviewDomain);

    @PostMapping("/wxa/commit")
    ErrorMessage commitVersion(@RequestParam("access_token") String accessToken,
                                @RequestBody AuthorizerCommitVersionInput commitVersion);

    /**
     * A GET with no body; the token is the only input.
     */
    @GetMapping("/wxa/get_latest_auditstatus")
    AuthorizerGetLatestAuditOutput getLatestAudit(@RequestParam("access_token") String accessToken);

    /**
     * The reply decodes into AuthorizerSubmitAuditOutput, not a bare ErrorMessage.
     */
    @PostMapping("/wxa/submit_audit")
    AuthorizerSubmitAuditOutput submitAudit(@RequestParam("access_token") String accessToken,
                                            @RequestBody AuthorizerSubmitAuditInput submitAudit);

    /**
     * The fixed action parameter is written into the mapped path itself; Feign adds access_token
     * beside it, so both go out in one query string.
     */
    @GetMapping("/wxa/revertcoderelease?action=get_history_version")
    AuthorizerHistoryVersionOutput getRevertVersions(@RequestParam("access_token") String accessToken);

    /**
     * A POST with no request body; only the token is sent.
     */
    @PostMapping("/wxa/release")
    ErrorMessage release(@RequestParam("access_token") String accessToken);

    @PostMapping("/wxa/speedupaudit")
    ErrorMessage speedupAudit(@RequestParam("access_token") String accessToken,
                             @RequestBody SpeedupAuditInput speedupAudit);

    /**
     * bindTester gets a typed reply; unbindTester below gets only the error fields.
     */
    @PostMapping("/wxa/bind_tester")
    AuthorizerBindTesterOutput bindTester(@RequestParam("access_token") String accessToken,
                            @RequestBody AuthorizerBindTesterInput bindTester);

    @PostMapping("/wxa/unbind_tester")
    ErrorMessage unbindTester(@RequestParam("access_token") String accessToken,
                            @RequestBody AuthorizerUnbindTesterInput unbindTester);

    /**
     * A POST whose body is an AuthorizerGetMemberInput; the reply decodes into
     * AuthorizerGetMemberOutput.
     */
    @PostMapping("/wxa/memberauth")
    AuthorizerGetMemberOutput getMembers(@RequestParam("access_token") String accessToken,
                                        @RequestBody AuthorizerGetMemberInput getMember);
}
