/*
 * Request body for adding a contact way. The builder is the intended entry point, since the
 * all-args constructor is package-private; kfid is sent as open_kfid, and scene may be null.
 */
package org.meltero.sns.channel.wecom.api.kf;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.lang.Nullable;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class AddContactWayInput {

    @JsonProperty("open_kfid")
    private String kfid;

    @Nullable
    private String scene;
}
