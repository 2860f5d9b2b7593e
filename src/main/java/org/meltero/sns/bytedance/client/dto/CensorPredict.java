/*
 * Wraps one boolean hit result, built by the valueOf factory.
 */
package org.meltero.sns.bytedance.client.dto;

import lombok.Data;

@Data
public class CensorPredict {
    public boolean hit;

    public static CensorPredict valueOf(boolean hit) {
        CensorPredict predict =  new CensorPredict();
        // Setter generated by Lombok @Data.
        predict.setHit(hit);
        return predict;
    }
}
