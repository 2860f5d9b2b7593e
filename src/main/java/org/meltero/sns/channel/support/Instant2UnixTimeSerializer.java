/*
 * Jackson serializer that writes an Instant as a bare JSON number of seconds since the Unix epoch.
 */
package org.meltero.sns.channel.support;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.Instant;

public class Instant2UnixTimeSerializer extends JsonSerializer<Instant> {

    @Override
    public void serialize(Instant instant, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // getEpochSecond drops the fraction toward the earlier second, so an instant 1.9 s after
        // the epoch is written as 1 and one 0.5 s before it as -1.
        jsonGenerator.writeNumber(instant.getEpochSecond());
    }
}
