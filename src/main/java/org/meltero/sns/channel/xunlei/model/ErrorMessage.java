/*
 * Base shape for error responses, mapping "error" and "error_description". Subclasses inherit
 * these fields, so one payload can describe either a failure or a success.
 */
package org.meltero.sns.channel.xunlei.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ErrorMessage {
    @JsonProperty("error")
    private String error;
    @JsonProperty("error_description")
    private String errorDescription;

    /**
     * Tests only error. An empty string still counts as an error, while a description without an
     * error code does not.
     */
    public boolean hasError() {
        return this.error != null;
    }

    @Override
    public String toString() {
        return "ErrorMsg{" +
                "error='" + error + '\'' +
                ", errorDescription='" + errorDescription + '\'' +
                '}';
    }

    public String getError() {
        return this.error;
    }

    public String getErrorDescription() {
        return this.errorDescription;
    }

    @JsonProperty("error")
    public void setError(final String error) {
        this.error = error;
    }

    @JsonProperty("error_description")
    public void setErrorDescription(final String errorDescription) {
        this.errorDescription = errorDescription;
    }
}
