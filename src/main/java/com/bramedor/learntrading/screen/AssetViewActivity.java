/*
 * Shows one asset's detail screen. onCreate binds the layout, starts banner and interstitial ad
 * loading, and reads a MarketTradeModel from the "stockData" intent extra as JSON to fill the
 * name, profit label, image and basePrice. It then random-walks 91 chart points from the model's
 * price and fills the remaining stat fields with random values, most of them offset from
 * basePrice. The screen depends on that extra: the stockData field must be set before the
 * simulation step, and openAssetActivity serializes the same field back under the same key for the
 * next screen. onResume forces the US locale each time the screen comes back.
 */
package com.bramedor.learntrading.screen;

import tasks.NumberGeneratorRunnable;

import chart.PricePoint;

import app.databinding.ActivityLoginBinding;
import databinding.AssetViewBinding;

import app.prediction.ValueHolder;

import app.ads.AssetViewClickListener;
import app.ads.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.globalToolkit.ChartExplorer;
import com.bramedor.learntrading.infomodel.MarketTradeModel;
import com.bramedor.learntrading.myAssets.BivesticActivity;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.bramedor.learntrading.myAssets.CusecActivity;
import com.bramedor.learntrading.myAssets.DMTechActivity;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;
import com.bramedor.learntrading.myAssets.LumiusActivity;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;
import com.bramedor.learntrading.myAssets.RedWinActivity;
import com.bramedor.learntrading.myAssets.SparrowActivity;

import app.consent.AppEventDispatcher;

import formatting.StringFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import navigation.NavigationBarBinding;

/**
 * Every read of binding, stockData and simulator goes through an explicit null check that throws
 * an uninitialized-property exception, so these fields must be assigned before any code that reads
 * them.
 */
