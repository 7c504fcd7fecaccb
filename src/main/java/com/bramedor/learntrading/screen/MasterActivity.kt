/*
 * Runs a simulated trading screen for one asset passed in as JSON. It seeds a candlestick chart
 * with 91 random-walk candles, then keeps extending that walk on each tick so the chart and price
 * labels move. A tick (updateSimulatedPrice) advances the shared ValueHolder, updates the price
 * text, and either opens a new candle or rewrites the last one, so candleData and the chart
 * adapter must stay in step. startSimulation records the entry price, sets running and starts a
 * PredictionTimer, and while running is true each tick also shows the signed price change.
 * onDestroy stops the posted runnable and the timer and unregisters the connectivity receiver that
 * onCreate registered.
 */
package com.bramedor.learntrading.screen

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import formatting.StringFormatter
import com.google.android.play.core.review.ReviewManager
import app.candle.CandleEntry
import app.tradehistory.TradeHistoryDbHelper
import animation.AnimationDefaults
import transform.ViewTransformer
import app.ads.AdsCallbackHandler
import app.ads.BaseActivity
import app.ads.MasterClickListener
import app.ads.PredictionTimer
import app.ads.ReviewCompleteListener
import app.callback2.TypedCallback
import com.google.android.play.core.review.ReviewManagerFactory
import app.prediction.DefaultDateFormatter
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import app.clock.MonotonicClock

