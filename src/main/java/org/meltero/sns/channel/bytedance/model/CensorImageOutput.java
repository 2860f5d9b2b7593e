/*
 * Holds the image censor response: an error code and message, plus one hit flag per model.
 * hasError and getChannelError map the numeric error into the shared SNSChannelError, and
 * isPredictHit reduces the predictions to a single verdict.
 */
package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.meltero.sns.channel.SNSChannelError;

@Getter
@Setter
@ToString
public class CensorImageOutput implements ErrorMessage {
    /**
     * 错误码
     */
    private int error;

    /**
     * 错误信息
     */
    private String message;

    /**
     * 预测结果
     */
    private List<ImagePredict> predicts;

    @Data
    public static class ImagePredict {
        /**
         * 模型名
         */
        @JsonProperty("model_name")
        private String modelName;

        /**
         * 是否命中
         */
        private boolean hit;
    }

    @Override
    public boolean hasError() {
        // Zero means success; any other value is a failure.
        return error != 0;
    }

    @Override
    public SNSChannelError getChannelError() {
        return SNSChannelError.builder()
                .code(String.valueOf(error))
                .message(message)
                .build();
    }

    /**
     * 是否有任一模型命中
     */
    public boolean isPredictHit() {
        // Returns true if any prediction hit, and false for an empty list; predicts must be
        // non-null.
        return getPredicts().stream()
                .anyMatch(predict -> Objects.equals(predict.hit, true));
    }
}
