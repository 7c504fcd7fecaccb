/*
 * Simulates a trading screen for one asset passed in as JSON. onCreate reads saved counters and
 * balance, builds the asset's starting price into a ValueHolder and then calls initializeChart.
 * initializeChart seeds 91 random-walk candles and posts a NumberGeneratorRunnable on a Handler.
 * updatePrice advances the same walk: it opens a new candle on every fifth call and otherwise
 * stretches the last one. simulator.value, the candles list and the chart adapter are shared by
 * both methods, so onCreate must set stockData and simulator before initializeChart runs.
 * startTracking records an entry price and starts a countdown in the direction chosen by mode.
 */
package com.bramedor.learntrading.myAssets

import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import app.ads.BaseActivity
import app.animation.ViewAnimator
import app.callback2.TypedCallback
import app.chart.ChartAdapter
import app.clock.MonotonicClock
import com.bramedor.learntrading.databinding.ActivityBinding
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.android.play.core.review.ReviewManager
import app.candle.CandleEntry
import app.prediction.MicraGreenAdsCloseListener
import app.prediction.DefaultDateFormatter
import app.prediction.MicraGreenClickHandler
import app.prediction.MicraGreenCountdownTimer
import app.prediction.MicraGreenReviewListener
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import tasks.NumberGeneratorRunnable
import app.tradehistory.TradeHistoryDbHelper
import formatting.StringFormatter
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.min
import kotlin.random.Random

class MicraGreenActivity : BaseActivity() {
    var kChartView: KChartView? = null

    lateinit var binding: ActivityBinding
    lateinit var dialogInfo: AlertDialog
    @JvmField var isTracking = false
    /**
     * Loaded from the "user_balance" preference in onCreate and shown with two decimals.
     */
    @JvmField var userBalance = 0f
    @JvmField var totalPredictions = 0
    @JvmField var correctPredictions = 0
    var countDownTimer: MicraGreenCountdownTimer? = null
    /**
     * Set to the field currentPrice at the moment startTracking runs, so it stays 0 if no tick has
     * happened yet.
     */
    @JvmField var startValue = 0f
    @JvmField var currentPrice = 0f
    /**
     * Holds the price from the previous updatePrice call. It starts at 0, so the first tick's
     * change equals the whole current price.
     */
    var previousPrice = 0f
    var openPrice = 0f
    var closePrice = 0f
    var highPrice = 0f
    var priceChange = 0f
    lateinit var adapter: ChartAdapter
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    val candles = ArrayList<CandleEntry>()
    /**
     * updatePrice reads this before incrementing it. Calls 1 to 4 therefore extend the last seeded
     * candle, call 5 opens a new candle, and after that every fifth call does.
     */
    var candleCount = 1
    /**
     * The seeding loop adds 40 s per candle from this starting time, so its 91 candles end now.
     */
    var lastCandleTime: Long = System.currentTimeMillis() - 91 * 40000
    lateinit var network: AdNetwork
    lateinit var stockData: MyAsset
    @JvmField var isSelected = false

    /**
     * 2000 * 15 is 30000 ms, one of the four values updateTimeLabel recognises, so the label
     * starts as "00:30 Sec.".
     */
    @JvmField var intervalMillis: Long = 2000 * 15
    /**
     * startTracking handles only 1 (shows the up icon) and 2 (shows the down icon); any other
     * value makes it do nothing.
     */
    @JvmField var mode = 1
    @JvmField var phoneVibrator: Vibrator? = null
    @JvmField var startUpPrice = 0f

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var editor: SharedPreferences.Editor


