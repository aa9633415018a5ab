package com.lanridex.gartetia.utils.gson;

import b.l.e.h_2;
import b.l.e.i_2;
import b.l.e.j_2;
import b.l.e.n_2;
import b.l.e.o_2;
import b.l.e.p_2;
import b.l.e.q_2;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads and writes dates as UTC strings like 2020-01-02T03:04:05+0000.
 */
public class GsonUTCDateAdapter implements q_2, i_2 {
    public final SimpleDateFormat dateFormat;

    public GsonUTCDateAdapter() {
        // Built with the default locale, so digits follow the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Object a(j_2 jsonElement, Type type, h_2 jsonDeserializationContext) {
        return parseDate(jsonElement);
    }

    @Override
    public j_2 b(Object date, Type type, p_2 jsonSerializationContext) {
        return formatDate((Date) date);
    }

    public Date parseDate(j_2 json) {
        try {
            // Parsing is not synchronized, unlike formatting, though both share one
            // SimpleDateFormat.
            String dateStr = json.d();
            return dateFormat.parse(dateStr);
        } catch (ParseException e) {
            // Parse failures are wrapped and rethrown rather than returning null.
            throw new n_2(e);
        }
    }

    public synchronized j_2 formatDate(Date date) {
        String dateStr = dateFormat.format(date);
        return new o_2(dateStr);
    }
}
