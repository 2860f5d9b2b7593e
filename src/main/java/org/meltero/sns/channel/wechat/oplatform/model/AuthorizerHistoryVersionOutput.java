/*
 * Holds the parsed reply of a call that lists an authorizer's earlier code versions. The error
 * fields inherited from ErrorMessage sit beside a list read from the JSON key version_list, and
 * each entry of that list is a Version record. Because callSuper is set, equals, hashCode and
 * toString also cover the inherited error fields.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.meltero.sns.channel.wechat.common.ErrorMessage;

@Data
@EqualsAndHashCode(
        callSuper = true
)
@NoArgsConstructor
@ToString(
        callSuper = true
)
public class AuthorizerHistoryVersionOutput extends ErrorMessage {
    /**
     * The Java name is singular but the wire key is version_list. The setter repeats the key, so
     * reading and writing both use that one name. The field stays null when the key is absent from
     * the reply.
     */
    @JsonProperty("version_list")
    private List<Version> version;

    public List<Version> getVersion() {
        return version;
    }

    @JsonProperty("version_list")
    public void setVersion(List<Version> version) {
        this.version = version;
    }

    /**
     * Version has no JSON annotations, so its keys follow the bean property names such as
     * appVersion unless the mapper sets another naming strategy.
     */
    @Data
    @EqualsAndHashCode
    @NoArgsConstructor
    @ToString
    public static class Version {
        private String appVersion;
        private String userVersion;
        private String userDesc;
        /**
         * Boxed, so a missing commit time stays null instead of turning into zero.
         */
        private Integer commitTime;

        public String getAppVersion() {
            return appVersion;
        }

        public String getUserVersion() {
            return userVersion;
        }

        public String getUserDesc() {
            return userDesc;
        }

        public Integer getCommitTime() {
            return commitTime;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setUserVersion(String userVersion) {
            this.userVersion = userVersion;
        }

        public void setUserDesc(String userDesc) {
            this.userDesc = userDesc;
        }

        public void setCommitTime(Integer commitTime) {
            this.commitTime = commitTime;
        }
    }
}
