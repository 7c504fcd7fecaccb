/*
 * Simulates live trading on one asset. onCreate decodes the asset from the launching intent's
 * "stockData" JSON, loads the balance and prediction counts from the "MyPrefs" preferences, seeds
 * a candlestick chart with 91 random-walk candles and posts a NumberGeneratorRunnable on a
 * Handler. updatePrice moves the shared ValueHolder by a random step and folds each new price into
 * the candle list that the ChartAdapter draws; once a trade is running, it also shows that tick's
 * change. startTrade branches on tradeMode, records the entry price, starts a DMTechCountdownTimer
 * for pulseDelayMillis and reveals the progress and trade-info views. onDestroy undoes the Handler
 * post, the timer, the receiver and the media player set up along the way.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import com.google.android.play.core.review.ReviewManager
import formatting.StringFormatter
import app.ads.BaseActivity
import app.consent.AppEventDispatcher
import com.google.android.play.core.review.ReviewManagerFactory
import app.prediction.DMTechAdsCloseListener
import app.prediction.DefaultDateFormatter
import app.prediction.DMTechClickListener
import app.prediction.DMTechReviewListener
import app.prediction.DMTechCountdownTimer
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import app.tradehistory.TradeHistoryDbHelper
import com.bumptech.glide.Glide
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import app.candle.CandleEntry
import app.clock.MonotonicClock as DateFormatBase
import com.google.gson.Gson
import app.viewanimator.ViewAnimator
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
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.random.Random

class DMTechActivity : BaseActivity() {
    /**
     * Selects the branch in startTrade: 1 draws a green direction arrow and 2 a red one, while any
     * other value starts nothing.
     */
    @JvmField var tradeMode = 1
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var userBalance = 0f
    @JvmField var totalPredictions = 0
    @JvmField var correctPredictions = 0
    @JvmField var isAutoPulseRunning = false
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Duration given to each new DMTechCountdownTimer; updateTimerLabel only has text for 15000,
     * 30000, 45000 and 60000.
     */
    @JvmField var pulseDelayMillis  = 30000L
    @JvmField var initialPrice = 0f
    var priceChange = 0f
    /**
     * Seconds shown by showTimerText, e.g. 30 gives "00:30 Sec.".
     */
    @JvmField var countdownRemaining = 30

    lateinit var dialogInfo: AlertDialog
    lateinit var stateManager: ReviewManager
    lateinit var historyDatabaseHelper: TradeHistoryDbHelper
    @JvmField var isUserPaused = false
    lateinit var binding: ActivityBinding

    companion object {
        const val initialCount = 0

        @JvmStatic
        fun updateTimerLabel(activity: DMTechActivity) {
            // Only the four listed durations map to a label; any other value gives null and leaves
            // the current timer text unchanged, e.g. 20000L keeps whatever was shown before.
            val timerText = when (activity.pulseDelayMillis) {
                15000L -> "00:15 Sec."
                30000L -> "00:30 Sec."
                45000L -> "00:45 Sec."
                60000L -> "01:00 Min."
                else -> null
            }
            if (timerText != null) {
                activity.binding.timerText.text = timerText
            }
        }

        @JvmStatic
        fun hideProgressViews(predictionActivity: DMTechActivity) {
            predictionActivity.binding.tradeProgressLayout.visibility = View.GONE
            predictionActivity.binding.tradeProgressView.visibility = View.GONE
        }
    }

    lateinit var simulator: ValueHolder
    lateinit var broadcastReceiver: InternetReceiver
    /**
     * Starts 91 × 40000 ms = 3,640,000 ms before now; the seeding loop adds 40000 before each of
     * its 91 candles, so the last seeded candle is stamped at about creation time.
     */
    var lastCandleTimeMillis = System.currentTimeMillis() - (91 * 40000)
    @JvmField var countDownTimer: DMTechCountdownTimer? = null
    var lastPrice = 0f
    @JvmField var currentPrice = 0f
    /**
     * Used for the Calendar in updatePrice; the epoch milliseconds from getTime() are the same
     * whatever zone the Calendar has.
     */
    val timeZone = TimeZone.getTimeZone("GMT+00:00")
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable

    @JvmField var exitConfirmationDialog: AlertDialog? = null
    var admobAdNetwork: AdNetwork? = null

    var myKChartView: KChartView? = null
    lateinit var adapter: ChartAdapter
    lateinit var vibrator: Vibrator
    /**
     * The same list is handed to the adapter by resetData, and updatePrice changes its last entry
     * in place, so it must stay index-aligned with adapter.items for changeItem.
     */
    val tickList: MutableList<CandleEntry> = ArrayList()

    var candleOpen = 0f
    var candleHigh = 0f
    var candleClose = 0f

    /**
     * Counts ticks from 1, so the first four updatePrice calls extend the last seeded candle and
     * the fifth opens a new one.
     */
    var tickCounter = 1
    lateinit var stockData: MyAsset

    @JvmField var strStartTime = ""
    /**
     * Set by startTrade to currentPrice at the moment a trade begins.
     */
    @JvmField var tradeStartPrice: Float = 0.0f
    @JvmField var strCloseTime: String = ""
    @JvmField var strOpenPrice = ""
    @JvmField var strClosePrice = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The binding must be inflated and set as content before any of its views are used below,
        // including by the insets calls.
        binding = ActivityBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)

        val innerRoot = binding.root
        BaseActivity.applyWindowInsets(this, innerRoot, false, true, 7)

        val toolbar = binding.toolbar
        BaseActivity.applyWindowInsets(this, toolbar, true, false, 13)

        val scrollRoot = binding.root
        setNavBlack(scrollRoot)

        // With IS_PAY_OPTION 0, the pay-option views are removed and the profit label reads
        // "Expected" instead of the profit string.
        if (Config.IS_PAY_OPTION == 0) {
            binding.payOptionLayout.visibility = View.GONE
            binding.payOptionButton.visibility = View.GONE
        } else {
            binding.payOptionLayout.visibility = View.VISIBLE
            binding.payOptionButton.visibility = View.VISIBLE
        }

        // The field is assigned first because the interstitial load two lines down dereferences it
        // with !!.
        admobAdNetwork = AdNetwork(this)
        admobAdNetwork?.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        admobAdNetwork!!.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, DMTechAdsCloseListener(this))

        historyDatabaseHelper = TradeHistoryDbHelper(this)

        // Missing keys fall back to 0, so a first run starts with a 0 balance and no predictions.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        val sharedPrefs: SharedPreferences = prefs
        prefsEditor = prefs.edit()
        totalPredictions = sharedPrefs.getInt("totPrediction", 0)
        correctPredictions = sharedPrefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance", 0f)
        @Suppress("UNUSED_VARIABLE")
        val predictionCount: Int = prefs.getInt("totPrediction", 0)

        // Formats to two decimals in the default locale, e.g. 1234.5 becomes "$1234.50"; some
        // locales use a comma as the separator.
        val amountTxt = "\$" + "%.2f".format(userBalance)
        binding.balanceText.text = amountTxt

        // Each DMTechClickListener gets this activity plus an integer code that tells apart the
        // view it is attached to: 0 back, 1 buy, 2 sell, 3 pay-option layout, 5 pay-option button.
        binding.backButton.setOnClickListener(DMTechClickListener(this, 0))

        var profitTxt = if (Config.IS_PAY_OPTION == 0) "Expected" else getString(R.string.profit)
        binding.profitLabel.text = profitTxt
        binding.profitTitle.text = getString(R.string.profit)

        // Gson fills a MyAsset from the "stockData" extra; its name, company and image are shown,
        // with no_image as the placeholder while Glide loads.
        if (intent.extras != null) {
            val jsonStockData = intent.getStringExtra("stockData")
            val serializer = Gson()
            stockData = serializer.fromJson(jsonStockData, MyAsset::class.java)

            binding.stockNameText.text = stockData.stockName
            binding.companyNameText.text = stockData.companyName

            Glide.with(this@DMTechActivity).load(stockData.stockImg).placeholder(R.drawable.no_image).into(binding.stockImage)
        }
        // The simulator starts at the asset's price from StringFormatter.priceOf and holds the
        // running random-walk value for both the seeded candles and the live ticks.
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())

        myKChartView = findViewById(R.id.k_chart_view)
        adapter = ChartAdapter()

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.buyButton.setOnClickListener(DMTechClickListener(this, 1))
        binding.sellButton.setOnClickListener(DMTechClickListener(this, 2))
        binding.payOptionLayout.setOnClickListener(DMTechClickListener(this, 3))


        // Registered for CONNECTIVITY_ACTION here and unregistered in onDestroy, so the two calls
        // must stay paired.
        broadcastReceiver = InternetReceiver().apply {
            callback = AppEventDispatcher(this@DMTechActivity,16)
        }
        registerReceiver(broadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        stateManager = ReviewManagerFactory.create(this)

        myKChartView!!.D0 = 7003
        myKChartView!!.d = false
        myKChartView!!.Y(4103)

        val options = BitmapFactory.Options()
        options.inSampleSize = 3
        val emptyMarkView = TextView(this)
        options.inSampleSize = 3
        adapter = ChartAdapter()

        myKChartView = findViewById(R.id.k_chart_view)
        myKChartView!!.i1 = 20F
        myKChartView!!.A(adapter)
        myKChartView!!.G(8F)
        myKChartView!!.W(-0x100)
        myKChartView!!.O0 = 20.0F
        myKChartView!!.a0.setColor(Color.RED)
        myKChartView!!.s = false
        myKChartView!!.S(5)
        myKChartView!!.W.setColor(Color.TRANSPARENT)
        myKChartView!!.U(5)
        myKChartView!!.l0(6004)
        myKChartView!!.O1 = true
        myKChartView!!.K1 = 130F
        myKChartView!!.p1()
        myKChartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        myKChartView!!.d0(emptyMarkView)
        myKChartView!!.E(6001)
        myKChartView!!.e1 = DMTechReviewListener(this)
        myKChartView!!.j0.setColor(Color.RED)
        myKChartView!!.x0 = 200F
        myKChartView!!.y0.g = 40F
        myKChartView!!.w1 = true
        myKChartView!!.W0 = true
        myKChartView!!.V0 = true
        myKChartView!!.h0.setStrokeWidth(5f)
        myKChartView!!.m1 = 5f
        myKChartView!!.h0.setColor(-0xff0100)
        myKChartView!!.i0.setColor(Color.RED)
        myKChartView!!.n1 = -0xff0100
        myKChartView!!.P0 = DateFormatBase(15)
        myKChartView!!.y0.a = TwoDecimalFormatter(6)
        myKChartView!!.z0.a = TwoDecimalFormatter(7)
        myKChartView!!.b1 = DefaultDateFormatter(3)

        myKChartView!!.setAutoFixScrollEnable(true)
        myKChartView!!.x()
        myKChartView!!.z()
        myKChartView!!.setScaleXMax(3f)
        myKChartView!!.setScaleXMin(0.5F)

        // Seed the chart with 91 simulated candles, 40 seconds apart.
        candleOpen = StringFormatter.priceOf(stockData)
        for (i in 0..90) {
            // Each step adds 2 × (r − 0.5) × 5 with r in [0, 1), a uniform move in [−5, 5); e.g. r
            // = 0.8 raises the value by 3.0.
            simulator.value += 2.0 * (Random.nextDouble() - 0.5) * 5.0

            candleClose = simulator.value.toFloat()
            // High and low sit within 2 above and below the candle's open and close.
            candleHigh = maxOf(candleOpen, candleClose) + (Math.random() * 2).toFloat()
            val candleLow = minOf(candleOpen, candleClose) - (Math.random() * 2).toFloat()
            // Each seeded candle is stamped exactly 40 seconds after the previous one.
            val date = lastCandleTimeMillis + 40000L
            lastCandleTimeMillis = date
            val newEntry = CandleEntry(candleOpen.toDouble(), candleClose.toDouble(), candleHigh, candleLow,
 date)
            tickList.add(newEntry)
            // The next candle opens at this close, so the seeded candles join without gaps.
            candleOpen = candleClose
        }

        // resetData swaps the whole seeded list in, and notifyDataChanged makes the chart draw it.
        adapter.resetData(tickList)
        adapter.notifyDataChanged()

        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this@DMTechActivity, 18)
        // The runnable runs on this thread's Looper; onDestroy takes any pending post of it off
        // the queue with removeCallbacks.
        handler.post(numberGeneratorRunnable)

        // The trade panel and the chart container fade in and slide up together, and listener code
        // 4 is handed to start.
        val animator = ViewAnimator(arrayOf<View>(binding.tradePanel, binding.chartContainer))
        animator.prepare()
        animator.fadeIn()
        animator.slideUp()
        animator.start(DMTechClickListener(this, 4))

        binding.profitabilityText.text = "${stockData.profitability}%"
        binding.payOptionButton.setOnClickListener(DMTechClickListener(this, 5))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs after super.onDestroy: it drops any queued runnable, cancels the running
        // timer, clears the trade flag, unregisters the receiver from onCreate and releases the
        // player.
        handler.removeCallbacks(numberGeneratorRunnable)

        countDownTimer?.cancel()

        this.isAutoPulseRunning = false
        unregisterReceiver(broadcastReceiver)

        mediaPlayer?.release()
        // Nulling after release makes the ?. calls skip the released player from then on.
        mediaPlayer = null
    }

    // Exposes the inherited back handling to this screen's callbacks.
    fun superOnBackPressed() {
        super.onBackPressed()
    }

    fun updatePrice() {
        val priceVariation = Random.nextInt(-15, 15) + Random.nextFloat()
        priceChange = priceVariation
        simulator.value += 2.0 * (Random.nextDouble() - 0.5) * 5.0
        val newValue = simulator.value

        binding.currentPriceText.text = "\$" + "%.2f".format(newValue)
        val newPrice = newValue.toFloat()
        currentPrice = newPrice
        // priceChange ends as currentPrice − lastPrice, e.g. from 100.00 to 102.50 gives 2.50; on
        // the first tick lastPrice is still 0, so the change equals the whole price.
        val priceDelta = lastPrice - currentPrice
        lastPrice = currentPrice
        priceChange = -priceDelta

        val calendar: Calendar = Calendar.getInstance(timeZone)
        // Every fifth tick opens a new candle; the other ticks update the last one.
        if (tickCounter % 5 == 0) {
            // A new candle opens and closes at the tick price, with its high up to 2 above and its
            // low up to 2 below; resetData then hands the grown list to the adapter.
            candleOpen = newPrice
            candleHigh = newPrice + (Math.random() * 2).toFloat()
            val candleLow = candleOpen - (Math.random() * 2).toFloat()
            val newCandle = CandleEntry(candleOpen.toDouble(), newPrice.toDouble(), candleHigh, candleLow,
 calendar.getTime().getTime())
            tickList.add(newCandle)
            candleClose = candleOpen
            adapter.resetData(tickList)
        } else {
            val currentCandle = tickList.lastOrNull()
            if (currentCandle != null) {
                // The last candle's close follows the tick, and its high or low widens only if the
                // tick passes it, e.g. high 101 and low 99 with tick 101.4 give high 101.4 and
                // keep low 99.
                currentCandle.close = newValue
                currentCandle.high = maxOf(currentCandle.high, newValue)
                currentCandle.low = minOf(currentCandle.low, newValue)
                adapter.changeItem(adapter.items.size - 1, currentCandle)
            }
        }

        tickCounter++

        if (isAutoPulseRunning) {
            // A zero change falls into the else branch and shows "-0.00" in red; −1.234 shows
            // "-1.23" in red and 0.5 shows "+0.50" in green.
            if (priceChange > 0) {
                val amountTxt = "+" + "%.2f".format(priceChange)
                binding.priceChangeText.text = amountTxt
                val color = resources.getColor(R.color.green_text_color)
                binding.priceChangeText.setTextColor(color)
                Glide.with(this@DMTechActivity).load(R.drawable.arrow_green).into(binding.priceChangeIcon)
            } else {
                val amountTxt = "-" + "%.2f".format(abs(priceChange))
                binding.priceChangeText.text = amountTxt
                val color = resources.getColor(R.color.red_text_color)
                binding.priceChangeText.setTextColor(color)
                Glide.with(this@DMTechActivity).load(R.drawable.arrow_red).into(binding.priceChangeIcon)
            }
        }
    }

    fun showProgressViews() {
        binding.tradeProgressLayout.visibility = View.VISIBLE
        binding.tradeProgressView.visibility = View.VISIBLE
    }

    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this@DMTechActivity)
        val inflater = LayoutInflater.from(this@DMTechActivity)
        // Inflated with a null parent because the AlertDialog supplies the container; the text is
        // set to how_to_trade, and the confirm button gets listener code 8.
        val dialogView = inflater.inflate(R.layout.dialog_info_watchlist, null)
        builder.setView(dialogView)

        val btnConfirmInfo = dialogView.findViewById<TextView>(R.id.btnConfirmInfo)
        dialogView.findViewById<TextView>(R.id.info_tv).text = getString(R.string.how_to_trade)
        btnConfirmInfo.setOnClickListener(DMTechClickListener(this, 8))

        // Kept in dialogInfo so code outside this method can reach the shown dialog; the
        // transparent window background leaves only the layout's own drawing visible.
        dialogInfo = builder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.transparent_bg)
        dialogInfo.show()
    }

    fun showTimerText() {
        // Puts countdownRemaining into the seconds slot of the timer label.
        binding.timerText.setText("00:$countdownRemaining Sec.")
    }

    fun startTrade() {
        // Both modes save currentPrice as tradeStartPrice and set isAutoPulseRunning, which turns
        // on per-tick change display in updatePrice. Each stores its new timer in countDownTimer
        // so onDestroy can cancel it, and copies the shown price as the entry price. The two modes
        // differ only in the arrow drawn and the order of two view updates.
        val currentMode = tradeMode

        if (currentMode == 1) {
            tradeStartPrice = currentPrice
            isAutoPulseRunning = true
            val timerDuration = pulseDelayMillis
            DMTechCountdownTimer(this@DMTechActivity, timerDuration).also {
                this@DMTechActivity.countDownTimer = it
                it.start()
            }
            showProgressViews()
            binding.tradeInfoLayout.visibility = View.VISIBLE
            binding.entryPriceText.text = binding.currentPriceText.text
            Glide.with(this@DMTechActivity).load(R.drawable.arrow_green).into(binding.tradeDirectionIcon)
        } else if (currentMode == 2) {
            tradeStartPrice = currentPrice
            isAutoPulseRunning = true
            val timerDuration2 = pulseDelayMillis
            DMTechCountdownTimer(this@DMTechActivity, timerDuration2).also {
                this@DMTechActivity.countDownTimer = it
                it.start()
            }
            showProgressViews()
            binding.entryPriceText.text = binding.currentPriceText.text
            binding.tradeInfoLayout.visibility = View.VISIBLE
            Glide.with(this@DMTechActivity).load(R.drawable.arrow_red).into(binding.tradeDirectionIcon)
        }
    }

    fun showInterstitialAd() {
        // Passes the five per-network intervals from the inherited adsPref; each !! throws if
        // adsPref or admobAdNetwork is null, and the same close-listener type used when loading is
        // attached.
        admobAdNetwork!!.showDashboardInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST,
                adsPref!!.dashboardAdmobInterval, adsPref!!.dashboardFbInterval,
                adsPref!!.dashboardUnityInterval, adsPref!!.dashboardApplovinInterval,
                adsPref!!.dashboardStartUpInterval, DMTechAdsCloseListener(this@DMTechActivity))
    }
}
