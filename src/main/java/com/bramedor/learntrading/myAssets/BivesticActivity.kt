/*
 * Runs a practice trading screen: it shows a simulated price for one asset on a candlestick chart
 * and lets the user start an up or down prediction that a countdown timer times. onCreate reads
 * balance and stats from preferences, parses the asset from a JSON intent extra, and seeds the
 * chart with 91 candles from a random walk that starts at the asset's price. Each tickPrice call
 * moves the same random walk. Every fifth call appends a candle, and the other calls stretch the
 * last one. startPrediction records the latest tick price as startPrice and starts a countdown of
 * intervalMillis. onDestroy undoes what onCreate started: the posted runnable, the timer, the
 * receiver and the media player.
 */
package com.bramedor.learntrading.myAssets

import android.annotation.SuppressLint
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import animation.ViewAnimation
import app.ads.BaseActivity
import app.callback2.TypedCallback
import app.chart.ChartAdapter
import app.clock.MonotonicClock
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import com.bramedor.learntrading.databinding.ActivityBinding
import app.tradehistory.TradeHistoryDbHelper
import app.candle.CandleEntry
import formatting.StringFormatter
import tasks.NumberGeneratorRunnable
import com.google.android.play.core.review.ReviewManagerFactory
import app.prediction.BivesticAdsCloseListener
import app.prediction.BivesticClickListener
import app.prediction.DefaultDateFormatter
import app.prediction.BivesticReviewListener
import app.prediction.BivesticCountdownTimer
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import com.google.android.play.core.review.ReviewManager
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

@Suppress("DEPRECATION", "NAME_SHADOWING", "ImplicitArgumentOfLocalFun", "NAME_SHADOWING")
class BivesticActivity : BaseActivity() {
    // ---- Activity state ----
    lateinit var binding: ActivityBinding
    /**
     * Parsed from the JSON in the "stockData" intent extra; it is lateinit, so it must be set
     * before onCreate reads it for the simulator.
     */
    lateinit var stockData: MyAsset

    // ---- Balance / stats ----
    @JvmField var userBalance: Float = 0f
    /**
     * Read from the "totPrediction" preference key, default 0.
     */
    @JvmField var totalPredictions = 0
    /**
     * Read from the "correctPrediction" preference key, default 0.
     */
    @JvmField var correctPredictions = 0

    // ---- Timer ----
    var countDownTimer: BivesticCountdownTimer? = null
    /**
     * Set by startPrediction and cleared in onDestroy; while false, tickPrice skips updating the
     * change label, arrow and colour.
     */
    @JvmField var timerRunning = false
    /**
     * Passed to each new countdown; setTimerLabelFromInterval only has labels for 15000, 30000,
     * 45000 and 60000.
     */
    @JvmField var intervalMillis = 30000L  // default interval

    // ---- Prices ----
    var previousPrice = 0f
    /**
     * Latest tick price as a Float; startPrediction copies it into startPrice.
     */
    @JvmField var currentPrice = 0f
    @JvmField var startPrice = 0f
    @JvmField var endPrice = 0f

    // ---- UI helpers ----
    @JvmField var displayPriceText = ""
    @JvmField var displayChangeText = ""
    lateinit var dialogInfo: AlertDialog
    @JvmField var secondaryDialog: AlertDialog? = null

    // ---- Price simulator & timing ----
    lateinit var simulator: ValueHolder
    /**
     * Created with no Looper argument in onCreate, so it is bound to the main thread's looper.
     */
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    var tickCount = 1                    // every 5th tick creates new candle
    /**
     * Calendar.getTime().time is epoch milliseconds whatever the zone, so this zone does not shift
     * candle timestamps.
     */
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")

    // ---- Mode & messages ----
    @JvmField var modeText = ""
    @JvmField var messageText = ""
    /**
     * startPrediction only acts on 1 (up arrow) and 2 (down arrow); any other value starts
     * nothing.
     */
    @JvmField var mode = 1
    /**
     * Inserted unpadded after "00:" by setDefaultTimerText.
     */
    @JvmField var seconds = 30                     // initial 0:30

    // ---- Audio & SFX ----
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var vibrator: Vibrator

    // ---- Preferences ----
    @JvmField var prefsEditor: SharedPreferences.Editor? = null

    // ---- Deps / components ----
    @JvmField var themeConfig: ReviewManager? = null
    @JvmField var adapterHelper: TradeHistoryDbHelper? = null
    @JvmField var isSettled = false

