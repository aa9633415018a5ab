/*
 * Converts Date values to and from JSON strings in the yyyy-MM-dd'T'HH:mm:ssZ form for Gson.
 * deserialize and serialize pass the work to the synchronized parseDate and formatDate, which
 * share one SimpleDateFormat.
 */
package com.lanridex.gartetia.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GsonUTCDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    public final SimpleDateFormat dateFormat;

    public GsonUTCDateAdapter() {
        // Built with Locale.US, so the digits are ASCII whatever the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        // Because the zone is fixed to UTC, formatting always writes the offset as +0000; parsing
        // uses whatever offset the string carries.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return parseDate(jsonElement);
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        return formatDate(date);
    }

    public synchronized Date parseDate(JsonElement json) {
        try {
            // Synchronized like formatting, since both share one SimpleDateFormat and Retrofit
            // parses responses on several threads at once.
            String dateStr = json.getAsString();
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            // Wrapping the error in Gson's JsonParseException makes a malformed date fail the
            // whole deserialization.
            throw new JsonParseException(e);
        }
    }

    public synchronized JsonElement formatDate(Date date) {
        String dateStr = dateFormat.format(date);
        return new JsonPrimitive(dateStr);
    }
}
