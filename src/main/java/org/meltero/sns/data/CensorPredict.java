/*
 * Wraps a CensorSuggest as a prediction built through valueOf.
 */
package org.meltero.sns.data;

import lombok.Data;

@Data
public class CensorPredict {
    private CensorSuggest suggest;

    public static CensorPredict valueOf(CensorSuggest suggest) {
        CensorPredict predict = new CensorPredict();
        predict.setSuggest(suggest);
        return predict;
    }

    public boolean isHit() {
        // Both REVIEW and RISKY, and also a null suggest, count as hits.
        return suggest != CensorSuggest.PASS;
    }
}
