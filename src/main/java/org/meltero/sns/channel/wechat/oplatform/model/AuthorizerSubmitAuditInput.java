/*
 * Models the request body that submits an authorizer's code for audit, with snake_case keys mapped
 * through @JsonProperty. The top level holds an optional list of Item entries, an optional Preview
 * holding media id lists, and free-text version and feedback fields. Each top-level value is
 * @Nullable, so a caller fills only the parts it uses. The hand-written accessors take the place
 * of the ones Lombok would otherwise generate, so each mapping annotation sits on code that is
 * visible here.
 */
package org.meltero.sns.channel.wechat.oplatform.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;
import org.springframework.lang.Nullable;

@Data
@NoArgsConstructor
@ToString
public class AuthorizerSubmitAuditInput {
    /**
     * Each Item is one entry of item_list. Jackson writes an empty list as [], while a null list
     * is written or left out depending on the mapper's inclusion setting.
     */
    @JsonProperty("item_list")
    @Nullable
    private List<Item> items;
    /**
     * Carries only media ids as strings, not the media itself, nested under preview_info.
     */
    @JsonProperty("preview_info")
    @Nullable
    private Preview preview;
    @JsonProperty("version_desc")
    @Nullable
    private String versionDesc;
    /**
     * feedback_info and feedback_stuff are plain strings, so the caller passes them through as
     * they are, with no parsing or joining here.
     */
    @JsonProperty("feedback_info")
    @Nullable
    private String feedbackInfo;
    @JsonProperty("feedback_stuff")
    @Nullable
    private String feedbackStuff;

    @Nullable
    public List<Item> getItems() {
        return items;
    }

    @Nullable
    public Preview getPreview() {
        return preview;
    }

    @Nullable
    public String getVersionDesc() {
        return versionDesc;
    }

    @Nullable
    public String getFeedbackInfo() {
        return feedbackInfo;
    }

    @Nullable
    public String getFeedbackStuff() {
        return feedbackStuff;
    }

    /**
     * Each setter repeats its field's key, so Jackson binds the same snake_case name whether it
     * reads through the field or the setter.
     */
    @JsonProperty("item_list")
    public void setItems(@Nullable List<Item> items) {
        this.items = items;
    }

    @JsonProperty("preview_info")
    public void setPreview(@Nullable Preview preview) {
        this.preview = preview;
    }

    @JsonProperty("version_desc")
    public void setVersionDesc(@Nullable String versionDesc) {
        this.versionDesc = versionDesc;
    }

    @JsonProperty("feedback_info")
    public void setFeedbackInfo(@Nullable String feedbackInfo) {
        this.feedbackInfo = feedbackInfo;
    }

    @JsonProperty("feedback_stuff")
    public void setFeedbackStuff(@Nullable String feedbackStuff) {
        this.feedbackStuff = feedbackStuff;
    }

    /**
     * Item mixes unannotated keys (address, tag) with annotated snake_case ones. The class names
     * are text, and the matching ids are boxed Integers that stay null until they are set.
     */
    @Data
    @NoArgsConstructor
    @ToString
    public static class Item {
        private String address;
        private String tag;
        @JsonProperty("first_class")
        private String firstClass;
        @JsonProperty("second_class")
        private String secondClass;
        /**
         * Using Integer rather than int lets an unset id stay null instead of being sent as 0.
         */
        @JsonProperty("first_id")
        private Integer firstId;
        @JsonProperty("second_id")
        private Integer secondId;

        public String getAddress() {
            return address;
        }

        public String getTag() {
            return tag;
        }

        public String getFirstClass() {
            return firstClass;
        }

        public String getSecondClass() {
            return secondClass;
        }

        public Integer getFirstId() {
            return firstId;
        }

        public Integer getSecondId() {
            return secondId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        @JsonProperty("first_class")
        public void setFirstClass(String firstClass) {
            this.firstClass = firstClass;
        }

        @JsonProperty("second_class")
        public void setSecondClass(String secondClass) {
            this.secondClass = secondClass;
        }

        @JsonProperty("first_id")
        public void setFirstId(Integer firstId) {
            this.firstId = firstId;
        }

        @JsonProperty("second_id")
        public void setSecondId(Integer secondId) {
            this.secondId = secondId;
        }
    }

    /**
     * Neither list is initialised, so each stays null until its setter runs. The two lists are
     * independent of each other.
     */
    @Data
    @NoArgsConstructor
    @ToString
    public static class Preview {
        @JsonProperty("video_id_list")
        private List<String> videoIds;
        @JsonProperty("pic_id_list")
        private List<String> picIds;

        public List<String> getVideoIds() {
            return videoIds;
        }

        public List<String> getPicIds() {
            return picIds;
        }

        @JsonProperty("video_id_list")
        public void setVideoIds(List<String> videoIds) {
            this.videoIds = videoIds;
        }

        @JsonProperty("pic_id_list")
        public void setPicIds(List<String> picIds) {
            this.picIds = picIds;
        }
    }

}
