package in.ixvatia.android.smarten_service_engineer.utils.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Reads back what DateSerializer writes (ISO-8601 in GMT), and epoch milliseconds.
 */
public class DateDeserializer implements JsonDeserializer<DateTime> {
    @Override
    public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        String value = json.getAsString();
        if (value.matches("-?\\d+")) {
            return new DateTime(Long.parseLong(value));
        }
        try {
            return ISODateTimeFormat.dateTimeParser().parseDateTime(value);
        } catch (IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }
}