    // ---- Chart ----
    var chartView: KChartView? = null
    var adNetwork: AdNetwork? = null
    /**
     * Shared with the adapter through resetData; tickPrice mutates the last entry in place.
     */
    val candles: ArrayList<CandleEntry> = ArrayList()
    lateinit var adapter: ChartAdapter
    /**
     * Starts at 0, so on the first tick priceChange equals the whole price, e.g. +100 for a price
     * of 100.
     */
    var previousValue = 0f
    var highPrice = 0f
    /**
     * Open price of the next candle; during seeding each candle opens at the previous candle's
     * close.
     */
    var lastClose = 0f
    /**
     * Seed candles are spaced 40 s apart from this start, so 91 of them cover 3640 s and end now.
     */
    var lastCandleTime = System.currentTimeMillis() - (91 * 40000)

    // ---- Net changes ----
    lateinit var broadcastReceiver: InternetReceiver
    var priceChange = 0f

    @SuppressLint("SetTextI18n")
    @Suppress("PrivatePropertyName")
    companion object {
        /**
         * Lower bound of the seeding loop in onCreate.
         */
        const val INITIAL_INDEX = 0
    }

    @SuppressLint("UseCompatLoadingForColorStateLists", "SetTextI18n", "LocalVariableName")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before any binding view is used below.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge insets
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)

        // Payment option toggles
        if (Config.IS_PAY_OPTION == 0) {
            binding.payButton.visibility = View.GONE
            binding.payInfoButton.visibility = View.GONE
        } else {
            binding.payButton.visibility = View.VISIBLE
            binding.payInfoButton.visibility = View.VISIBLE
        }

        // adNetwork is created here, and showInterstitialAd later dereferences it with !!.
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, BivesticAdsCloseListener(this))

        adapterHelper  = TradeHistoryDbHelper(this)
        // All stats default to 0 when the keys are absent, e.g. on first launch.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance", 0.0f)
        totalPredictions = prefs.getInt("totPrediction", 0)
        binding.balanceText.text = "${StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(userBalance))}"


        binding.backButton.setOnClickListener(BivesticClickListener(this, 2))


        // Expected label depending on pay option
        binding.expectedLabel.text = if (Config.IS_PAY_OPTION == 0) "Expected" else getString(R.string.expected)
        binding.expectedText.text = getString(R.string.expected)

        // Intent payload -> stock data
        if (intent.extras != null) {
            // stockData is assigned only inside this branch; without extras, the simulator line
            // after the block reads an unset lateinit and throws.
            val json = intent.getStringExtra("stockData")
            stockData = Gson().fromJson(json, MyAsset::class.java)
            binding.stockName.text = stockData.stockName
            binding.companyName.text = stockData.companyName
            Glide.with(this).load(stockData.stockImg).placeholder(R.drawable.placeholder_error_img).into(binding.stockImage)
        }

        // Initialize simulator price
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())

        // Chart setup
        adapter = ChartAdapter()
        chartView = findViewById<KChartView>(R.id.chartView)

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        // Buttons
        binding.buyButton.setOnClickListener(BivesticClickListener(this, 3))
        binding.sellButton.setOnClickListener(BivesticClickListener(this, 4))
        binding.payButton.setOnClickListener(BivesticClickListener(this, 5))

        // Connectivity changes
        broadcastReceiver = InternetReceiver()
        // Registered here and unregistered in onDestroy; both calls must stay paired or the
        // receiver leaks or unregistering throws.
        val networkCallback = TypedCallback(this, 17)
        broadcastReceiver.callback = networkCallback
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, intentFilter)


        themeConfig = ReviewManagerFactory.create(this)
        chartView!!.D0 = 7003
        chartView!!.d = false
        chartView!!.Y(4103)

        val options = BitmapFactory.Options()
        options.inSampleSize = 3
        val mTvVolume = TextView(this)

        options.inSampleSize = 3

        adapter = ChartAdapter()

        // Looks up the same view again, so the settings below and the earlier ones apply to one
        // chart.
        chartView = findViewById<KChartView>(R.id.chartView)
        chartView!!.i1 = 20.0f
        chartView!!.A(adapter)
        chartView!!.G(8.0f)
        chartView!!.W(-0x100)
        chartView!!.O0 = 20.0f

        chartView!!.a0.color = Color.RED
        chartView!!.s = false
        chartView!!.S(5)

        chartView!!.W.color = 0x00000000

        chartView!!.U(5)

        chartView!!.l0(6004)
        chartView!!.O1 = true
        chartView!!.K1 = 130.0f
        chartView!!.p1()
        // Passes a fifth of the display width in pixels, e.g. 216 for a 1080 px wide screen.
        chartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        chartView!!.d0(mTvVolume)
        chartView!!.E(6001)
        chartView!!.e1 = BivesticReviewListener(this)

        chartView!!.j0.color = Color.RED
        chartView!!.x0 =200.0f

        chartView!!.y0.g = 40.0f
        chartView!!.w1 = true
        chartView!!.W0 = true
        chartView!!.V0 = true

        chartView!!.h0.setStrokeWidth(5.0f)
        chartView!!.m1 = 5.0f
        chartView!!.h0.setColor(Color.GREEN)
        chartView!!.i0.setColor(Color.RED)
        chartView!!.n1 = Color.GREEN

        chartView!!.P0 = MonotonicClock(14)


        val formatter = TwoDecimalFormatter(0)
        chartView!!.y0.a = formatter
        val formatters = TwoDecimalFormatter(1)
        chartView!!.z0.a = formatters

        chartView!!.b1 = DefaultDateFormatter(0)
        chartView!!.setAutoFixScrollEnable(true)

        chartView!!.x()
        chartView!!.z()

        // Horizontal zoom is limited to between half and three times the default scale.
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)


        // The first seeded candle opens at the asset's own price.
        lastClose = StringFormatter.priceOf(stockData)

        // The range is inclusive, so this seeds 91 candles. Each step moves the price by up to ±5,
        // and high and low sit up to 2 above and below the candle's body.
        for (i in INITIAL_INDEX..90) {
            // The step is (u − 0.5)·10 for u in [0,1), so it lies in [−5, 5); e.g. u = 0.8 moves
            // the price by +3.
            val price = simulator.value + (Random.nextDouble() - 0.5) * 2 * 5.0
            simulator.value = price
            previousPrice = simulator.value.toFloat()

            // e.g. open 100 and close 103 give a high in [103, 105) and a low in (98, 100].
            highPrice = max(lastClose, previousPrice) + (Math.random() * 2).toFloat()
            val lowPrice: Float = min(lastClose, previousPrice) - (Math.random() * 2).toFloat()

            // Timestamps go up by 40 s, and the last one lands 91·40000 ms after the start set
            // when the field was initialised.
            val timestamp = lastCandleTime + 40000
            lastCandleTime = timestamp


            candles.add(
                CandleEntry(
                    lastClose.toDouble(),
                    previousPrice.toDouble(),
                    highPrice,
                    lowPrice,
                    timestamp
                )
            )

            // Chains the candles so each opens where the previous one closed.
            lastClose = previousPrice
        }

        // The adapter receives the full seeded list once, then is told to redraw.
        adapter.resetData(candles)
        adapter.notifyDataChanged()

        handler = Handler()

        // Start price stream

        numberGeneratorRunnable = NumberGeneratorRunnable(this, 15)
        // The runnable is posted once here; onDestroy removes it with the same instance.
        handler.post(numberGeneratorRunnable)

        // Animates both layouts in with a move and a fade, and hands a click listener to run when
        // the animation ends.
        ViewAnimation(arrayOf<View>(binding.animLay, binding.topAnimLay)).apply {
            setUp()
            moveIn()
            fadeIn()
            onEnd(BivesticClickListener(this@BivesticActivity, 6))
        }

        binding.profitability.text = "${stockData.profitability}%"

        binding.payInfoButton.setOnClickListener(BivesticClickListener(this, 7))
    }


    public override fun onDestroy() {
        super.onDestroy()
        // Removing callbacks stops any pending post of this runnable after the screen is gone.
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        timerRunning = false
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(broadcastReceiver)
        // Released and nulled so the player is not used after release.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    // ---------------- Helpers ----------------

    fun setDefaultTimerText() {
        // Reset timer label
        binding.timerText.text = "00:$seconds Sec."
    }

    /**
     * Each call advances the random walk once, updates the price text, then either opens a new
     * candle or extends the last one.
     */
    @SuppressLint("SetTextI18n")
    fun tickPrice() {
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()

        // Advance simulated price
        val delta = Random.nextDouble() - 0.5
        // Same ±5 step as the seeding loop, applied to the shared simulator value.
        simulator.value += delta * 2 * 5.0
        binding.priceText.text = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(simulator.value))

        val newPrice = simulator.value.toFloat()
        currentPrice = newPrice

        // Change vs previous tick
        val prevDiff = previousValue - newPrice
        previousValue = newPrice
        priceChange = -prevDiff

        val calendar = Calendar.getInstance(timeZone)

        // With tickCount starting at 1, calls 5, 10, 15 and so on append a candle, and all other
        // calls update the last one.
        if (tickCount % 5 == 0) {
            // The new candle opens and closes at the new price; later ticks move its close.
            lastClose = newPrice
            // The new candle's high is its price plus [0,2) and its low is its price minus [0,2).
            highPrice = newPrice + (Math.random() * 2).toFloat()
            val lowPrice = lastClose - (Math.random() * 2).toFloat()
            val newC = CandleEntry(
                lastClose.toDouble(),
                newPrice.toDouble(),
                highPrice,
                lowPrice,
                calendar.getTime().time

            )
            // Keeps previousPrice at the open of the newest candle.
            previousPrice = lastClose
            candles.add(newC)
            adapter.resetData(candles)
        } else {
            // An empty list skips the update; otherwise close moves and high and low only widen,
            // e.g. high 101 and a price of 102 make the high 102.
            val last = candles.lastOrNull()
            if (last != null) {
                last.close = simulator.value
                last.high = max(last.high, simulator.value)
                last.low = min(last.low, simulator.value)
                // Re-submits the edited entry at the adapter's last position.
                adapter.changeItem(adapter.items.size - 1, last)

            }
        }
        // Incremented after the branch, so the modulo test sees the count from before this call.
        tickCount++

        // UI color for change
        if (timerRunning) {
            if (priceChange > 0) {
                val text = StringFormatter.formatWithPrefix("%.2f", "+", 1, arrayOf<Any>(priceChange))
                binding.changeText.text = text
                binding.changeText.setTextColor(resources.getColor(R.color.green))
                Glide.with(this).load(R.drawable.ic_up_arrow).into(binding.changeArrow)
            } else {
                // The sign is written as the prefix, so the absolute value is formatted.
                val text = StringFormatter.formatWithPrefix("%.2f", "-", 1, arrayOf<Any>(abs(priceChange)))
                binding.changeText.text = text
                binding.changeText.setTextColor(resources.getColor(R.color.red))
                Glide.with(this).load(R.drawable.ic_down_arrow).into(binding.changeArrow)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun startPrediction() {
        // Both modes record the same start price and start a new countdown; they differ only in
        // arrow icon and the order of the two text/visibility steps.
        if (mode == 1) {
            startPrice = currentPrice
            timerRunning = true
            countDownTimer = BivesticCountdownTimer(this, intervalMillis).also { it.start() }
            showOverlay()
            binding.entryLayout.visibility = View.VISIBLE
            // Copies the already formatted price label rather than formatting currentPrice again.
            binding.entryPriceText.text = binding.priceText.text
            Glide.with(this).load(R.drawable.ic_up_arrow).into(binding.directionArrow)
        } else if (mode == 2) {
            startPrice = currentPrice
            timerRunning = true
            countDownTimer = BivesticCountdownTimer(this, intervalMillis).also { it.start() }
            showOverlay()
            binding.entryPriceText.text = binding.priceText.text
            binding.entryLayout.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.ic_down_arrow).into(binding.directionArrow)
        }
    }

    /**
     * Hides both overlay views together, reversing showOverlay.
     */
    fun hideOverlay() {
        binding.overlay.visibility = View.GONE
        binding.overlayContent.visibility = View.GONE
    }

    fun showOverlay() {
        binding.overlay.visibility = View.VISIBLE
        binding.overlayContent.visibility = View.VISIBLE
    }

    @SuppressLint("LocalVariableName", "UseCompatLoadingForDrawables")
    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_info, null)
        builder.setView(dialogView)

        val cancelButton = dialogView.findViewById<TextView>(R.id.btnCancel)
        val tvDate = dialogView.findViewById<TextView>(R.id.tvDate)
        tvDate.text = getString(R.string.send_funds)

        cancelButton.setOnClickListener(BivesticClickListener(this, 1))

        dialogInfo = builder.create()

        // The background is applied to the dialog window before it is shown.
        dialogInfo.window?.setBackgroundDrawableResource(R.color.bottom_sheet_bg)
        dialogInfo.show()
    }

    @SuppressLint("LocalVariableName")
    fun setTimerLabelFromInterval() {
        // Keep label consistent with interval
        when (intervalMillis) {
            15000L -> binding.timerText.text = "00:15 Sec."
            30000L -> binding.timerText.text = "00:30 Sec."
            45000L -> binding.timerText.text = "00:45 Sec."
            60000L -> binding.timerText.text = "01:00 Min."
        }
    }

    fun showInterstitialAd() {
        // Needs onCreate to have set adNetwork and adsPref to be non-null; either !! throws
        // otherwise.
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            BivesticAdsCloseListener(this)
        )
    }

    /**
     * Makes the superclass onBackPressed callable from outside, since a super call can only be
     * written inside the class.
     */
    fun callSuperBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

}
