/*
 * Inflates R.layout.activity_trading and resolves every view the trading screens use, so one
 * binding class serves all of them. Most public fields are filled by chained assignments from a
 * single lookup, which makes each group of names one and the same widget: text, visibility,
 * listeners or animations set through any name act on that widget. Construction goes only through
 * inflate, which passes the root FrameLayout to the private constructor; every lookup there must
 * succeed, so a returned binding has no null field. infoButton is the only field whose target
 * depends on the inflating context.
 */
package com.bramedor.learntrading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.myAssets.SparrowActivity;

/**
 * View binding of R.layout.activity_trading, the layout of MasterActivity and the ten trading
 * screens in myAssets. Each screen and its helpers read the views under their own field names; the
 * names of one view (listed together) point at the same view.
 */
public final class ActivityBinding implements ViewBinding {

    /**
     * The inflated layout root; getRoot returns it and every find call searches below it.
     */
    private final FrameLayout rootView;

    /** The top bar. */
    public final LinearLayout toolbar;
    /** Back. */
    public final Button backButton, headerButton, btnAction, btnBack, ivBack, balanceButton;
    /** SparrowActivity's Back and PurpleRainActivity's profile control. */
    public final Button infoButton;
    /** The how-to dialog on Master, PurpleRain and RedWin; the profile on Bivestic. */
    public final Button payButton;
    /** Opens the profile. */
    public final Button payOptionLayout, payLayout, btnPayOption, bottomScreen, btnOffer;
    /** Opens the how-to dialog. */
    public final Button payOptionButton, paymentButton, payOptionContainer, adContainerHome,
            btnInfo, payInfoButton;
    /** Asset logo. */
    public final ImageView stockImage, ivStockImage, imgStock, ivImage;
    /** Asset name. */
    public final TextView stockNameText, tvStockName, txtStockName, stockName, tvName;
    /** Company name. */
    public final TextView companyNameText, tvCompanyName, txtCompanyName, companyName,
            tvCurrentRate;
    /** Balance. */
    public final TextView balanceText, tvBalance, txtBalance, balanceView, tvUsdValue;
    /** Current price. */
    public final TextView currentPriceText, tvCurrentPrice, txtCurrentPrice, priceText;
    /** Price change. */
    public final TextView priceChangeText, tvPriceChange, txtPriceChange, changeText, tvChange,
            deltaText, changeView, txtProfit, tradeAmountText, profitText;
    /** Price change icon. */
    public final ImageView changeArrow, ivChangeArrow, changeArrowIcon, priceChangeIcon,
            trendImage, imgPriceTrend, ivTrend, imgProfit;
    /** Label of the profit figure ("Expected" with the pay option off). */
    public final TextView profitLabel, tvExpectedLabel, txtExpected, expectedLabel, payoutLabel,
            txtExpiryTitle, tvTradeBy;
    /** Profitability in percent. */
    public final TextView profitabilityText, tvProfitability, txtProfitability, profitability,
            tvProfitValue;
    /** Title of the profit figure. */
    public final TextView profitTitle, tvProfitabilityLabel, txtLabel, payoutText, creditLabel,
            profitabilityLabel, expectedText, txtExpiry, tvTime;
    /** Duration minus 15 s. */
    public final Button downButton, btnDown, btnLow, sellButton;
    /** Duration, and the countdown while a trade runs. */
    public final TextView timerText, tvTimer, txtTimer, durationText, timerView;
    /** Duration plus 15 s. */
    public final Button upButton, btnUp, btnHigh, buyButton;
    /**
     * The Up prediction button (id 0x7f0901a5): the first of the two views that each screen hands
     * to its animation helper.
     */
    public final Button headerPanel, tradePanel, infoLayout, topView, btnRobot, highlightView,
            layoutHeader, animatedView, animLay;
    /** The Down prediction button (id 0x7f090194): the second of those two views. */
    public final Button contentFrame, tradeContainer, chartContainer, chartFrame, btnVip,
            highlightFrame, animatedFrame, frameChart, topAnimLay;
    /** Entry price of the running trade. */
    public final TextView entryPriceText, tvEntryPrice, txtEntryPrice, txtStartPrice, tvEntry;
    /** Direction icon of the running trade. */
    public final ImageView directionArrow, ivPredictionArrow, directionImage, tradeDirectionIcon,
            tradeDirectionImage, imgPredictionTrend, iConstant, imgTradeType;
    /** Direction text of the running trade ("-" after it). */
    public final TextView predictionText, directionText, tvDirection, tradeDirectionText,
            tradeStatusText, valueView;
    /** Result amount. */
    public final TextView resultAmountText, tvResultAmount, resultTitleText, resultView, resultText;
    /** Result message. */
    public final TextView resultMessageText, tvResultMessage, resultMessageView;
    /** The result panel: shown and slid in when a trade ends, slid out and hidden after. */
    public final TextView resultLayout, contentLayout, resultPanel, resultCard, resultIconView,
            animatedPanel;
    /** No-network notices with their text and progress views. */
    public final LinearLayout noticeBar;
    public final TextView noticeText;
    public final ProgressBar noticeProgress;
    /**
     * A second notice group, overlayPanel with statusText and progressIndicator, resolved from its
     * own ids like the first.
     */
    public final LinearLayout overlayPanel;
    public final TextView statusText;
    public final ProgressBar progressIndicator;
    /** Panels the screens show while a trade runs and hide after it. */
    public final LinearLayout entryPriceLayout;
    /**
     * Each of these layouts has its own id and field, so, unlike the aliased groups, showing one
     * leaves the others as they were.
     */
    public final LinearLayout entryLayout;
    public final LinearLayout layoutEntryPrice;
    public final LinearLayout layoutStartPrice;
    public final LinearLayout executeBg;
    public final LinearLayout tradeInfoLayout;
    public final LinearLayout tradeProgressLayout;
    public final LinearLayout loadingView;
    public final LinearLayout countdownLayout;
    public final LinearLayout activeTradeLayout;
    public final LinearLayout activeTradeDetails;
    public final LinearLayout tradeStatusView;
    public final LinearLayout tradeIndicator;
    public final LinearLayout overlayView;
    public final LinearLayout loadingLayout;
    public final LinearLayout loadingOverlay;
    public final LinearLayout layoutOverlay;
    public final LinearLayout viewOverlay;
    public final LinearLayout overlay;
    public final LinearLayout overlayContent;
    public final LinearLayout progressLayout;
    public final LinearLayout predictionLayout;
    public final LinearLayout predictionDetailsLayout;
    public final LinearLayout llCenterButtons;
    public final LinearLayout tradeInfoPanel;
    public final LinearLayout panel;
    /**
     * Three separate progress bars, each under its own id.
     */
    public final ProgressBar progressBar;
    public final ProgressBar tradeProgressView;
    public final ProgressBar overlayProgress;

