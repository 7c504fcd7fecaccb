/*
 * Holds the asset view screen's looked-up views (price texts, the chart, the stock image and the
 * nested toolbar binding) so that the screen and the price ticker reach them by field. The
 * constructor only stores its arguments, and getRoot returns the root layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bramedor.learntrading.globalToolkit.ChartExplorer;

import navigation.NavigationBarBinding;

/**
 * View binding of activity_asset_view, built by AssetViewActivity from the views it has looked
 * up. tradeButton is the Trade button; navBar holds the toolbar's icons and title.
 */
public final class AssetViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView priceText;
    public final TextView tradeButton;
    public final TextView highPriceText;
    public final ImageView stockImage;
    /**
     * The chart that NumberGeneratorRunnable refills with the whole point list on every kind 25
     * tick.
     */
    public final ChartExplorer chartExplorer;
    public final TextView lowPriceText;
    public final TextView marketCapText;
    public final TextView currentPriceText;
    public final TextView changeText;
    public final TextView percentText;
    public final TextView valueText;
    public final TextView quantityText;
    /**
     * Toolbar views grouped in their own holder and reached as navBar.title and the icon fields.
     */
    public final NavigationBarBinding navBar;
    public final TextView volumeText;
    public final TextView nameText;
    public final TextView profitText;
    public final TextView sharesText;
    public final TextView upperText;
    public final TextView lowerText;

    /**
     * Arguments are positional and mostly TextView, so a swapped pair compiles but shows values in
     * the wrong places.
     */
    public AssetViewBinding(LinearLayout rootView, TextView priceText, TextView tradeButton, TextView highPriceText,
            ImageView stockImage, ChartExplorer chartExplorer, TextView lowPriceText, TextView marketCapText,
            TextView currentPriceText, TextView changeText, TextView percentText, TextView valueText,
            TextView quantityText, NavigationBarBinding navBar, TextView volumeText, TextView nameText,
            TextView profitText, TextView detailText, TextView sharesText, TextView upperText, TextView lowerText) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.tradeButton = tradeButton;
        this.highPriceText = highPriceText;
        this.stockImage = stockImage;
        this.chartExplorer = chartExplorer;
        this.lowPriceText = lowPriceText;
        this.marketCapText = marketCapText;
        this.currentPriceText = currentPriceText;
        this.changeText = changeText;
        this.percentText = percentText;
        this.valueText = valueText;
        this.quantityText = quantityText;
        this.navBar = navBar;
        this.volumeText = volumeText;
        this.nameText = nameText;
        this.profitText = profitText;
        this.sharesText = sharesText;
        this.upperText = upperText;
        this.lowerText = lowerText;
    }

    /**
     * Returns the root as a LinearLayout, so callers can use it as that type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
