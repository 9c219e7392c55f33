/*
 * Converts java.util.Date to and from JSON strings. Reading tries each stored format in order and
 * returns the first successful parse. It then falls back to k3.a_2.b at position 0, and only if
 * that also fails does it throw JsonSyntaxException carrying the input. Writing always uses the
 * first format, the US default date-time style, so output does not vary with the device locale.
 * DateFormat is not thread-safe, which is why parsing and formatting run under the adapter's lock.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.lanlevel.ellatia.util.AdSettings;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") @Override public <T> TypeAdapter<T> create(Gson context, m3.a_2<T> type) {
            return type.a == Date.class ? (TypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };

    /**
     * The US format comes first; the default-locale format is added only when the locale differs,
     * so the same format is never tried twice.
     */
    public final ArrayList<DateFormat> formats = new ArrayList<DateFormat>();

    public DateTypeAdapter() {
        formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            formats.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (i3.l_2.a >= 9) {
            formats.add(AdSettings.createDateFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override public Date read(n3.a_2 in) throws IOException {
        // token 9 is a JSON null
        if (in.u() == 9) {
            in.q();
            return null;
        }
        return deserializeToDate(in.s());
    }

    private synchronized Date deserializeToDate(String json) {
        for (DateFormat format : formats) {
            try {
                return format.parse(json);
            } catch (ParseException ignored) {
            }
        }
        try {
            return k3.a_2.b(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }

    @Override public void write(n3.b_2 out, Date value) throws IOException {
        synchronized (this) {
            if (value == null) {
                out.i();
            } else {
                String dateFormatAsString = formats.get(0).format(value);
                out.o(dateFormatAsString);
            }
        }
    }
}
