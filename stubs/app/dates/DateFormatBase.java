// Stand-in for the candle chart library's (com.icechao.klinelib) date formatter, under the name
// app.prediction.DefaultDateFormatter extends (KChartView.b1).
package app.dates;

import java.util.Date;

import app.format.DateFormats;

public class DateFormatBase {
    public final int kind;

    public DateFormatBase(int kind) {
        this.kind = kind;
    }

    public String format(Date date) {
        return DateFormats.dateFormat.format(date);
    }
}