import com.bumptech.glide.Glide
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import com.google.gson.Gson
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class MasterActivity : BaseActivity() {
    private val DEFAULT_DURATION: Int = 0
    /**
     * 30,000 ms sets the starting intervalMillis and gives timerSeconds its start of 30 (30000 /
     * 1000); DEFAULT_INTERVAL / 30000 is 1 wherever it is passed to formatWithPrefix.
     */
    private val DEFAULT_INTERVAL: Int = 30000

    lateinit var binding: ActivityBinding
    @JvmField var balance: Float = 0.0f
    /**
     * Shared candle list: onCreate fills it with seed candles and each tick appends to it or
     * mutates its last entry, then the adapter is refreshed from it.
     */
    val candleData: ArrayList<CandleEntry> = ArrayList()
    lateinit var adapter: ChartAdapter
    var chartView: KChartView? = null
    var countDownTimer: PredictionTimer? = null
    @JvmField var currentPrice: Float = 0.0f
    @JvmField var intervalMillis: Long = DEFAULT_INTERVAL.toLong()
    @JvmField var correctPredictions: Int = 0
    lateinit var handler: Handler
    /**
     * Gates the price-change display in updateSimulatedPrice; startSimulation sets it and
     * onDestroy clears it.
     */
    @JvmField var running: Boolean = false
    var highPrice: Float = 0.0f
    lateinit var dialogInfo: AlertDialog
    /**
     * Starts 3,640,000 ms (91 × 40,000) before the activity object is built, so the first seeded
     * candle lands 40,000 ms after this point.
     */
    var lastTimestamp: Long = System.currentTimeMillis() - 91 * 40000
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var broadcastReceiver: InternetReceiver
    var openPrice: Float = 0.0f
    @JvmField var prefsEditor: SharedPreferences.Editor? = null
    var priceChange: Float = 0.0f
    var previousPrice: Float = 0.0f
    var simulatedPrice: Float = 0.0f
    @JvmField var statusTextA: String = ""
    @JvmField var statusTextB: String = ""
    @JvmField var statusTextC: String = ""
    @JvmField var statusTextD: String = ""
    lateinit var stockData: MyAsset
    @JvmField var timerSeconds: Int = DEFAULT_INTERVAL / 1000
    @JvmField var alertDialog: AlertDialog? = null
    /**
     * 0 or 1 evaluates to 1, so startSimulation takes the upward branch unless buttonMode is
     * changed first.
     */
    @JvmField var buttonMode: Int = DEFAULT_DURATION or 1
    @JvmField var displayedPrice: Float = 0.0f
    @JvmField var isPaused: Boolean = false
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    @JvmField var startPrice: Float = 0.0f
    @JvmField var vibrator: Vibrator? = null
    var adNetwork: AdNetwork? = null
    @JvmField var navigationHelper: TradeHistoryDbHelper? = null
    lateinit var simulator: ValueHolder
    @JvmField var toolbarHelper: ReviewManager? = null
    /**
     * Starts at 1, so the first live tick updates the last seeded candle instead of opening a new
     * one.
     */
    var tickCount: Int = DEFAULT_DURATION or 1
    @JvmField var totalPredictions: Int = DEFAULT_DURATION
    /**
     * A view of running under another name; reading or writing it touches the same flag.
     */
    var isTimerRunning: Boolean
        get() = running
        set(value) {
            running = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The window-inset padding is set up after setContentView, so the inflated root and
        // toolbar already exist.
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)

        // A zero IS_PAY_OPTION hides both pay views; any other value shows them.
        if (Config.IS_PAY_OPTION == 0) {
            binding.payLayout.visibility = View.GONE
            binding.payButton.visibility = View.GONE
        } else {
            binding.payLayout.visibility = View.VISIBLE
            binding.payButton.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this@MasterActivity)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            AdsCallbackHandler(this@MasterActivity)
        )

        navigationHelper = TradeHistoryDbHelper(this)
        // prefs is not declared in this class, and it must be assigned before the counters and
        // balance are read from it just below.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()

        // Missing keys fall back to 0, so a first launch starts with no predictions and a 0.00
        // balance.
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        balance = prefs.getFloat("user_balance", 0.0f)
        prefs.getInt("totPrediction", 0)

        val formattedBalance = StringFormatter.formatWithPrefix(
            "%.2f", "$", DEFAULT_INTERVAL / 30000,
            arrayOf<Any?>(balance)
        )

        binding.tvBalance.text = formattedBalance
        binding.headerButton.setOnClickListener(MasterClickListener(this, DEFAULT_DURATION))

        // With IS_PAY_OPTION equal to DEFAULT_DURATION (0) the label is the literal "Expected";
        // otherwise it uses the expected_profitability string.
        val statusMessage = if (Config.IS_PAY_OPTION == DEFAULT_DURATION) {
            "Expected"
        } else {
            getString(R.string.expected_profitability)
        }

        binding.tvExpectedLabel.text = statusMessage
        binding.tvProfitabilityLabel.text = getString(R.string.expected_profitability)
        // stockData is lateinit and is set only inside this branch, while the code below reads it
        // without a check.
        if (intent.extras != null) {
            val jsonData = intent.getStringExtra("stockData")
            stockData = Gson().fromJson(jsonData, MyAsset::class.java)
            binding.tvStockName.text = stockData.stockName
            binding.tvCompanyName.text = stockData.companyName

            Glide.with(this)
                .load(stockData.stockImg)
                .placeholder(R.drawable.ic_loader)
                .into(binding.ivStockImage)
        }

        // Seeds the random walk at the asset's price, so every seeded and live price drifts from
        // that value.
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())
        chartView = findViewById<KChartView>(R.id.chart)
        adapter = ChartAdapter()
        // getSystemService returns Object, so the cast gives the Vibrator type.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.upButton.setOnClickListener(MasterClickListener(this, 2))
        binding.downButton.setOnClickListener(MasterClickListener(this, 3))
        binding.payLayout.setOnClickListener(MasterClickListener(this, 4))

        val callback = TypedCallback(this, 28)
        broadcastReceiver = InternetReceiver()
        broadcastReceiver.callback = callback

        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // CONNECTIVITY_ACTION broadcasts reach the receiver until onDestroy unregisters it; the
        // two calls must stay paired.
        registerReceiver(broadcastReceiver, intentFilter)

        // Creates the Play in-app review manager for this activity and keeps it in toolbarHelper.
        toolbarHelper = ReviewManagerFactory.create(this@MasterActivity)

        // Customize single chart view
        chartView!!.D0 = 7003
        chartView!!.d = false
        chartView!!.Y(4103)

        val opt = BitmapFactory.Options()
        opt.inSampleSize = 3

        val view = TextView(this)
        opt.inSampleSize = 3
        // Replaces the adapter created earlier; this instance is the one handed to the chart below
        // and filled with candles.
        adapter = ChartAdapter()

        chartView = findViewById<KChartView>(R.id.chart)
        chartView!!.i1 = 20.0f
        this.chartView = this.chartView!!.also {
            it.A(adapter)
            it.G(8.0f)
            it.W(-0x100)
            it.O0 = 20.0f
            it.a0.setColor(-0x10000)
            it.s = false
            it.S(5)
            it.W.setColor(Color.TRANSPARENT)
            it.U(5)
            it.l0(6004)
            it.O1 = true
            it.K1 = 130.0f
            it.p1()
            // Passes one fifth of the display width in pixels.
            it.p0(window.windowManager.defaultDisplay.width / 5)
            it.d0(view)
            it.E(6001)
            it.e1 = ReviewCompleteListener(this@MasterActivity)
            it.j0.setColor(-0x10000)
            it.x0 = 200.0f
            it.y0.g = 40.0f
            it.w1 = true
            it.W0 = true
            it.V0 = true
            it.h0.setStrokeWidth(5f)
            it.m1 = 5.0f
            it.h0.setColor(-0xff0100)
            it.i0.setColor(-0x10000)
            it.n1 = -0xff0100
            it.P0 = MonotonicClock(19)
            it.y0.a = TwoDecimalFormatter(20)
            it.z0.a = TwoDecimalFormatter(21)
            it.b1 = DefaultDateFormatter(10)
        }
        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()

        // Horizontal zoom is kept between 0.5× and 3×.
        chartView!!.setScaleXMax(3.0f)
        chartView!!.setScaleXMin(0.5f)
        // Each seeded candle opens at the previous candle's close, with this first open equal to
        // the starting price.
        openPrice = StringFormatter.priceOf(stockData)

        // Seed the chart with simulated history candles
        for (i in 0 until 91) {
            // nextDouble is in [0, 1), so each step lies in [-5, 5); for example 0.8 gives (0.3) ×
            // 2 × 5 = +3.0.
            val fluctuation = (Random.nextDouble() - 0.5) * 2 * 5.0
            simulator.value = simulator.value + fluctuation

            simulatedPrice = simulator.value.toFloat()
            // High is up to 2 above the open and close and low up to 2 below them.
            highPrice = max(openPrice, simulatedPrice) + (2 * Math.random()).toFloat()
            val lowPrice = min(openPrice, simulatedPrice) - (2 * Math.random()).toFloat()
            // Seeded candles are 40,000 ms apart. With 91 of them, the series spans 3,640,000 ms
            // and ends at creation.
            lastTimestamp += 4 * 10000.toLong()
            candleData.add(
                CandleEntry(
                    openPrice.toDouble(),
                    simulatedPrice.toDouble(),
                    highPrice,
                    lowPrice,
                    lastTimestamp
                )
            )
            // Carrying the close forward as the next open makes the seeded candles join without
            // gaps.
            openPrice = simulatedPrice
        }

        // resetData loads the full list, and notifyDataChanged then makes the chart redraw it.
        adapter.resetData(candleData)
        adapter.notifyDataChanged()

        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so posted work runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 26)
        // The runnable is posted once here; onDestroy removes it from this same handler.
        handler.post(numberGeneratorRunnable)

        binding.contentFrame.run {
            val views = arrayOf<View?>(binding.headerPanel, binding.contentFrame)
            val interpolator: AccelerateDecelerateInterpolator = AnimationDefaults.INTERPOLATOR
            val builder = ViewTransformer.Builder(views)
            builder.prepare()
            builder.configure()
            builder.build()
            // The ViewTransformer builder is driven through prepare, configure and build before
            // start is called with a MasterClickListener in mode 5.
            builder.start(MasterClickListener(this@MasterActivity, 5))
        }

        val profitabilityText =
            stockData.profitability.toString() + "%"
        binding.tvProfitability.text = profitabilityText

        binding.payButton.setOnClickListener(MasterClickListener(this@MasterActivity, 6))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending run of the runnable, so nothing touches the views after destruction.
        handler.removeCallbacks(numberGeneratorRunnable)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        running = false

        // Matches the registerReceiver in onCreate.
        unregisterReceiver(broadcastReceiver)

        if (mediaPlayer != null) {
            // Releases the player's native resources; clearing the field lets later null checks
            // skip it.
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * A private bridge to the superclass back handling, reached only through the companion's
     * navigateBack.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    fun updateDurationText() {
        // Shows timerSeconds after a fixed "00:"; with 30 the text is "00:30 Sec.".
        binding.tvTimer.text = "00:$timerSeconds Sec."
    }

    fun updateSimulatedPrice() {
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()
        // Gives a factor in [-1, 1), so the walk moves by less than 5 per tick, the same step size
        // as the seed loop.
        val randomFactor = 2 * (Random.nextDouble() - 0.5)
        simulator.value = simulator.value + randomFactor * 5
        val formattedPrice = StringFormatter.formatWithPrefix(
            "%.2f", "$",
            DEFAULT_INTERVAL / 30000,
            arrayOf<Any?>(simulator.value)
        )
        binding.tvCurrentPrice.text = formattedPrice
        currentPrice = simulator.value.toFloat()
        // Ends up as current minus previous; for example 100.00 then 102.50 gives +2.50.
        priceChange = -(previousPrice - currentPrice)
        previousPrice = currentPrice
        val calendar = Calendar.getInstance(gmtZone)
        // Every fifth tick opens a new candle, the others update the last one
        if (tickCount % 5 == 0) {
            openPrice = currentPrice
            // A new candle opens and closes at the current price, with its high up to 2 above and
            // its low up to 2 below.
            highPrice = currentPrice + (2 * Math.random()).toFloat()
            val lowPrice = openPrice - (2 * Math.random()).toFloat()
            candleData.add(
                CandleEntry(
                    openPrice.toDouble(),
                    currentPrice.toDouble(),
                    highPrice,
                    lowPrice,
                    calendar.time.time
                )
            )
            // Later ticks overwrite this candle's close.
            simulatedPrice = openPrice
            // resetData reloads the whole list so the adapter picks up the appended candle.
            adapter.resetData(candleData)
            tickCount++
        } else {
            // lastOrNull skips the update when the list is empty.
            val lastCandle = candleData.lastOrNull()
            if (lastCandle != null) {
                // The last candle's close follows the walk, and its high and low only ever widen;
                // for example high 103 and a new value 104.2 makes the high 104.2.
                lastCandle.close = simulator.value
                lastCandle.high = max(lastCandle.high, simulator.value)
                lastCandle.low = min(lastCandle.low, simulator.value)
                // Assumes the adapter's last item is the last entry of candleData, which holds
                // because the adapter is always reset from this list.
                adapter.changeItem(adapter.items.size - 1, lastCandle)
            }
            tickCount++
        }

        if (running) {
            // A zero change falls into the else branch and shows as red "-0.00".
            if (priceChange > 0) {
                val changeText = StringFormatter.formatWithPrefix(
                    "%.2f", "+",
                    DEFAULT_INTERVAL / 30000, arrayOf<Any?>(priceChange)
                )
                binding.tvPriceChange.text = changeText
                val color = resources.getColor(R.color.greenish)
                binding.tvPriceChange.setTextColor(color)
                Glide.with(this)
                    .load(R.drawable.ic_upward_triangle)
                    .into(binding.ivChangeArrow)
            } else {
                // The sign comes from the prefix, so the value is passed as an absolute number to
                // avoid a double minus.
                val changeText = StringFormatter.formatWithPrefix(
                    "%.2f", "-",
                    DEFAULT_INTERVAL / 30000, arrayOf<Any?>(abs(priceChange))
                )
                binding.tvPriceChange.text = changeText
                val color = resources.getColor(R.color.redish)
                binding.tvPriceChange.setTextColor(color)
                Glide.with(this)
                    .load(R.drawable.ic_down_red_ic)
                    .into(binding.ivChangeArrow)
            }
        }
    }

    fun startSimulation() {
        // Mode 1 marks an upward prediction and mode 2 a downward one; any other value does
        // nothing.
        when (buttonMode) {
            1 -> {
                // The entry price is the last tick's price, and the entry label copies the current
                // price text so both match.
                startPrice = currentPrice
                running = true
                // A new timer is built for each prediction from intervalMillis, so a changed
                // interval applies to the next prediction.
                countDownTimer = PredictionTimer(this, intervalMillis)
                countDownTimer!!.start()
                showChartViews()
                binding.entryPriceLayout.visibility = View.VISIBLE
                binding.tvEntryPrice.text = binding.tvCurrentPrice.text
                Glide.with(this)
                    .load(R.drawable.ic_upward_triangle)
                    .into(binding.ivPredictionArrow)
            }
            2 -> {
                startPrice = currentPrice
                running = true
                countDownTimer = PredictionTimer(this, intervalMillis)
                countDownTimer!!.start()
                showChartViews()
                binding.tvEntryPrice.text = binding.tvCurrentPrice.text
                binding.entryPriceLayout.visibility = View.VISIBLE
                Glide.with(this)
                    .load(R.drawable.ic_down_red_ic)
                    .into(binding.ivPredictionArrow)
            }
        }
    }

    /**
     * Shows the same trade layouts as showChartViews and does nothing else.
     */
    fun resetTrade() {
        showChartViews()
    }

    fun showChartViews() {
        binding.tradeInfoLayout.visibility = View.VISIBLE
        binding.tradeProgressLayout.visibility = View.VISIBLE
    }

    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        // Inflating with a null parent is needed because a dialog view has no parent yet.
        val dialogView = LayoutInflater.from(this).inflate(R.layout.activity_info, null)
        builder.setView(dialogView)

        val btnOkay = dialogView.findViewById<TextView>(R.id.btnOkay)
        val tvDesc = dialogView.findViewById<TextView>(R.id.tvDesc)

        tvDesc.text = getString(R.string.how_it_work_desc)

        // The Okay button uses a MasterClickListener in mode 1.
        btnOkay.setOnClickListener(MasterClickListener(this, 1))

        // dialogInfo is lateinit, so code that reads it before this method has run throws.
        dialogInfo = builder.create()
        val window = dialogInfo.window
        window?.setBackgroundDrawableResource(2131034204)
        dialogInfo.show()
    }

    fun showDashboardInterstitial() {
        // adNetwork is set in onCreate, but adsPref is not declared here; both are
        // force-unwrapped, so either being null throws.
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST, adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval, adsPref!!.dashboardUnityInterval, adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval, AdsCallbackHandler(this@MasterActivity)
        )
    }


    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_STEP = 0

        @JvmStatic
        fun navigateBack(activity: MasterActivity) {
            activity.superOnBackPressed()
        }

        @JvmStatic
        fun updateTimerLabel(activity: MasterActivity) {
            // Only 15, 30, 45 and 60 seconds have labels; any other interval leaves the text
            // unchanged.
            when {
                activity.intervalMillis == 15000L -> {
                    activity.binding.tvTimer.text = "00:15 Sec."
                }
                activity.intervalMillis == 30000L -> {
                    activity.binding.tvTimer.text = "00:30 Sec."
                }
                activity.intervalMillis == 45000L -> {
                    activity.binding.tvTimer.text = "00:45 Sec."
                }
                activity.intervalMillis == 60000L -> {
                    activity.binding.tvTimer.text = "01:00 Min."
                }
            }
        }

        @JvmStatic
        fun hideLoadingViews(activity: MasterActivity) {
            // GONE removes both layouts from the layout pass; showChartViews makes them visible
            // again.
            activity.binding.tradeInfoLayout.visibility = View.GONE
            activity.binding.tradeProgressLayout.visibility = View.GONE
        }

        @JvmStatic
        fun onNetworkRestored(activity: MasterActivity) {
            // Only hides the trade info and progress layouts, the same as hideLoadingViews.
            hideLoadingViews(activity)
        }

        @JvmStatic
        fun resumeAfterReconnect(activity: MasterActivity) {
            // Only refreshes the timer label from the current intervalMillis.
            updateTimerLabel(activity)
        }
    }

}
