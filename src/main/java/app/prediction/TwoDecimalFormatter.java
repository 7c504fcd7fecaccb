/*
 * Formats a double as text with exactly two digits after the decimal point, using Locale.CHINA so
 * the separator is '.' whatever the device locale. The variant chosen at construction selects a
 * switch branch, but all 21 numbered cases and the default make the same call, so the output
 * depends only on the value. The MonotonicClock base receives the fixed value 13.
 */
package app.prediction;

import java.util.Arrays;
import java.util.Locale;

import app.clock.MonotonicClock;

/** Formats a value with two decimal places. */
public final class TwoDecimalFormatter extends MonotonicClock {
    /**
     * Any int is accepted; values above 20 or below 0 take the default branch and give the same
     * result.
     */
    public final int variant;

    public TwoDecimalFormatter(int variant) {
        // 13 is passed for every variant.
        super(13);
        this.variant = variant;
    }

    @Override // app.clock.MonotonicClock
    public final String format(double d) {
        switch (this.variant) {
            case 0:
                // For example, 3.14159 gives "3.14" and 1234.5 gives "1234.50"; no grouping
                // separator is added because the pattern has no ',' flag. Arrays.copyOf only
                // copies the one-element argument array.
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 1:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 2:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 3:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 4:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 5:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 6:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 7:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 8:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 9:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 10:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 11:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 12:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 13:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 14:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 15:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 16:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 17:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 18:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 19:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            case 20:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
            // The default branch makes exactly the same call as the numbered cases.
            default:
                return String.format(Locale.CHINA, "%.02f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
        }
    }
}