    /**
     * Matches the 30 s default interval; updateSecondsLabel prints it unpadded after "00:", so 30
     * shows as "00:30 Sec.".
     */
    @JvmField var secondsRemaining = 30
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var broadcastReceiver: InternetReceiver
    @JvmField var dialog: AlertDialog? = null
    @JvmField var chartService: ReviewManager? = null
    @JvmField var textOne: String = ""
    @JvmField var textTwo: String = ""
    @JvmField var textThree: String = ""
    @JvmField var textFour: String = ""
    lateinit var dataHelper: TradeHistoryDbHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)

        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)

        setNavBlack(binding.root)

        // When IS_PAY_OPTION is 0, the bottom screen and ad container are hidden, and the trade
        // label further down reads "Expected" instead of the R.string.by text.
        if (Config.IS_PAY_OPTION == 0) {
            binding.bottomScreen.visibility = View.GONE
            binding.adContainerHome.visibility = View.GONE
        } else {
            binding.bottomScreen.visibility = View.VISIBLE
            binding.adContainerHome.visibility = View.VISIBLE
        }

        network = AdNetwork(this)
        network.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        network.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            MicraGreenAdsCloseListener(this)
        )

        dataHelper = TradeHistoryDbHelper(this)

        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        editor = prefs.edit()

        // Counters and balance default to 0 when nothing has been saved. In the Kotlin string
        // "$$formattedValue", the first $ is a literal, so a balance of 1234.5 shows as
        // "$1234.50".
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance", 0f)
        totalPredictions = prefs.getInt("totPrediction", 0)
        val formattedValue = String.format("%.2f", userBalance)
        binding.tvUsdValue.text = "$$formattedValue"

        binding.ivBack.setOnClickListener(MicraGreenClickHandler(this, 0))
        val byTxt = if (Config.IS_PAY_OPTION == 0) {
            "Expected"
        } else {
            getString(R.string.by)
        }
        binding.tvTradeBy.text = byTxt
        binding.tvTime.text = getString(R.string.by)

        // stockData is assigned only inside this block, and it is read right after it, so the
        // launching intent must carry a "stockData" JSON string for MyAsset.
        if (intent.extras != null) {

            val jsonData = intent.getStringExtra("stockData")
            val gson = Gson()
            stockData = gson.fromJson(jsonData, MyAsset::class.java)

            binding.tvName.text = stockData.stockName
            binding.tvCurrentRate.text = stockData.companyName
            Glide.with(this).load(stockData.stockImg).placeholder(R.drawable.ic_coin)
                .into(binding.ivImage)
        }

        // This local shadows the currentPrice field. The field stays 0 until the first updatePrice
        // call, while the simulator starts from the asset's price.
        val currentPrice = StringFormatter.priceOf(stockData)
        simulator = ValueHolder(currentPrice.toDouble())


        kChartView = findViewById(R.id.chart)

        adapter = ChartAdapter()

        phoneVibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.btnHigh.setOnClickListener(MicraGreenClickHandler(this, 1))
        binding.btnLow.setOnClickListener(MicraGreenClickHandler(this, 2))
        binding.bottomScreen.setOnClickListener(MicraGreenClickHandler(this, 3))
        // The receiver is registered here and unregistered in onDestroy. The two calls must stay
        // paired, because unregistering a receiver that was never registered throws.
        broadcastReceiver = InternetReceiver()
        broadcastReceiver.callback = TypedCallback(this, 20)
        val registerIntent =
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, registerIntent)

        chartService = ReviewManagerFactory.create(this)

        // This must come after simulator and stockData are set, because the seeding loop reads
        // both.
        initializeChart()
    }

    lateinit var simulator: ValueHolder


    fun initializeChart() {
        val klineChart: KChartView = kChartView!!
        klineChart.D0 = 7003
        klineChart.d = false
        klineChart.Y(4103)
        val options = BitmapFactory.Options()
        options.inSampleSize = 3
        val tv_last_price = TextView(this)
        options.inSampleSize = 3
        // This replaces the adapter created in onCreate, so every later resetData and changeItem
        // call goes to this instance.
        adapter = ChartAdapter()
        kChartView = findViewById(R.id.chart)
        val chartLib: KChartView = kChartView!!
        chartLib.i1 = 20f

        kChartView!!.A(adapter)
        kChartView!!.G(8f)
        kChartView!!.W(-256)
        kChartView!!.O0 = 20f
        kChartView!!.a0.setColor(-65536)
        kChartView!!.s = false
        kChartView!!.S(5)
        kChartView!!.W.setColor(0)
        kChartView!!.U(5)
        kChartView!!.l0(6004)
        kChartView!!.O1 = true
        kChartView!!.K1 = 130f
        kChartView!!.p1()
        kChartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        kChartView!!.d0(tv_last_price)
        kChartView!!.E(6001)
        kChartView!!.e1 = MicraGreenReviewListener(this)
        kChartView!!.j0.setColor(-65536)
        kChartView!!.x0 = 200f
        kChartView!!.y0.g = 40f
        kChartView!!.w1 = true
        kChartView!!.W0 = true
        kChartView!!.V0 = true
        kChartView!!.h0.setStrokeWidth(5f)
        kChartView!!.m1 = 5f
        kChartView!!.h0.setColor(-16711936)
        kChartView!!.i0.setColor(-65536)
        kChartView!!.n1 = -16711936
        kChartView!!.P0 = MonotonicClock(17)
        kChartView!!.y0.a = TwoDecimalFormatter(12)
        kChartView!!.z0.a = TwoDecimalFormatter(13)
        kChartView!!.b1 = DefaultDateFormatter(6)
        kChartView!!.setAutoFixScrollEnable(true)
        kChartView!!.x()
        kChartView!!.z()
        kChartView!!.setScaleXMax(3f)
        kChartView!!.setScaleXMin(0.5f)

        // Starting from the same price as the simulator makes the first seeded candle open where
        // the walk begins.
        openPrice = StringFormatter.priceOf(stockData) // Starting price simulation

        // Generate initial price candles
        for (i in 0..90) {
            // Simulate price movement using a small random number
            val priceChange =
                (Random.nextDouble() - 0.5) * 2 * 5 // Random price change [-5, 5] for larger variations

            // The walk accumulates in simulator.value, so updatePrice later continues from the
            // last seeded close instead of from the asset price. For example, a random draw of 0.8
            // gives (0.8 - 0.5) * 10 = 3.0, so 100 becomes 103.
            simulator.value += priceChange

            closePrice = simulator.value.toFloat()

            // High and low sit up to 2 above and below the candle's open and close. For example,
            // open 101 and close 103 give a high in [103, 105) and a low in (99, 101].
            highPrice =
                maxOf(openPrice, closePrice) + (Math.random() * 2).toFloat()
            val lowPrice: Float =
                minOf(openPrice, closePrice) - (Math.random() * 2).toFloat()

            // Add a new candlestick entry
            lastCandleTime += 40000L // Increment time

            candles.add(
                CandleEntry(
                    openPrice.toDouble(),
                    closePrice.toDouble(),
                    highPrice,
                    lowPrice,
                    lastCandleTime
                )
            )

// Update start price for the next iteration
            openPrice = closePrice
        }

        // The adapter receives the whole seeded list at once, and the change notification follows.
        adapter.resetData(candles)
        adapter.notifyDataChanged()

        // Start periodic updates for new candles
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 21)
        handler.post(numberGeneratorRunnable)

        val views = arrayOf<View>(
            binding.btnRobot, binding.btnVip
        )

        val animator = ViewAnimator(views)
        animator.reset()
        animator.prepare()
        animator.begin()
        animator.setEndListener(MicraGreenClickHandler(this, 4))

        // The value is shown as is, followed by a percent sign, for example 85 becomes "85%".
        val profitability = stockData.profitability
        binding.tvProfitValue.text = "$profitability%"

        binding.adContainerHome.setOnClickListener(MicraGreenClickHandler(this, 5))
    }

    /**
     * Both branches capture the same entry price and start a new timer of intervalMillis. They
     * differ only in the arrow icon and in the order of two view updates.
     */
    fun startTracking() {
        if (mode == 1) {
            startValue = currentPrice
            isTracking = true

            countDownTimer = MicraGreenCountdownTimer(this, intervalMillis)
            countDownTimer!!.start()

            showOverlays()
            binding.executeBg.visibility = View.VISIBLE
            binding.tvEntry.text = binding.tvCurrentPrice.text
            Glide.with(this).load(R.drawable.ic_up).into(binding.iConstant)
        } else if (mode == 2) {
            startValue = currentPrice
            isTracking = true

            countDownTimer = MicraGreenCountdownTimer(this, intervalMillis)
            countDownTimer!!.start()

            showOverlays()
            binding.tvEntry.text = binding.tvCurrentPrice.text
            binding.executeBg.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.ic_down).into(binding.iConstant)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // handler and numberGeneratorRunnable are lateinit and set in initializeChart, which
        // onCreate always calls, so they are initialised by the time this runs.
        handler.removeCallbacks(numberGeneratorRunnable)
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        isTracking = false

        unregisterReceiver(broadcastReceiver)
        // Release MediaPlayer when the activity is destroyed
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        // Setting the field to null after release keeps a second teardown from releasing the same
        // player again.
        mediaPlayer = null
    }

    fun updatePrice() {
        val generator = Random
        val randomChange = Random.nextInt(-15, 15) + generator.nextFloat()
        priceChange = randomChange
        // This gives a step in [-5, 5), matching the steps used while seeding.
        val randomStep: Double = (generator.nextDouble() - 0.5) * 2 * 5

        simulator.value += randomStep
        val updatedPrice = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf(simulator.value))
        binding.tvCurrentPrice.text = updatedPrice

        currentPrice = simulator.value.toFloat()

        // Calculate price change since the previous tick
        val change = previousPrice - currentPrice
        previousPrice = currentPrice

        priceChange = -change

        // instance.time.time is epoch milliseconds, which do not depend on the chosen zone, so new
        // candles are stamped with the real current instant.
        val instance = Calendar.getInstance(TimeZone.getTimeZone("GMT+00:00"))

        // For example, with candleCount 10 this opens a new candle, while with 11 to 14 the ticks
        // extend it.
        if (candleCount % 5 == 0) {
            openPrice = currentPrice

            // Open and close both equal currentPrice here, so high is current plus [0, 2) and low
            // is current minus [0, 2), which keeps low ≤ open ≤ high.
            highPrice = currentPrice + (Math.random() * 2).toFloat()

            val lowPrice = openPrice - (Math.random() * 2).toFloat()

            // The new candle opens and closes at the live price until the next ticks overwrite
            // its close.
            candles.add(
                CandleEntry(
                    openPrice.toDouble(),
                    currentPrice.toDouble(),
                    highPrice,
                    lowPrice,
                    instance.time.time
                )
            )

            closePrice = openPrice

            adapter.resetData(candles)
        } else {
            // Update the last candle with the current price
            val lastCandle: CandleEntry? = candles.lastOrNull()

            if (lastCandle != null) {
                // The live close replaces the old one, and high and low are widened when needed so
                // they always bound it. changeItem targets the last adapter row, which assumes the
                // adapter's items mirror candles after the last resetData.
                lastCandle.close = simulator.value
                lastCandle.high = kotlin.math.max(lastCandle.high, simulator.value)
                lastCandle.low = min(lastCandle.low, simulator.value)
                adapter.changeItem(adapter.items.size - 1, lastCandle)

            }
        }
        candleCount++

        if (isTracking) {
            if (priceChange > 0) {
                val formattedChange =
                    StringFormatter.formatWithPrefix("%.2f", "+", 1, arrayOf(priceChange))
                binding.tvChange.text = formattedChange
                val color = resources.getColor(R.color.buy)
                binding.tvChange.setTextColor(color)

                Glide.with(this)
                    .load(R.drawable.ic_up)
                    .into(binding.ivTrend)
            } else {
                val formattedChange = StringFormatter.formatWithPrefix(
                    "%.2f", "-", 1,
                    arrayOf(abs(priceChange))
                )
                binding.tvChange.text = formattedChange
                val color = resources.getColor(R.color.sell)
                binding.tvChange.setTextColor(color)

                Glide.with(this)
                    .load(R.drawable.ic_down)
                    .into(binding.ivTrend)
            }
        }
    }

    fun showOverlays() {
        binding.llCenterButtons.visibility = View.VISIBLE
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideOverlays() {
        binding.llCenterButtons.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    /**
     * A super call can only be written inside the class itself, so this wrapper exposes the base
     * back behaviour as a plain public method.
     */
    fun handleBackPressed() {
        super.onBackPressed()
    }

    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.item_dialog_simple_information, null)
        builder.setView(view)

        val closeButton = view.findViewById<TextView>(R.id.btn_close)
        val txtMessage = view.findViewById<TextView>(R.id.txtMessage)
        txtMessage.text = getString(R.string.information_text_one)
        closeButton.setOnClickListener(
            MicraGreenClickHandler(this, 8)
        )

        // dialogInfo is lateinit and assigned only here, so it exists only after this method has
        // run once.
        dialogInfo = builder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.bg_dialog_login)
        dialogInfo.show()
    }

    /**
     * Only these four exact intervals change the label; any other value leaves the previous text
     * in place.
     */
    fun updateTimeLabel() {
        if (intervalMillis == 15000L) binding.tvTimer.text = "00:15 Sec."
        if (intervalMillis == 30000L) binding.tvTimer.text = "00:30 Sec."
        if (intervalMillis == 45000L) binding.tvTimer.text = "00:45 Sec."
        if (intervalMillis == 60000L) binding.tvTimer.text = "01:00 Min."
    }

    fun updateSecondsLabel() {
        val displayText = "00:$secondsRemaining Sec."
        binding.tvTimer.text = displayText
    }

    fun showInterstitialAd() {
        val activityName = Constant.INTERSTITIAL_POST_LIST
        // adsPref is dereferenced with !!, so this throws if it is null. The five per-network
        // intervals are passed through together with the same close listener type used when the
        // interstitial was loaded in onCreate.
        val admobTime = adsPref!!.dashboardAdmobInterval
        val fbTime = adsPref!!.dashboardFbInterval
        val unityTime = adsPref!!.dashboardUnityInterval
        val applovinTime = adsPref!!.dashboardApplovinInterval
        val startappTime = adsPref!!.dashboardStartUpInterval

        network.showDashboardInterstitialAdNetwork(
            activityName, admobTime,
            fbTime,
            unityTime,
            applovinTime,
            startappTime,
            MicraGreenAdsCloseListener(this)
        )
    }
}
