// Stand-in for the candle chart library's (com.icechao.klinelib) shared date format, under the name
// app.prediction.DefaultDateFormatter reads.
package app.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.US);
}
