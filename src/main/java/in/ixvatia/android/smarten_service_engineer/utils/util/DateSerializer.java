/*
 * Gson serializer that writes a Joda DateTime as a "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" string in GMT
 * with millisecond precision.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateSerializer implements JsonSerializer<DateTime> {
    @Override
    public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Logger.LogDebug("Hello Time",src.toString());
        Logger.LogDebug("Hello Time Sir",new JsonPrimitive(dateFormat.format(src.toDate())).toString());
        // The zone is set only here, after the debug logging, so the logged text uses the default
        // zone while the returned value is in GMT, which matches the literal Z.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return src == null ? null : new JsonPrimitive(dateFormat.format(src.toDate()));
    }
}
