/*
 * Turns a Date into text through the static DateFormats.dateFormat. The variant chosen at
 * construction picks a switch branch, but every branch, the default included, runs the same null
 * check and the same format call. All instances therefore give identical output for the same date,
 * and the DateFormatBase constructor always receives 12.
 */
package app.prediction;

import java.util.Date;

import app.dates.DateFormatBase;
import app.format.DateFormats;
import kotlin.jvm.internal.Intrinsics;

/** Formats a date with the shared date format. */
public final class DefaultDateFormatter extends DateFormatBase {
    /**
     * Any int is accepted; 0 to 9 and the default branch all lead to the same result.
     */
    public final int variant;

    public DefaultDateFormatter(int variant) {
        // The value 12 goes to the base class whichever variant is chosen.
        super(12);
        this.variant = variant;
    }

    @Override // app.dates.DateFormatBase
    public final String format(Date date) {
        switch (this.variant) {
            case 0: {
                // A null date stops here with an exception before the shared formatter is used.
                Intrinsics.checkNotNullParameter(date, "date");
                // Pattern and locale come from this shared static formatter, not from the variant.
                String formatted = DateFormats.dateFormat.format(date);
                // Confirms the result is non-null before returning it to callers that expect a
                // non-null string.
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
            // Variants above 9 or below 0 land here and behave exactly like the numbered cases.
            default: {
                Intrinsics.checkNotNullParameter(date, "date");
                String formatted = DateFormats.dateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                return formatted;
            }
        }
    }
}