    /**
     * Lookups run in field order and the first missing id throws from find, ending construction;
     * each final field is assigned exactly once, including every name in a chain.
     */
    private ActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
        toolbar = find(rootView, R.id.toolbar);
        // Chained assignment: find runs once and all six names receive that one Button, so
        // handlers set through backButton and through btnBack replace each other, as a View keeps
        // one click listener.
        backButton = headerButton = btnAction = btnBack = ivBack = balanceButton =
                find(rootView, R.id.backButton);
        // SparrowActivity names its Back control infoButton.
        infoButton = find(rootView, rootView.getContext() instanceof SparrowActivity
                ? R.id.backButton : R.id.infoButton);
        payButton = find(rootView, R.id.payButton);
        // Five names, one Button from R.id.payOptionLayout; a click listener set through any of
        // them replaces one set through another.
        payOptionLayout = payLayout = btnPayOption = bottomScreen = btnOffer =
                find(rootView, R.id.payOptionLayout);
        // Six names, one Button from R.id.payOptionButton; the names differ in nothing, neither
        // type nor target.
        payOptionButton = paymentButton = payOptionContainer = adContainerHome = btnInfo =
                payInfoButton = find(rootView, R.id.payOptionButton);
        stockImage = ivStockImage = imgStock = ivImage = find(rootView, R.id.stockImage);
        stockNameText = tvStockName = txtStockName = stockName = tvName =
                find(rootView, R.id.stockNameText);
        companyNameText = tvCompanyName = txtCompanyName = companyName = tvCurrentRate =
                find(rootView, R.id.companyNameText);
        balanceText = tvBalance = txtBalance = balanceView = tvUsdValue =
                find(rootView, R.id.balanceText);
        currentPriceText = tvCurrentPrice = txtCurrentPrice = priceText =
                find(rootView, R.id.currentPriceText);
        // Ten names for one TextView: text written through txtProfit or tradeAmountText replaces
        // what priceChangeText shows, since all three are the same widget.
        priceChangeText = tvPriceChange = txtPriceChange = changeText = tvChange = deltaText =
                changeView = txtProfit = tradeAmountText = profitText =
                find(rootView, R.id.priceChangeText);
        // Eight names, one ImageView: the last image or tint set through any of them is what the
        // screen shows.
        changeArrow = ivChangeArrow = changeArrowIcon = priceChangeIcon = trendImage =
                imgPriceTrend = ivTrend = imgProfit = find(rootView, R.id.changeArrow);
        // Seven names share this label, so its text is whatever the last writer set, under any
        // name.
        profitLabel = tvExpectedLabel = txtExpected = expectedLabel = payoutLabel =
                txtExpiryTitle = tvTradeBy = find(rootView, R.id.profitLabel);
        profitabilityText = tvProfitability = txtProfitability = profitability = tvProfitValue =
                find(rootView, R.id.profitabilityText);
        // Nine names read and write this one TextView from R.id.profitTitle.
        profitTitle = tvProfitabilityLabel = txtLabel = payoutText = creditLabel =
                profitabilityLabel = expectedText = txtExpiry = tvTime =
                find(rootView, R.id.profitTitle);
        downButton = btnDown = btnLow = sellButton = find(rootView, R.id.downButton);
        timerText = tvTimer = txtTimer = durationText = timerView = find(rootView, R.id.timerText);
        upButton = btnUp = btnHigh = buyButton = find(rootView, R.id.upButton);
        // Resolved by R.id.btn_green_up although none of the nine fields carries that name;
        // listeners or animations set through any of them apply to the same Up button.
        headerPanel = tradePanel = infoLayout = topView = btnRobot = highlightView =
                layoutHeader = animatedView = animLay =
                find(rootView, R.id.btn_green_up);
        // Same pattern for the Down button, R.id.btn_red_down, under nine names.
        contentFrame = tradeContainer = chartContainer = chartFrame = btnVip = highlightFrame =
                animatedFrame = frameChart = topAnimLay = find(rootView, R.id.btn_red_down);
        entryPriceText = tvEntryPrice = txtEntryPrice = txtStartPrice = tvEntry =
                find(rootView, R.id.entryPriceText);
        // Eight names for the direction icon, all resolved by R.id.directionArrow.
        directionArrow = ivPredictionArrow = directionImage = tradeDirectionIcon =
                tradeDirectionImage = imgPredictionTrend = iConstant = imgTradeType =
                find(rootView, R.id.directionArrow);
        // Six names, one TextView: writing through valueView changes what predictionText shows.
        predictionText = directionText = tvDirection = tradeDirectionText = tradeStatusText =
                valueView = find(rootView, R.id.predictionText);
        // Five names for one result TextView; resultTitleText and resultText are not separate
        // title and body views.
        resultAmountText = tvResultAmount = resultTitleText = resultView = resultText =
                find(rootView, R.id.resultAmountText);
        resultMessageText = tvResultMessage = resultMessageView =
                find(rootView, R.id.resultMessageText);
        // Typed TextView: the six panel names all hold that single TextView, so sliding or hiding
        // through any of them moves the same view.
        resultLayout = contentLayout = resultPanel = resultCard = resultIconView = animatedPanel =
                find(rootView, R.id.resultLayout);
        // From here on every field has its own id and no alias.
        noticeBar = find(rootView, R.id.noticeBar);
        noticeText = find(rootView, R.id.noticeText);
        noticeProgress = find(rootView, R.id.noticeProgress);
        overlayPanel = find(rootView, R.id.overlayPanel);
        statusText = find(rootView, R.id.statusText);
        progressIndicator = find(rootView, R.id.progressIndicator);
        entryPriceLayout = find(rootView, R.id.entryPriceLayout);
        entryLayout = find(rootView, R.id.entryLayout);
        layoutEntryPrice = find(rootView, R.id.layoutEntryPrice);
        layoutStartPrice = find(rootView, R.id.layoutStartPrice);
        executeBg = find(rootView, R.id.executeBg);
        tradeInfoLayout = find(rootView, R.id.tradeInfoLayout);
        tradeProgressLayout = find(rootView, R.id.tradeProgressLayout);
        loadingView = find(rootView, R.id.loadingView);
        countdownLayout = find(rootView, R.id.countdownLayout);
        activeTradeLayout = find(rootView, R.id.activeTradeLayout);
        activeTradeDetails = find(rootView, R.id.activeTradeDetails);
        tradeStatusView = find(rootView, R.id.tradeStatusView);
        tradeIndicator = find(rootView, R.id.tradeIndicator);
        overlayView = find(rootView, R.id.overlayView);
        loadingLayout = find(rootView, R.id.loadingLayout);
        loadingOverlay = find(rootView, R.id.loadingOverlay);
        layoutOverlay = find(rootView, R.id.layoutOverlay);
        viewOverlay = find(rootView, R.id.viewOverlay);
        overlay = find(rootView, R.id.overlay);
        overlayContent = find(rootView, R.id.overlayContent);
        progressLayout = find(rootView, R.id.progressLayout);
        predictionLayout = find(rootView, R.id.predictionLayout);
        predictionDetailsLayout = find(rootView, R.id.predictionDetailsLayout);
        llCenterButtons = find(rootView, R.id.llCenterButtons);
        tradeInfoPanel = find(rootView, R.id.tradeInfoPanel);
        panel = find(rootView, R.id.panel);
        progressBar = find(rootView, R.id.progressBar);
        tradeProgressView = find(rootView, R.id.tradeProgressView);
        overlayProgress = find(rootView, R.id.overlayProgress);
    }

    /**
     * Returns the same FrameLayout on every call; it is the view to hand to setContentView.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the root's own layout_ attributes are not
     * applied here; the cast throws ClassCastException unless the layout's root element is a
     * FrameLayout.
     */
    public static ActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_trading, null, false));
    }

    /**
     * The result type is inferred from the assigned field; because of erasure, a view of another
     * class fails with ClassCastException at that assignment, not inside find.
     */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the views below the root for the id; null means the inflated layout has no view
        // with that id.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // E.g. a missing toolbar gives "Missing required view with ID:
            // com.bramedor.learntrading:id/toolbar", since getResourceName returns
            // package:type/entry.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