public final class AssetViewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned once in onCreate right after all view lookups succeed; each later use re-reads the
     * field and checks it for null.
     */
    public AssetViewBinding binding;
    /**
     * Holds the PricePoint objects built by the seeding loop in onCreate; the same list instance
     * is handed to the chart both as its data and as its buy data list.
     */
    public final ArrayList buyData = new ArrayList();
    public final TimeZone gmtZone;
    public Handler handler;
    public AdNetwork adNetwork;
    /**
     * Copied from the model's price in onCreate and used as the centre for the change, high, low,
     * upper and lower fields; it keeps its default 0.0f if the intent has no extras.
     */
    public float basePrice;
    public MarketTradeModel stockData;
    /**
     * Its value field is the running random-walk price; it is seeded with the model's price before
     * the chart loop.
     */
    public ValueHolder simulator;
    /**
     * After the seeding loop this holds the 91st walked price, which is the centre of the random
     * range for priceText.
     */
    public double simulatedPrice;
    /**
     * Advanced by 4000 ms per seeded chart point, so it becomes the time stamp of each successive
     * point.
     */
    public long timestamp;

    /**
     * The start time sits 360000 ms (six minutes) in the past; after 91 steps of 4000 ms the last
     * point lands at now - 360000 + 364000, which is 4 seconds after construction.
     */
    public AssetViewActivity() {
        this.timestamp = System.currentTimeMillis() - 360000;
        this.gmtZone = TimeZone.getTimeZone("GMT+00:00");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Bind the layout's views by id; a missing one aborts with its resource name.
        View view = getLayoutInflater().inflate(2131492893, null, false);
        TextView priceText = ViewBindings.findChildViewById(view, 2131296386);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296386)));
        }
        TextView backButton = ViewBindings.findChildViewById(view, 2131296424);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296424)));
        }
        TextView highPriceText = ViewBindings.findChildViewById(view, 2131296584);
        if (highPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296584)));
        }
        ImageView stockImage = ViewBindings.findChildViewById(view, 2131296619);
        if (stockImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296619)));
        }
        ChartExplorer chartExplorer = ViewBindings.findChildViewById(view, 2131296640);
        if (chartExplorer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296640)));
        }
        TextView lowPriceText = ViewBindings.findChildViewById(view, 2131296682);
        if (lowPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296682)));
        }
        View includedView = ViewBindings.findChildViewById(view, 2131296683);
        if (includedView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296683)));
        }
        // The bind call checks the included layout's own children and throws on a missing one; the
        // binding it returns is not stored.
        ActivityLoginBinding.bind(includedView);
        // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) view;
        TextView marketCapText = ViewBindings.findChildViewById(view, 2131296718);
        if (marketCapText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296718)));
        }
        TextView currentPriceText = ViewBindings.findChildViewById(view, 2131296719);
        if (currentPriceText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296719)));
        }
        TextView changeText = ViewBindings.findChildViewById(view, 2131296793);
        if (changeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296793)));
        }
        TextView percentText = ViewBindings.findChildViewById(view, 2131296830);
        if (percentText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296830)));
        }
        TextView valueText = ViewBindings.findChildViewById(view, 2131296843);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296843)));
        }
        TextView quantityText = ViewBindings.findChildViewById(view, 2131296896);
        if (quantityText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296896)));
        }
        // The icons and title below are looked up inside the toolbar view, not the root, so their
        // ids only need to be unique within the toolbar.
        View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296997)));
        }
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(toolbarView, 2131296621);
        if (firstIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(2131296621)));
        }
        AppCompatImageView secondIcon = ViewBindings.findChildViewById(toolbarView, 2131296634);
        if (secondIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(2131296634)));
        }
        AppCompatImageView thirdIcon = ViewBindings.findChildViewById(toolbarView, 2131296635);
        if (thirdIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(2131296635)));
        }
        AppCompatTextView titleView = ViewBindings.findChildViewById(toolbarView, 2131297064);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(2131297064)));
        }
        Toolbar toolbar = (Toolbar) toolbarView;
        // The navBar fields title, actionIcon, backIcon and exitIcon used later in this method all
        // come from this object.
        NavigationBarBinding navBar = new NavigationBarBinding(firstIcon, secondIcon, thirdIcon, titleView, 6);
        TextView volumeText = ViewBindings.findChildViewById(view, 2131297014);
        if (volumeText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297014)));
        }
        TextView nameText = ViewBindings.findChildViewById(view, 2131297018);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297018)));
        }
        TextView profitText = ViewBindings.findChildViewById(view, 2131297052);
        if (profitText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297052)));
        }
        TextView detailText = ViewBindings.findChildViewById(view, 2131297013);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297013)));
        }
        TextView sharesText = ViewBindings.findChildViewById(view, 2131297088);
        if (sharesText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297088)));
        }
        TextView upperText = ViewBindings.findChildViewById(view, 2131297095);
        if (upperText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297095)));
        }
        TextView lowerText = ViewBindings.findChildViewById(view, 2131297096);
        if (lowerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297096)));
        }
        this.binding = new AssetViewBinding(rootLayout, priceText, backButton, highPriceText, stockImage, chartExplorer,
                lowPriceText, marketCapText, currentPriceText, changeText, percentText, valueText, quantityText, navBar,
                volumeText, nameText, profitText, detailText, sharesText, upperText, lowerText);
        // The content view is set only after every required view has been found, so a missing id
        // fails before anything is shown.
        setContentView(rootLayout);
        // This local stays null until the final binding check assigns it; the last two statements
        // of the method use it.
        AssetViewBinding assetViewBinding = null;
        AssetViewBinding assetViewBinding2 = this.binding;
        // binding was assigned a few lines above, so this check and the later ones in this method
        // cannot fire here.
        if (assetViewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding2 = null;
        }
        LinearLayout root = assetViewBinding2.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        BaseActivity.applyWindowInsets(this, root, true, true, 5);
        AssetViewBinding assetViewBinding3 = this.binding;
        if (assetViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding3 = null;
        }
        LinearLayout root2 = assetViewBinding3.rootView;
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        setNavWhite(root2);
        // The banner and interstitial requests are started here, before the model is read; the
        // interstitial gets an AppEventDispatcher built from this activity as its callback.
        this.adNetwork = new AdNetwork(this);
        AdNetwork adNetwork2 = this.adNetwork;
        adNetwork2.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());
        AdNetwork adNetwork3 = this.adNetwork;
        Intrinsics.checkNotNull(adNetwork3);
        adNetwork3.loadInterstitialOtherAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), new AppEventDispatcher(this, 21));
        // Any extras at all enter this branch. If "stockData" itself is missing, getStringExtra
        // yields null, Gson returns null for a null string, and the not-null check right after
        // throws.
        if (getIntent().getExtras() != null) {
            Object fromJson = new Gson().fromJson(getIntent().getStringExtra("stockData"), MarketTradeModel.class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            MarketTradeModel model = (MarketTradeModel) fromJson;
            this.stockData = model;
            AssetViewBinding assetViewBinding4 = this.binding;
            if (assetViewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                assetViewBinding4 = null;
            }
            assetViewBinding4.navBar.title.setText(model.getStockName());
            AssetViewBinding assetViewBinding5 = this.binding;
            if (assetViewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                assetViewBinding5 = null;
            }
            assetViewBinding5.nameText.setText(model.getStockName());
            // The first colour is used only for strictly positive profitability; zero and negative
            // values get the second colour.
            int color = getResources().getColor(2131034188);
            int color2 = getResources().getColor(2131034189);
            // Worked example: a profitability of 3 shows "(+3%)" in the first colour, -2 shows
            // "(-2%)" and 0 shows "(0%)", both in the second colour, because the plus sign is only
            // added in this branch.
            if (model.getProfitability() > 0) {
                AssetViewBinding assetViewBinding6 = this.binding;
                if (assetViewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    assetViewBinding6 = null;
                }
                assetViewBinding6.profitText.setTextColor(color);
                AssetViewBinding assetViewBinding7 = this.binding;
                if (assetViewBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    assetViewBinding7 = null;
                }
                assetViewBinding7.profitText.setText("(+" + model.getProfitability() + "%)");
            } else {
                AssetViewBinding assetViewBinding8 = this.binding;
                if (assetViewBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    assetViewBinding8 = null;
                }
                assetViewBinding8.profitText.setTextColor(color2);
                AssetViewBinding assetViewBinding9 = this.binding;
                if (assetViewBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    assetViewBinding9 = null;
                }
                assetViewBinding9.profitText.setText("(" + model.getProfitability() + "%)");
            }
            // The image is loaded asynchronously into stockImage, with the placeholder drawable
            // shown until the load finishes.
            RequestBuilder requestBuilder = Glide.with(this).load(model.getStockImg()).placeholder(2131165538);
            AssetViewBinding assetViewBinding10 = this.binding;
            if (assetViewBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                assetViewBinding10 = null;
            }
            requestBuilder.into(assetViewBinding10.stockImage);
            // A null price throws here, so a model without a price stops onCreate before basePrice
            // is set.
            Float price = model.getPrice();
            Intrinsics.checkNotNull(price);
            this.basePrice = price.floatValue();
        }
        AssetViewBinding assetViewBinding11 = this.binding;
        if (assetViewBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding11 = null;
        }
        // The four listeners share one class and are told apart by the index passed in: 0 for the
        // trade button, 1 for the action icon, 2 for the back icon and 3 (set at the end) for the
        // exit icon.
        assetViewBinding11.tradeButton.setOnClickListener(new AssetViewClickListener(this, 0));
        AssetViewBinding assetViewBinding12 = this.binding;
        if (assetViewBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding12 = null;
        }
        assetViewBinding12.navBar.actionIcon.setOnClickListener(new AssetViewClickListener(this, 1));
        AssetViewBinding assetViewBinding13 = this.binding;
        if (assetViewBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding13 = null;
        }
        assetViewBinding13.navBar.backIcon.setOnClickListener(new AssetViewClickListener(this, 2));
        // The handler binds to the looper of the thread running onCreate, so the posted runnable
        // runs on that thread only after onCreate and the current message finish.
        this.handler = new Handler();
        Handler handler2 = this.handler;
        handler2.post(new NumberGeneratorRunnable(this, 25));
        // This read requires the intent branch above to have run; with no extras the field was
        // never set and this check throws.
        MarketTradeModel marketTradeModel = this.stockData;
        if (marketTradeModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            marketTradeModel = null;
        }
        Float price2 = marketTradeModel.getPrice();
        Intrinsics.checkNotNull(price2);
        // The walk starts from the model's price widened to double, not from basePrice, though
        // both come from the same getPrice value.
        this.simulator = new ValueHolder((double) price2.floatValue());
        // Seed the chart with 91 simulated points, 4 seconds apart.
        int i2 = 0;
        while (i2 < 91) {
            ValueHolder valueHolder = this.simulator;
            if (valueHolder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("simulator");
                valueHolder = null;
            }
            // Each step adds a uniform offset in [-5, 5): with nextDouble() = 0.8 the offset is
            // (0.3 * 2) * 5 = +3.0, so a price of 100.0 becomes 103.0. The walk has no bounds, so
            // after 91 steps it can drift up to 455 either way.
            double d2 = valueHolder.value + (((Random.Default.nextDouble() - 0.5d) * 2.0d) * 5.0d);
            valueHolder.value = d2;
            this.simulatedPrice = d2;
            this.timestamp += 4000;
            // Each point is flat: open, high, low and close all equal the walked price, and volume
            // is that same price narrowed to float.
            PricePoint pricePoint = new PricePoint();
            pricePoint.open = d2;
            pricePoint.high = d2;
            pricePoint.low = d2;
            pricePoint.close = d2;
            pricePoint.volume = (float) d2;
            pricePoint.time = this.timestamp;
            this.buyData.add(pricePoint);
            i2++;
        }
        AssetViewBinding assetViewBinding14 = this.binding;
        if (assetViewBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding14 = null;
        }
        // The same list is passed to both chart setters, so both refer to one list of 91 points.
        assetViewBinding14.chartExplorer.setData(this.buyData);
        AssetViewBinding assetViewBinding15 = this.binding;
        if (assetViewBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding15 = null;
        }
        assetViewBinding15.chartExplorer.setBuyDataList(this.buyData);
        // The upper bound is exclusive, so the quantity is a whole number from 200000 to 1000000
        // inclusive.
        int quantity = Random.Default.nextInt(200000, 1000001);
        AssetViewBinding assetViewBinding16 = this.binding;
        if (assetViewBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding16 = null;
        }
        assetViewBinding16.quantityText.setText(String.valueOf(quantity));
        // This price is drawn from 100 to 500 without reference to the asset's price or the walked
        // chart.
        float randomInRange = randomInRange(this, 100.0f, 500.0f);
        AssetViewBinding assetViewBinding17 = this.binding;
        if (assetViewBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding17 = null;
        }
        assetViewBinding17.currentPriceText.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(randomInRange)}));
        // The result is uniform in [simulatedPrice - 100, simulatedPrice + 100): the width is (d3
        // + 100) - (d3 - 100) = 200, so a final walked price of 250 gives a value from 150 up to
        // 350.
        double d3 = this.simulatedPrice;
        double d4 = (double) 100;
        double d5 = d3 - d4;
        double random = d5 + (Math.random() * ((d3 + d4) - d5));
        AssetViewBinding assetViewBinding18 = this.binding;
        if (assetViewBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding18 = null;
        }
        assetViewBinding18.priceText.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Double.valueOf(random)}));
        // String.format here uses the JVM default locale, which onResume sets to US only after
        // this first onCreate pass, so on a first launch the decimal separator follows whatever
        // default was already in effect.
        float randomInRange2 = randomInRange(this, 25.0f, 60.0f);
        AssetViewBinding assetViewBinding19 = this.binding;
        if (assetViewBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding19 = null;
        }
        assetViewBinding19.percentText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(randomInRange2)}, 1)) + "%");
        // The change field is basePrice plus an offset in [-10, 10); with basePrice 200 it shows a
        // value from 190.00 to 210.00.
        float randomInRange3 = randomInRange(this, -10.0f, 10.0f);
        AssetViewBinding assetViewBinding20 = this.binding;
        if (assetViewBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding20 = null;
        }
        assetViewBinding20.changeText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.basePrice + randomInRange3)}, 1)));
        // With basePrice 200 the high field falls in [210, 250) and the low field below in [150,
        // 190), so high always exceeds low for the same basePrice.
        float randomInRange4 = randomInRange(this, 10.0f, 50.0f);
        AssetViewBinding assetViewBinding21 = this.binding;
        if (assetViewBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding21 = null;
        }
        assetViewBinding21.highPriceText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.basePrice + randomInRange4)}, 1)));
        float randomInRange5 = randomInRange(this, -50.0f, -10.0f);
        AssetViewBinding assetViewBinding22 = this.binding;
        if (assetViewBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding22 = null;
        }
        assetViewBinding22.lowPriceText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.basePrice + randomInRange5)}, 1)));
        // Upper and lower sit further out: with basePrice 200, upper is in [250, 300) and lower in
        // [100, 150), outside the high and low ranges.
        float randomInRange6 = randomInRange(this, 50.0f, 100.0f);
        AssetViewBinding assetViewBinding23 = this.binding;
        if (assetViewBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding23 = null;
        }
        assetViewBinding23.upperText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.basePrice + randomInRange6)}, 1)));
        float randomInRange7 = randomInRange(this, -100.0f, -50.0f);
        AssetViewBinding assetViewBinding24 = this.binding;
        if (assetViewBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding24 = null;
        }
        assetViewBinding24.lowerText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this.basePrice + randomInRange7)}, 1)));
        // Shares and volume are each drawn separately from [1, 5) and shown with two decimals and
        // an "M" suffix, for example "3.42M".
        float randomInRange8 = randomInRange(this, 1.0f, 5.0f);
        AssetViewBinding assetViewBinding25 = this.binding;
        if (assetViewBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding25 = null;
        }
        assetViewBinding25.sharesText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(randomInRange8)}, 1)) + "M");
        float randomInRange9 = randomInRange(this, 1.0f, 5.0f);
        AssetViewBinding assetViewBinding26 = this.binding;
        if (assetViewBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding26 = null;
        }
        assetViewBinding26.volumeText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(randomInRange9)}, 1)) + "M");
        // Market cap comes from [10, 30) with a "B" suffix, and the value field from [100, 130)
        // with no suffix.
        float randomInRange10 = randomInRange(this, 10.0f, 30.0f);
        AssetViewBinding assetViewBinding27 = this.binding;
        if (assetViewBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            assetViewBinding27 = null;
        }
        assetViewBinding27.marketCapText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(randomInRange10)}, 1)) + "B");
        float randomInRange11 = randomInRange(this, 100.0f, 130.0f);
        AssetViewBinding assetViewBinding28 = this.binding;
        // Only this final check copies binding into the local, and both remaining statements go
        // through that local.
        if (assetViewBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            assetViewBinding = assetViewBinding28;
        }
        assetViewBinding.valueText.setText(String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(randomInRange11)}, 1)));
        assetViewBinding.navBar.exitIcon.setOnClickListener(new AssetViewClickListener(this, 3));
    }

    // Opens the asset screen picked by the current asset position, passing the stock data as JSON.
    public static final void openAssetActivity(AssetViewActivity assetViewActivity) {
        Intent intent;

        // Java's remainder keeps the sign, so 23 maps to 3 (CamicoActivity) but -3 stays -3. Cases
        // 0 to 9 cover every non-negative remainder, so the default branch is reached only for
        // negative positions.
        int assetPos = Constant.Companion.getAssetPos() % 10;
        switch (assetPos) {
            case 0:
                intent = new Intent(assetViewActivity, MasterActivity.class);
                break;
            case 1:
                intent = new Intent(assetViewActivity, MicraGreenActivity.class);
                break;
            case 2:
                intent = new Intent(assetViewActivity, SparrowActivity.class);
                break;
            case 3:
                intent = new Intent(assetViewActivity, CamicoActivity.class);
                break;
            case 4:
                intent = new Intent(assetViewActivity, DMTechActivity.class);
                break;
            case 5:
                intent = new Intent(assetViewActivity, RedWinActivity.class);
                break;
            case 6:
                intent = new Intent(assetViewActivity, BivesticActivity.class);
                break;
            case 7:
                intent = new Intent(assetViewActivity, ElectroGemActivity.class);
                break;
            case 8:
                intent = new Intent(assetViewActivity, LumiusActivity.class);
                break;
            case 9:
                intent = new Intent(assetViewActivity, PurpleRainActivity.class);
                break;
            default:
                intent = new Intent(assetViewActivity, CusecActivity.class);
                break;
        }
        // The model is written back under the same "stockData" key that onCreate reads, so the
        // target screen receives the same JSON form; this throws if stockData was never set.
        Gson gson = new Gson();
        MarketTradeModel marketTradeModel = assetViewActivity.stockData;
        if (marketTradeModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            marketTradeModel = null;
        }
        intent.putExtra("stockData", gson.toJson(marketTradeModel));
        startActivityLogged(assetViewActivity, intent);
    }

    /**
     * nextFloat is in [0, 1), so the result lies in [f, f2): for (25, 60) a draw of 0.5 gives 25 +
     * 0.5 * 35 = 42.5. Negative bounds work the same way, as in (-50, -10).
     */
    public static float randomInRange(AssetViewActivity assetViewActivity, float f, float f2) {
        return Float.valueOf(Random.Default.nextFloat() * (f2 - f) + f).floatValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Configuration configuration = getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Locale locale = Locale.US;
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    /**
     * The debug line is written before the null check, so it is logged even when no activity is
     * started; a null intent returns quietly, and any other intent is passed to the given context.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
