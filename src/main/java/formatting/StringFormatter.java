/*
 * Small formatting helpers used for the screens' money texts and for reading an asset's price.
 */
package formatting;

import com.bramedor.learntrading.infomodel.MyAsset;

import java.util.Arrays;

/**
 * The money texts of the screens ("$12.50", "+$0.50") and an asset's price as a number.
 */
public final class StringFormatter {

    /**
     * prefix followed by format applied to the first count args, in the default locale.
     */
    public static String formatWithPrefix(String format, String prefix, int count, Object[] args) {
        // Example: "%.2f", "$", 1 and {12.5f} give "$12.50"; a count above args.length pads the
        // copy with nulls.
        return prefix + String.format(format, Arrays.copyOf(args, count));
    }

    public static float priceOf(MyAsset asset) {
        return asset.getPrice();
    }
}
