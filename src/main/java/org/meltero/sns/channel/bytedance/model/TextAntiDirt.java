/*
 * Holds one JSON response, with Jackson mapping snake_case keys such as log_id onto these fields
 * and Lombok generating accessors and toString. Through ErrorMessage, callers check hasError and
 * then build an SNSChannelError from code and msg.
 */
package org.meltero.sns.channel.bytedance.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.meltero.sns.channel.SNSChannelError;

import java.util.List;

@ToString
@Getter
@Setter
public class TextAntiDirt implements ErrorMessage {

    @JsonProperty("log_id")
    private String logId;

    @JsonProperty("data")
    private String data;

    private int code;

    private String msg;

    @JsonProperty("data_id")
    private String dataId;

    @JsonProperty("task_id")
    private String taskId;

    private List<Object> predicts;

    private String target;

    @JsonProperty("model_name")
    private String modelName;

    /**
     * Boxed, so an absent prob stays null, unlike the primitive code and hit.
     */
    private Integer prob;

    private boolean hit;

    @Override
    public boolean hasError() {
        // A response without code leaves this primitive at 0, so it counts as success; any nonzero
        // value is an error.
        return code != 0;
    }

    @Override
    public SNSChannelError getChannelError() {
        // The numeric code becomes text, so 1001 becomes "1001"; msg passes through unchanged,
        // even when null.
        return SNSChannelError.builder()
                .code(String.valueOf(code))
                .message(msg)
                .build();
    }

}
