/*
 * Pins the parsing and expiry rules of several small data types without any network use. It covers
 * censor suggestions and whether they count as hits, gender symbols, subscribe scenes read from
 * JSON, and the expiry state of a client credential as its expiry moves past the present.
 */
package org.meltero.sns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.time.Duration;
import java.time.Instant;
import org.junit.jupiter.api.Test;
import org.meltero.sns.data.CensorPredict;
import org.meltero.sns.data.CensorSuggest;
import org.meltero.sns.wechat.data.ClientCredential;
import org.meltero.sns.wechat.data.SubscribeScene;
import org.meltero.sns.wechat.data.WechatGender;

class DataRulesTest {

    @Test
    void censorSuggestAndHit() {
        // valueOfString ignores case, and a word outside the enum, such as block, throws
        // IllegalArgumentException.
        assertEquals(CensorSuggest.REVIEW, CensorSuggest.valueOfString("rEvIeW"));
        assertThrows(IllegalArgumentException.class, () -> CensorSuggest.valueOfString("block"));
        assertFalse(CensorPredict.valueOf(CensorSuggest.PASS).isHit());
        assertTrue(CensorPredict.valueOf(CensorSuggest.valueOfString("risky")).isHit());
        // PASS is the one suggestion asserted as not a hit; risky and a null suggestion both count
        // as hits.
        assertTrue(CensorPredict.valueOf(null).isHit());
    }

    @Test
    void genderFromSymbol() {
        assertEquals(WechatGender.MALE, WechatGender.valueOfSymbol(1));
        assertEquals(WechatGender.FEMALE, WechatGender.valueOfSymbol(2));
        assertEquals(WechatGender.UNKNOWN, WechatGender.valueOfSymbol(0));
    }

    @Test
    void subscribeSceneFromJson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        assertEquals(SubscribeScene.ADD_SCENE_QR_CODE, mapper.readValue("\"ADD_SCENE_QR_CODE\"", SubscribeScene.class));
        // The exact constant name parses. The lowercase form falls back to UNKNOWN instead of
        // failing.
        assertEquals(SubscribeScene.UNKNOWN, mapper.readValue("\"add_scene_qr_code\"", SubscribeScene.class));
    }

    @Test
    void clientCredentialExpiry() {
        ClientCredential credential = new ClientCredential();
        // Before any setExpiresAt call, a fresh credential reports itself as expired.
        assertTrue(credential.isExpired());

        credential.setExpiresAt(Instant.now().plusSeconds(60));
        assertTrue(credential.validate());
        // An expiry 60 seconds ahead must leave more than 50 seconds, which allows up to 10
        // seconds for the test to run.
        assertTrue(credential.getRemainingTTL().compareTo(Duration.ofSeconds(50)) > 0);

        credential.setExpiresAt(Instant.now().minusSeconds(1));
        assertFalse(credential.validate());
        // One second after expiry, validate fails and the remaining TTL becomes negative rather
        // than stopping at zero.
        assertTrue(credential.getRemainingTTL().isNegative());
    }
}
