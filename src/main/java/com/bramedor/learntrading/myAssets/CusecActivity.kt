/*
 * Runs a short-term price-prediction screen for one asset, read from the JSON extra "stockData" in
 * the launching intent. The asset's price seeds a random walk held in ValueHolder, which first
 * fills the chart with 91 candles. A NumberGeneratorRunnable posted to a Handler then drives the
 * live updates, and tick() moves the walk on. Each tick either opens a new candle, every fifth
 * tick, or stretches the newest one. startPrediction records the current price and starts a
 * countdown for the direction held in mode, and running gates the price-change display. onDestroy
 * must undo the handler post, the timer, the receiver registration and the media player set up
 * here.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import app.candle.CandleEntry
import app.ads.BaseActivity
import app.callback2.TypedCallback
import app.clock.MonotonicClock
import com.google.android.play.core.review.ReviewManagerFactory
import animation.AnimationDefaults
import animation.ViewsAnimation
import app.prediction.CusecAdsCloseListener
import app.prediction.DefaultDateFormatter
import app.prediction.CusecClickListener
import app.prediction.CusecCountdownTimer
import app.prediction.CusecReviewListener
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import app.tradehistory.TradeHistoryDbHelper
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
import com.bumptech.glide.Glide
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import formatting.StringFormatter
import com.google.gson.Gson
import com.google.android.play.core.review.ReviewManager
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class CusecActivity : BaseActivity() {

    /**
     * Zone used to build the Calendar whose time stamps each live candle that tick() opens.
     */
    val marketTimeZone = TimeZone.getTimeZone("GMT+00:00")


    /**
     * Decoded with Gson from the "stockData" string extra in onCreate, then read for names, image,
     * price and profitability.
     */
    lateinit var stockData: MyAsset
    /**
     * Only 15 000, 30 000, 45 000 and 60 000 ms get a label in updateDurationLabel. The value is
     * handed to each new CusecCountdownTimer.
     */
    @JvmField var intervalMillis: Long = 30_000L // default 30s
    lateinit var binding: ActivityBinding
    /**
     * Overwritten with currentPrice when a prediction starts, so it holds the price at the moment
     * of the up or down choice.
     */
    @JvmField var startPrice: Float = DEFAULT_VALUE.toFloat()
    @JvmField var endPrice = 0F
    @JvmField var secondsLimit = 30
    @JvmField var currentPrice = 0F

    /**
     * Shared by the seeding loop and tick(), and handed whole to the adapter through resetData, so
     * its order is the chart's order.
     */
    val candleList = ArrayList<CandleEntry>()

    lateinit var chartView: KChartView
    lateinit var adapter: ChartAdapter
    var countDownTimer: CusecCountdownTimer? = null
    /**
     * startPrediction treats 1 as up and 2 as down. Any other value makes it do nothing.
     */
    @JvmField var mode = 1

    lateinit var handler: Handler



    lateinit var chartSettings: ReviewManager
    /**
     * Random-walk state. Both the seeding loop and tick() add a step in [-5, 5) to its value.
     */
    lateinit var simulator: ValueHolder


    /**
     * Open price for the next candle. The seeding loop moves it to each candle's close so candles
     * join end to end.
     */
    var prevClose = DEFAULT_VALUE.toFloat()
    var lastClose = DEFAULT_VALUE.toFloat()

    var candleHigh = DEFAULT_VALUE.toFloat()
    /**
     * Starts 91 × 40 s before creation. The 91 seeded candles add 40 s each (3,640 s), so the
     * last seeded candle is stamped at creation.
     */
    var lastTickTime = System.currentTimeMillis() - 91 * 40_000
    /**
     * Zero until the first tick. That first tick's change therefore equals the whole new price.
     */
    var prevPrice = DEFAULT_VALUE.toFloat() // store last price
    var priceChange = DEFAULT_VALUE.toFloat()
    /**
     * Starts at 1, so ticks 1–4 extend the last seeded candle and tick 5 (5 % 5 == 0) opens the
     * first live one.
     */
    var tickCount = 1



    /**
     * Set true by startPrediction and false in onDestroy. tick() rewrites the price-change label
     * only while it is true.
     */
    @JvmField var running = false
    @JvmField var predictionCompleted = false
    lateinit var broadcastReceiver: InternetReceiver
    lateinit var dialogInfo: AlertDialog


    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    lateinit var chartInitializer: TradeHistoryDbHelper

    lateinit var vibrator: Vibrator

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var labelOne: String = ""
    @JvmField var labelTwo: String = ""
    @JvmField var labelThree: String = ""
    @JvmField var labelFour: String = ""

    /**
     * These three are restored from SharedPreferences in onCreate. Each defaults to 0 when the key
     * is absent.
     */
    @JvmField var correctPredictions = 0
    @JvmField var totalPredictions = 0
    @JvmField var balance = 0F

    var adNetwork: AdNetwork? = null
    lateinit var prefsEditor: SharedPreferences.Editor

    @JvmField var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)
        // A Config.IS_PAY_OPTION of 0 hides both the pay-option button and its container. Any
        // other value shows both.
        if (Config.IS_PAY_OPTION == 0) {
            binding.btnPayOption.visibility = View.GONE
            binding.payOptionContainer.visibility = View.GONE
        } else {
            binding.btnPayOption.visibility = View.VISIBLE
            binding.payOptionContainer.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this@CusecActivity)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            CusecAdsCloseListener(this)
        )
        chartInitializer = TradeHistoryDbHelper(this)
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        // "totPrediction" and "correctPrediction" both default to 0 here, since DEFAULT_VALUE is
        // 0, and balance defaults to 0f.
        totalPredictions = prefs.getInt(
            "totPrediction", 0
        )
        correctPredictions = prefs.getInt(
            "correctPrediction", DEFAULT_VALUE
        )
        balance = prefs.getFloat(
            "user_balance", DEFAULT_VALUE.toFloat()
        )
        prefs.getInt(
            "totPrediction", 0
        )
        binding.txtBalance.text = StringFormatter.formatWithPrefix(
            "%.2f", "$", 1,
            arrayOf<Any>(balance)
        )
        binding.btnAction.setOnClickListener(CusecClickListener(this, 0))
        // With the pay option off the label is the literal "Expected". Otherwise it takes the same
        // string resource as txtLabel.
        val predictionLabel =
            if (Config.IS_PAY_OPTION == 0) "Expected" else getString(2131886369)
        binding.txtExpected.text = predictionLabel
        binding.txtLabel.text = getString(2131886369)


        if (intent.extras != null) {
            val myAssetJson = intent.getStringExtra("stockData")
            val gson = Gson()
            stockData = gson.fromJson(myAssetJson, MyAsset::class.java)
            binding.txtStockName.text = stockData.stockName
            binding.txtCompanyName.text = stockData.companyName
            Glide.with(this).load(stockData.stockImg)
                .placeholder(R.drawable.placeholder_img).into(binding.imgStock)
        }
        // The asset's price becomes the walk's starting value. Both the seeded candles and the
        // live ticks wander from here.
        val stockResult = StringFormatter.priceOf(stockData)
        simulator = ValueHolder(stockResult.toDouble())

        chartView = findViewById(R.id.techChart)

        adapter = ChartAdapter()

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.btnUp.setOnClickListener(CusecClickListener(this, 2))
        binding.btnDown.setOnClickListener(CusecClickListener(this, 3))
        binding.btnPayOption.setOnClickListener(CusecClickListener(this, 4))
        // The callback is attached before registerReceiver, so the first connectivity broadcast
        // already has a handler. This registration is paired with unregisterReceiver in onDestroy.
        val receiver = InternetReceiver()
        receiver.callback = TypedCallback(this, 18)
        broadcastReceiver = receiver

        // Register the internet connectivity receiver
        registerReceiver(
            broadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        chartSettings = ReviewManagerFactory.create(this)


        chartView.D0 = 7003
        chartView.d = false
        chartView.Y(4103)

        var option: BitmapFactory.Options = BitmapFactory.Options()


        //create an option
        option.inSampleSize = 3
        var textView: TextView? = TextView(this)

        //scale down by a factor of 3
        option.inSampleSize = 3

        adapter = ChartAdapter()
        chartView = findViewById<View>(R.id.techChart) as KChartView
        chartView.i1 = 20f
        chartView.A(adapter)


        chartView.G(8F)
        chartView.W(-0x100)
        chartView.O0 = 20f
        chartView.a0.color = -0x10000
        chartView.s = false
        chartView.S(5)
        chartView.W.color = Color.TRANSPARENT
        chartView.U(5)
        chartView.l0(6004)
        chartView.O1 = true
        chartView.K1 = 130f
        chartView.p1()

        // Passes a fifth of the display width in pixels. On a 1080-pixel-wide display that is 216.
        chartView.p0((window.windowManager.defaultDisplay.width) / 5)
        chartView.d0(textView)


        chartView.E(6001)

        chartView.e1 = CusecReviewListener(this)
        chartView.j0.color = -0x10000
        chartView.x0 = 200f
        chartView.y0.g = 40f
        chartView.w1 = true

        chartView.W0 = true
        chartView.V0 = true
        val mLinePaint = chartView.h0
        mLinePaint.strokeWidth = 5f
        chartView.m1 = 5f
        mLinePaint.color = -0xff0100
        val bollPaint = chartView.i0
        bollPaint.color = -0x10000
        chartView.n1 = -0xff0100
        chartView.P0 = (MonotonicClock(15))

        //set decimal number
        val formatter4Digit = TwoDecimalFormatter(4)
        chartView.y0.a = formatter4Digit
        val formatter5Digit = TwoDecimalFormatter(5)
        chartView.z0.a = formatter5Digit

        //set DateAdapter
        chartView.b1 = DefaultDateFormatter(2)

        chartView.setAutoFixScrollEnable(true)

        chartView.x()
        chartView.z()

        chartView.setScaleXMax(3.0f)
        chartView.setScaleXMin(0.5f)
        // The first seeded candle opens at the asset's own price.
        prevClose = StringFormatter.priceOf(stockData)

        // Runs 91 times (0..90). Example: value 100.0 and nextDouble 0.75 give a step of (0.75 −
        // 0.5) × 2 × 5 = +2.5, so the candle closes at 102.5.
        for (i in 0..90) {
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0
            lastClose = simulator.value.toFloat()
            // High and low sit within 2 above and below the candle's open and close.
            candleHigh = maxOf(prevClose, lastClose) + (Math.random() * 2).toFloat()
            val candleLow = minOf(prevClose, lastClose) - (Math.random() * 2).toFloat()
            // Each seeded candle is 40 s after the last, ending at the creation time set in
            // lastTickTime's initializer.
            lastTickTime += 40_000
            candleList.add(
                CandleEntry(
                    prevClose.toDouble(),
                    lastClose.toDouble(),
                    candleHigh,
                    candleLow,
                    lastTickTime
                )
            )
            prevClose = lastClose
        }
        // The whole list is loaded at once. notifyDataChanged then lets the chart redraw with all
        // 91 candles.
        adapter.resetData(candleList)

        // Refresh the adapter
        adapter.notifyDataChanged()


        // The no-argument Handler binds to the current thread's Looper. Here that is the main
        // thread, so posted work may touch views.
        handler = Handler()
        numberGeneratorRunnable =  NumberGeneratorRunnable(this, 17)
        handler.post(numberGeneratorRunnable)



        // The fade, slide and scale steps are queued first. start() then plays them on both views
        // and receives a CusecClickListener.
        val views = arrayOf<View>(binding.topView, binding.chartContainer)
        val interpolator: AccelerateDecelerateInterpolator = AnimationDefaults.INTERPOLATOR
        val animation = ViewsAnimation(views)
        animation.fadeIn()
        animation.slideUp()
        animation.scaleUp()
        animation.start(CusecClickListener(this@CusecActivity, 5))


        // Shows the asset's profitability value followed by a percent sign.
        binding.txtProfitability.text= "${stockData.profitability}%"

        binding.payOptionContainer.setOnClickListener(CusecClickListener(this@CusecActivity, 6))
    }



    /**
     * Each step undoes one set up in onCreate or startPrediction. Unregistering is required
     * because the receiver was registered on this activity's context.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        running = false
        unregisterReceiver(broadcastReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
    }



    /**
     * No zero-padding is applied. A secondsLimit of 30 gives "00:30 Sec.", but 5 gives "00:5
     * Sec.".
     */
    fun updateTimerLabel() {
        binding.txtTimer.text = "00:$secondsLimit Sec."
    }

    fun tick() {

        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()

        // Same step rule as the seeding loop: uniform in [-5, 5) per tick.
        simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0

        binding.txtCurrentPrice.text = StringFormatter.formatWithPrefix(
            "%.2f", "$", 1,
            arrayOf<Any>(simulator.value)
        )

        val newPrice = simulator.value.toFloat()
        currentPrice = newPrice

        // Calculate price change
        priceChange = (-(prevPrice - newPrice))
        prevPrice = newPrice

        val calendar = Calendar.getInstance(marketTimeZone)

        // With tickCount 5, 10, 15… a new candle opens. Every other tick rewrites the newest
        // candle instead.
        if (tickCount % 5 == 0) {
            // Create a new candle every 5 ticks
            prevClose = newPrice
            candleHigh = newPrice + (Math.random() * 2).toFloat()
            // prevClose was just set to newPrice, so the new candle's low sits up to 2 below the
            // current price.
            val candleLow = prevClose - (Math.random() * 2).toFloat()

            // The open and the close start at the current price. Later ticks overwrite close,
            // high and low through the branch below.
            candleList.add(
                CandleEntry(
                    prevClose.toDouble(), // Open
                    newPrice.toDouble(), // Close
                    candleHigh, // High
                    candleLow, // Low
                    calendar.time.time
                )
            )
            // lastClose holds the newest candle's open.
            lastClose = prevClose
            adapter.resetData(candleList)
        } else {
            // Modify the last candle's Low/High or Close
            val lastCandle = candleList.lastOrNull()
            if (lastCandle != null) {
                lastCandle.close = simulator.value // Update the Close price
                // High and low only ever widen. Example: high 103 and value 104.5 give high 104.5,
                // while low stays put.
                lastCandle.high = max(lastCandle.high, simulator.value)
                lastCandle.low = min(lastCandle.low, simulator.value)

                // Notify adapter to update the last candle
                adapter.changeItem(adapter.items.size - 1, lastCandle)
            }
        }

        tickCount++

        if (running) {
            // A change of exactly zero falls to the else branch and shows as "-0.00" in red.
            if (priceChange > 0) {

                binding.txtPriceChange.text = StringFormatter.formatWithPrefix(
                    "%.2f", "+", 1,
                    arrayOf<Any>(priceChange)
                )
                binding.txtPriceChange.setTextColor(getResources().getColor(R.color.green))
                Glide.with(this).load(R.drawable.line_graph_up)
                    .into(binding.imgPriceTrend)
            } else {
                val priceChangeText =
                    StringFormatter.formatWithPrefix("%.2f", "-", 1, arrayOf<Any>(abs(priceChange)))
                binding.txtPriceChange.text = priceChangeText
                binding.txtPriceChange.setTextColor(getResources().getColor(R.color.red))
                Glide.with(this).load(R.drawable.line_graph_down)
                    .into(binding.imgPriceTrend)
            }
        }
    }


    /**
     * Both branches start a fresh CusecCountdownTimer and reveal the prediction views. They differ
     * only in the trend image and the order of two label updates.
     */
    fun startPrediction() {
        when (mode) {
            1 -> {
                // UP scenario
                startPrice = currentPrice
                running = true
                countDownTimer = CusecCountdownTimer(this, intervalMillis)
                countDownTimer?.start()
                showChartViews()
                binding.layoutStartPrice.visibility = View.VISIBLE
                // Copies the displayed text rather than reformatting currentPrice, so the start
                // price shows the same rounding as the current price label.
                binding.txtStartPrice.text = binding.txtCurrentPrice.text
                Glide.with(this).load(R.drawable.line_graph_up)
                    .into(binding.imgPredictionTrend)
            }
            2 -> {
                // DOWN scenario
                startPrice = currentPrice
                running = true
                countDownTimer = CusecCountdownTimer(this, intervalMillis)
                countDownTimer?.start()
                showChartViews()

                binding.txtStartPrice.text = binding.txtCurrentPrice.text
                binding.layoutStartPrice.visibility = View.VISIBLE
                Glide.with(this).load(R.drawable.line_graph_down)
                    .into(binding.imgPredictionTrend)
            }
        }
    }

    // Invokes the framework back handling, skipping any override in this class
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Used as the zero default for int and float fields and for preference lookups.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun navigateBack(activity: CusecActivity) {
            activity.superOnBackPressed()
        }

        @JvmStatic
        fun updateDurationLabel(context: CusecActivity) {
            // Matches exact millisecond values only. Any other interval leaves txtTimer unchanged.
            when (context.intervalMillis) {
                15000L -> context.binding.txtTimer.setText("00:15 Sec.")
                30000L -> context.binding.txtTimer.setText("00:30 Sec.")
                45000L -> context.binding.txtTimer.setText("00:45 Sec.")
                60000L -> context.binding.txtTimer.setText("01:00 Min.")
            }
        }

        @JvmStatic
        fun hideLoadingViews(context: CusecActivity) {
            // The counterpart of showChartViews, hiding the same two layouts.
            context.binding.predictionLayout.visibility = View.GONE
            context.binding.predictionDetailsLayout.visibility = View.GONE
        }

    }

    fun showChartViews() {
        binding.predictionLayout.visibility = View.VISIBLE
        binding.predictionDetailsLayout.visibility = View.VISIBLE
    }




    /**
     * Each call builds a new dialog and replaces dialogInfo. Its ok button gets a
     * CusecClickListener with code 1.
     */
    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)

        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.info_dialog_layout, null)
        builder.setView(dialogView)

        val ok= dialogView.findViewById<TextView>(R.id.ok)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtTitle)

        txtTitle.text = getString(R.string.predictionpost)
        ok.setOnClickListener(CusecClickListener(this, 1))
        dialogInfo = builder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.dialog_bg_dark)
        dialogInfo.show()
    }



    /**
     * Passes the per-network interval settings from adsPref, along with the same close listener
     * type used when the interstitial was loaded in onCreate.
     */
    fun showInterstitialAd() {
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            CusecAdsCloseListener(this)
        )
    }

}
