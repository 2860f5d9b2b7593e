/*
 * Jackson deserializer for an Integer id that accepts either a bare number or an object wrapping
 * the number under "id", so both JSON shapes bind to the same field.
 */
package org.meltero.sns.channel.wechat.oplatform.serizalize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IdJsonDeserializer extends JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonParser parser, DeserializationContext context) throws IOException, JsonProcessingException {
        // The token the parser is already on picks the shape: START_OBJECT means the wrapped form,
        // and anything else is read as a plain integer.
        JsonToken current = parser.getCurrentToken();
        if(current == JsonToken.START_OBJECT) {
            Map<String, Integer> value = parser.readValueAs(new TypeReference<HashMap<String, Integer>>() {
            });
            // For {"id": 7} this returns 7; an object without an "id" key yields null rather than
            // an error.
            return value.get("id");
        }
        return parser.readValueAs(Integer.class);
    }
}
