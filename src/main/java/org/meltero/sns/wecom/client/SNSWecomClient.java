package org.meltero.sns.wecom.client;

import feign.form.FormData;

import org.meltero.data.message.ReturnResult;
import org.meltero.sns.wecom.data.ExternalCustomer;
import org.meltero.sns.wecom.data.Media;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestPart;

/**
 * 企业微信服务Feign Client
 */
@FeignClient("beast-sns-wecom")
public interface SNSWecomClient {
    /**
     * 通过外部ID查找外部客户
     * @param app 应用名称
     * @param externalId 外部客户ID
     * @return 外部客户
     */
    @GetMapping("/app/api/servicer/customers/externalId={externalId}")
    ReturnResult<ExternalCustomer> findExternalCustomerById(@RequestHeader("X-App") String app, @PathVariable String externalId);

    /**
     * 上传文件创建媒体
     * @param app 应用
     * @param agentId 应用代理ID
     * @param type 媒体类型
     * @param file 文件
     * @return 媒体对象
     */
    @PostMapping(path = "/app/api/agents/{agentId}/medias", consumes = "multipart/form-data")
    ReturnResult<Media> createMediaByFile(@RequestHeader("X-App") String app, @PathVariable String agentId, @RequestPart String type, @RequestPart FormData file);
}
