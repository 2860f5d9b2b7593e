/*
 * Holds the text censor response: a top-level code, message and log id, plus one CensorTask per
 * submitted text, each with its own code and model predictions. hasError checks only the top-level
 * code, so a request can succeed while a single task reports a nonzero code, and per-task codes
 * must be read from each CensorTask. getChannelError copies the top-level code and message into
 * SNSChannelError.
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
public class CensorTextOutput implements ErrorMessage {

    /**
     * code!=0时的排查参考
     */
    @JsonProperty("log_id")
    private String logId;

    /**
     * code!=0时表示请求异常，为0时表示成功
     */
    private int code = 0;

    /**
     * 如果code !=0，表示相关错误信息；否则为相关api调用信息
     */
    private String message;

    /**
     * 如果code !=0： exception表示错误堆栈：请根据此排查
     */
    private String exception;

    /**
     * 检测任务结果
     */
    @JsonProperty("data")
    private List<CensorTask> data;

    @Data
    public static class CensorTask {

        /**
         * 如果code !=0，表示对应任务单独出现异常的错误码，可根据此错误进行排查
         */
        private int code;

        /**
         * 如果code !=0，表示对应任务单独出现异常，可根据此错误进行排查
         */
        private String msg;

        /**
         * 原样传输回来的自定义参数
         */
        @JsonProperty("data_id")
        private String dataId;

        /**
         * 检测任务id
         */
        @JsonProperty("task_id")
        private String taskId;

        /**
         * 检测模型结果
         */
        private List<Predict> predicts;


        /**
         * 判断本次检测是否命中需要检测的标签
         */
        public boolean isPredictHit() {
            // True if any predict has hit equal to true. A null hit counts as no hit, an empty
            // list gives false, and predicts must be non-null.
            return getPredicts().stream()
                    .anyMatch(predict -> Objects.equals(predict.hit, true));
        }
    }

    @Data
    public static class Predict {
        /**
         * Wrapper types are used here, so JSON fields that are absent stay null instead of
         * defaulting to zero or false.
         */
        private Integer prob;

        /**
         * 是否命中
         */
        private Boolean hit;

        /**
         * 标签名。
         */
        private String target;

        /**
         * 模型名字
         */
        @JsonProperty("model_name")
        private String modelName;
    }

    @Override
    public boolean hasError() {
        return code != 0;
    }

    @Override
    public SNSChannelError getChannelError() {
        // The int code becomes its decimal string, e.g. 400 becomes "400".
        return SNSChannelError.builder()
                .code(String.valueOf(code))
                .message(message)
                .build();
    }
}
