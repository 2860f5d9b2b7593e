// Stand-in for the maker's own library (org.meltero.data), which is not available here.
package org.meltero.data.message;

/**
 * What the back end's services answer: a code, a message and the data.
 */
public class ReturnResult<T> {

    private String code;

    private String message;

    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(final T data) {
        this.data = data;
    }
}
