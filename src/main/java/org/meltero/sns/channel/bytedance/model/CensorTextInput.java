package org.meltero.sns.channel.bytedance.model;

import java.util.List;

import lombok.Data;

/**
 * Texts to check, one task each.
 */
@Data
public class CensorTextInput {

    private List<Task> tasks;

    @Data
    public static class Task {
        /**
         * 待检测文本
         */
        private String content;
    }
}
