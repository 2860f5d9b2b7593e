/*
 * Result contract for channel calls: check hasError first, then call getChannelError, whose
 * default implementation throws UnsupportedOperationException.
 */
package org.meltero.sns.channel;

public interface SNSChannelReturnResult {

    /**
     * 是否存在异常
     *
     * @return 返回true代表出现了异常，需要通过getChannelError进行处理
     */
    boolean hasError();

    /**
     * 根据具体的情况获取对应的错误码
     *
     * @return SNSChannelError
     */
    default SNSChannelError getChannelError() {
        throw new UnsupportedOperationException();
    }
}
