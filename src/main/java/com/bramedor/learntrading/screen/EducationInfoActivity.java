/*
 * Shows one lesson in a WebView. onCreate inflates and binds the layout, starts banner and
 * interstitial ads, then builds an HTML page around the lesson text and loads it. The lesson
 * arrives as JSON in the "subInfo" extra and is parsed with Gson into carouselModel, and the
 * "title" extra supplies the lesson number for the header. A back press either leaves at once or
 * goes through the interstitial, depending on a flag read from Constant. adNetwork is created in
 * onCreate and used again by onBackPressed, so onCreate must have finished before a back press is
 * handled.
 */
package com.bramedor.learntrading.screen;

import app.databinding.ActivityLoginBinding;

import app.ads.BaseActivity;
import app.ads.EducationClickListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import app.callback2.TypedCallback;
import app.consent.AppEventDispatcher;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.CarouselModel;

import com.google.gson.Gson;

public final class EducationInfoActivity extends BaseActivity {
    /**
     * Built only after every required view is found; it stays null if onCreate throws.
     */
    public ActivityLoginBinding binding;
    /**
     * Set in onCreate and used again by onBackPressed to show the interstitial loaded there.
     */
    public AdNetwork adNetwork;
    /**
     * Stays null when the intent has no extras, or when "subInfo" is absent, because Gson returns
     * null for null input; the page then gets an empty lesson div.
     */
    public CarouselModel carouselModel;
    public static final int DEFAULT_INDEX = 0;

    public EducationInfoActivity() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Views are looked up one by one; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(2131492896, null, false);
        // For the last three views the id is set in the else branches rather than before each
        // lookup, which still leaves the failing view's id in missingId when control reaches the
        // throw.
        int missingId = 2131296621;
        AppCompatImageView firstIcon = ViewBindings.findChildViewById(view, 2131296621);
        if (firstIcon != null) {
            missingId = 2131296634;
            AppCompatImageView secondIcon = ViewBindings.findChildViewById(view, 2131296634);
            if (secondIcon != null) {
                missingId = 2131296683;
                View topbar = ViewBindings.findChildViewById(view, 2131296683);
                if (topbar != null) {
                    ActivityLoginBinding.bind(topbar);
                    LinearLayout root = (LinearLayout) view;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, 2131296997);
                    if (toolbar != null) {
                        AppCompatTextView titleView = ViewBindings.findChildViewById(view, 2131297064);
                        if (titleView != null) {
                            WebView webView = ViewBindings.findChildViewById(view, 2131297089);
                            if (webView != null) {
                                binding = new ActivityLoginBinding(root, firstIcon, secondIcon, toolbar, titleView,
                                        webView);
                                setContentView(root);
                                BaseActivity.applyWindowInsets(this, (LinearLayout) binding.root, false, true, 7);
                                BaseActivity.applyWindowInsets(this, (Toolbar) binding.toolbar, true, false, 13);
                                setNavBlack((LinearLayout) binding.root);
                                adNetwork = new AdNetwork(this);
                                adNetwork.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());

                                // The interstitial is loaded here so that onBackPressed can show
                                // it later. The lines after this wire the back icon and enable
                                // JavaScript before either page is loaded, so the scripts the
                                // pages reference can run.
                                adNetwork.loadInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(),
                                        new AppEventDispatcher(this, 22));
                                ((AppCompatImageView) binding.tipsBackIcon)
                                        .setOnClickListener(new EducationClickListener(this, 0));
                                ((WebView) binding.mainWebView).getSettings().setJavaScriptEnabled(true);
                                ((WebView) binding.mainWebView).loadUrl("file:///android_asset/index.html");

                                // Extras are read only when the intent has some; otherwise the
                                // header keeps the layout's own text and carouselModel stays null.
                                if (getIntent().getExtras() != null) {
                                    String dataStr = getIntent().getStringExtra("subInfo");
                                    // The lesson number defaults to 1 and is shown out of 13:
                                    // title 4 gives the trading_mentor string followed by " -
                                    // 4/13".
                                    int title = getIntent().getIntExtra("title", 1);
                                    Gson gson = new Gson();
                                    carouselModel = gson.fromJson(dataStr, CarouselModel.class);
                                    ((AppCompatTextView) binding.tvTitle)
                                            .setText(getString(R.string.trading_mentor) + " - " + title + "/13");
                                }

                                String pageHtml = "" +
                                        "\n" +
                                        "        <html >\n" +
                                        "        <head >\n" +
                                        "         <link rel =\"stylesheet\" type = \"text/css\" href = \"file:///android_asset/www/css/style.css\">\n" +
                                        "        <script src=\"file:///android_asset/www/js/scriptfileNew.js\"></script>\n" +
                                        "    <script src=\"file:///android_asset/www/js/controllers.js\"></script>\n" +
                                        "    <script src=\"file:///android_asset/www/js/app.js\"></script>\n" +
                                        "    <script src=\"file:///android_asset/www/js/directives.js\"></script>\n" +
                                        "    <script src=\"file:///android_asset/www/lib/tiim-common/common.js\"></script>\n" +
                                        "  \n" +
                                        "        </head>\n" +
                                        "        <body class=\"lessons-read\">\n" +
                                        "        <div class=\"lesson-text\">\n" +
                                        "        \n" +
                                        "        ";

                                // The info text is inserted as raw HTML inside the lesson-text
                                // div, so any markup in it is rendered. Without a lesson the div
                                // stays empty.
                                if (carouselModel != null) pageHtml += carouselModel.getInfo();
                                // The closing tags are appended in every case, so the markup stays
                                // balanced even with no lesson.
                                pageHtml += "" +
                                        "\n" +
                                        "        </div>\n" +
                                        "        </body>\n" +
                                        "        </html>\n" +
                                        "        ";

                                ((WebView) binding.mainWebView)
                                        .loadDataWithBaseURL(null, pageHtml, "text/html", "UTF-8", null);

                                ((AppCompatImageView) binding.ivSubmit)
                                        .setOnClickListener(new EducationClickListener(this, 1));
                                return;
                            }
                            missingId = 2131297089;
                        } else {
                            missingId = 2131297064;
                        }
                    } else {
                        missingId = 2131296997;
                    }
                }
            }
        }
        // Reached only when a lookup failed. The numeric id is turned into its resource name for
        // the message, and the throw ends onCreate before setContentView.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Leaves at once only when is_PrimeMem() returns "on". Otherwise it asks adNetwork to show the
     * interstitial using the interval from adsPref and does not call super here, so whether the
     * screen closes is left to the TypedCallback.
     */
    @Override
    public final void onBackPressed() {
        boolean isOpen = false;
        if (Constant.Companion.is_PrimeMem().equals("on")) {
            isOpen = true;
        } else {
            adNetwork.showInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(),
                    adsPref.getInterstitialAdInterval(), new TypedCallback(this, 24));
        }
        if (isOpen) {
            super.onBackPressed();
        }
    }
}
