/*
 * Lists the content scenes a censor check can apply to, each with a fixed code.
 */
package org.meltero.sns.data;

public enum CensorScene {
    /**
     * 个人设置
     */
    PERSONAL(1),
    /**
     * 发帖评论
     */
    COMMENT(2),
    /**
     * 论坛
     */
    FORUM(3),
    /**
     * 个人笔记
     */
    NOTE(4),
    ;

    /**
     * Codes start at 1, so they differ from ordinal().
     */
    private int code;

    CensorScene(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
