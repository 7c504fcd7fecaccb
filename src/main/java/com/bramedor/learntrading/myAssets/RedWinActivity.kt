/*
 * Runs a simulated price-prediction screen for one asset passed in the launching intent as JSON.
 * onCreate reads the saved balance and prediction counts from the MyPrefs preferences, seeds a
 * candlestick chart with 91 random-walk candles, and posts a NumberGeneratorRunnable to a Handler.
 * ValueHolder carries the simulated price shared by the seed loop and updatePrice, and the candles
 * list is the same data the ChartAdapter shows. startTimer records startPrice and starts a
 * RedWinCountdownTimer; while isTimerRunning is true, each updatePrice shows the latest change.
 * onDestroy stops the runnable, timer, receiver and media player.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import app.prediction.RedWinAdsCloseListener
import app.prediction.RedWinClickListener
import app.prediction.RedWinCountdownTimer
import app.prediction.RedWinReviewListener
import app.prediction.DefaultDateFormatter
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import app.ads.BaseActivity
import app.tradehistory.TradeHistoryDbHelper
import com.google.android.play.core.review.ReviewManagerFactory
import app.callback2.TypedCallback
import com.google.android.play.core.review.ReviewManager
import app.candle.CandleEntry
import app.clock.MonotonicClock
import formatting.StringFormatter
import animation.AnimationDefaults
import animator.ViewsAnimation

import android.content.Context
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

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import kotlin.math.abs
import kotlin.random.Random

class RedWinActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Loaded from the user_balance preference in onCreate, 0 when absent, and shown with a $
     * prefix and two decimals.
     */
    @JvmField var userBalance = 0F
    @JvmField var totalPredictions = 0
    @JvmField var correctPredictions = 0
    /**
     * Set true by startTimer and false in onDestroy; while true, updatePrice writes the per-tick
     * change text, colour and arrow.
     */
    @JvmField var isTimerRunning = false
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Price captured from the latest tick's currentPrice when a countdown starts.
     */
    @JvmField var startPrice = 0F
    @JvmField var peakPrice = 0F
    @JvmField var alertDialog: AlertDialog? = null
    lateinit var infoDialog: AlertDialog
    lateinit var chartHelper: ReviewManager
    lateinit var trackerHelper: TradeHistoryDbHelper
    @JvmField var isLoaded = false
    lateinit var simulator: ValueHolder
    lateinit var networkReceiver: InternetReceiver
    /**
     * Null until startTimer runs; onDestroy uses a safe call, so it skips cancel when no countdown
     * was started.
     */
    var timer: RedWinCountdownTimer? = null
    /**
     * Once updatePrice finishes, holds this tick's price minus the previous tick's price; positive
     * values are shown green with a + sign.
     */
    var priceChange = 0F
    @JvmField var currentPrice = 0F
    /**
     * Starts 91 × 40,000 ms back. The seed loop adds 40,000 ms per candle, so after 91 candles the
     * last stamp is now.
     */
    var lastTimestamp: Long = System.currentTimeMillis() - 91 * 40000
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    lateinit var adNetwork: AdNetwork
    lateinit var chartView: KChartView
    lateinit var adapter: ChartAdapter
    lateinit var vibrator: Vibrator
    /**
     * Backs the chart. The seed loop and new-candle ticks append to it and call resetData, while
     * other ticks change its last element in place and call changeItem.
     */
    val candles = ArrayList<CandleEntry>()
    var candleOpen = 0F
    var candleClose = 0F
    var prevPrice = 0F
    /**
     * Starts at 1 and is checked before it is incremented, so the first new candle comes on the
     * fifth updatePrice call and then on every fifth call after that.
     */
    var tickCount = 1
    /**
     * Starts at 0, so the first tick's change is the whole price: a first price of 100.5 gives
     * priceChange 100.5.
     */
    var lastPrice = 0F
    lateinit var stockData: MyAsset
    /**
     * startTimer acts only for 1 (up arrow) or 2 (down arrow); any other value makes it do
     * nothing.
     */
    @JvmField var timerState = 1
    /**
     * Milliseconds. updateDurationLabel has text only for 15000, 30000, 45000 and 60000.
     */
    @JvmField var timerDuration: Long = 30000
    @JvmField var timerSeconds = 30
    @JvmField var placeholderText1 = ""
    @JvmField var placeholderText2 = ""
    @JvmField var placeholderText3 = ""
    @JvmField var placeholderText4 = ""

    companion object {
        const val DEFAULT_VALUE: Int = 0
        const val FLAG: Int = 0
        const val INITIAL_VALUE: Int = 0
    }

    /**
     * Order matters here: the binding must exist before any view is touched, and stockData must be
     * set before ValueHolder and the seed loop read its price. The ticking runnable is posted only
     * after the seeded candles are in the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)

        setNavBlack(binding.root)

        // When Config.IS_PAY_OPTION is 0, both pay views are hidden and the expected label reads
        // Expected. Any other value shows them and uses the profitability string.
        if (Config.IS_PAY_OPTION == 0) {
            binding.payLayout.visibility = View.GONE
            binding.payButton.visibility = View.GONE
        } else {
            binding.payLayout.visibility = View.VISIBLE
            binding.payButton.visibility = View.VISIBLE
        }

        adNetwork = AdNetwork(this)
        adNetwork.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork.dashboardLoadInterstitialAdNetwork(Constant.INTERSTITIAL_POST_LIST, RedWinAdsCloseListener(this))

        trackerHelper = TradeHistoryDbHelper(this)
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()

        // Missing keys fall back to 0, so a first launch starts with no predictions and a zero
        // balance.
        totalPredictions = prefs.getInt("totPrediction", DEFAULT_VALUE)
        correctPredictions = prefs.getInt("correctPrediction", DEFAULT_VALUE)
        userBalance = prefs.getFloat("user_balance", 0F)
        val prediction = prefs.getInt("totPrediction", DEFAULT_VALUE)

        val priceText = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(userBalance))
        binding.balanceText.text = priceText
        binding.balanceButton.setOnClickListener(RedWinClickListener(this, 0))

        val expectedText = if (Config.IS_PAY_OPTION == 0) "Expected" else getString(R.string.profitablity)
        binding.expectedLabel.text = expectedText

        val profitablityText = getString(R.string.profitablity)
        binding.profitabilityLabel.text = profitablityText

        // The activity expects a stockData extra holding MyAsset JSON, because later steps read
        // stockData without a check.
        if (intent.extras != null) {
            val jsonData = intent.getStringExtra("stockData")
            stockData = Gson().fromJson(jsonData, MyAsset::class.java)
            binding.stockNameText.text = stockData.stockName
            binding.companyNameText.text = stockData.companyName
            Glide.with(this)
                .load(stockData.stockImg)
                .placeholder(R.drawable.loader)
                .into(binding.stockImage)
        }

        // The random walk starts at the asset's own price, so the seeded candles and the live
        // ticks carry on from it.
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())
        chartView = findViewById(R.id.kChartView)
        adapter = ChartAdapter()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.upButton.setOnClickListener(RedWinClickListener(this, 2))
        binding.downButton.setOnClickListener(RedWinClickListener(this, 3))
        binding.payLayout.setOnClickListener(RedWinClickListener(this, 4))

        // Registered here and unregistered in onDestroy. Keep the two calls paired, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        networkReceiver = InternetReceiver().apply {
            callback = TypedCallback(this@RedWinActivity, 21)
        }
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkReceiver, filter)

        // Creates the Play in-app review manager for this activity.
        chartHelper = ReviewManagerFactory.create(this)
        chartView.D0 = 7003
        chartView.d = false
        chartView.Y(4103)

        val options = BitmapFactory.Options().apply {
            inSampleSize = 3
        }
        val textView = TextView(this)
        options.inSampleSize = 3

        adapter = ChartAdapter()
        chartView = findViewById(R.id.kChartView)
        chartView.i1 = 20F
        chartView.A(adapter)
        chartView.G(8F)
        chartView.W(-256)
        chartView.O0 = 20F
        chartView.a0.apply {
            color = Color.RED
        }
        chartView.s = false
        chartView.S(5)
        chartView.W.color = Color.TRANSPARENT
        chartView.U(5)
        chartView.l0(6004)
        chartView.O1 = true
        chartView.K1 = 130F
        chartView.p1()
        // Passes a fifth of the display width in pixels; a 1080 px wide display gives 216.
        chartView.p0(window.windowManager.defaultDisplay.width / 5)
        chartView.d0(textView)
        chartView.E(6001)
        chartView.e1 = RedWinReviewListener(this)
        chartView.j0.apply {
            color = Color.RED
        }
        chartView.x0 = 200F
        chartView.y0.apply { g = 40F }
        chartView.w1 = true
        chartView.W0 = true
        chartView.V0 = true
        chartView.h0.apply {
            strokeWidth = 5F
        }
        chartView.m1 = 5F
        chartView.h0.apply {
            color = Color.GREEN
        }
        chartView.i0.apply {
            color = Color.RED
        }
        chartView.n1 = -16711936
        chartView.P0 = MonotonicClock(18)
        chartView.y0.a = TwoDecimalFormatter(16)
        chartView.z0.a = TwoDecimalFormatter(17)
        chartView.b1 = DefaultDateFormatter(8)
        chartView.setAutoFixScrollEnable(true)
        chartView.x()
        chartView.z()
        // Limits horizontal zoom to between half and three times the base scale.
        chartView.setScaleXMax(3F)
        chartView.setScaleXMin(0.5F)

        // Seed the chart with 91 simulated candles, 40 seconds apart
        prevPrice = StringFormatter.priceOf(stockData)
        // Runs for index 0 through 90, giving 91 candles. Each candle's first value is the
        // previous step's price and its second is the new walk value, so neighbouring candles join
        // without gaps. For example, with prevPrice 100 and a step to 103.2, the candle gets 100
        // and 103.2, a high of 103.2 plus up to 2, and a low of 100 minus up to 2.
        var index = 0
        while (index <= 90) {
            // The step is uniform in [-5, 5): nextDouble 0.8 gives (0.3) * 2 * 5 = +3.0.
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0
            candleOpen = simulator.value.toFloat()
            // The high sits 0 to 2 above the candle's open and close, the low 0 to 2 below them.
            candleClose = maxOf(prevPrice, candleOpen) + (2.0 * Math.random()).toFloat()
            val randomOffset = (2.0 * Math.random()).toFloat()
            lastTimestamp += 40000
            candles.add(CandleEntry(prevPrice.toDouble(), candleOpen.toDouble(), candleClose, minOf(prevPrice, candleOpen) - randomOffset, lastTimestamp))
            // Chains the candles: this step's walk value becomes the next candle's first value.
            prevPrice = candleOpen
            index++
        }

        // Hands the full seeded list to the chart, then signals the change.
        adapter.resetData(candles)
        adapter.notifyDataChanged()

        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // posted work can touch views. onDestroy removes the same runnable.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 23)
        handler.post(numberGeneratorRunnable)

        val animationViews = arrayOf<View>(binding.animatedView, binding.animatedFrame)
        val interpolator = AnimationDefaults.INTERPOLATOR
        ViewsAnimation(animationViews).apply {
            prepare()
            configure()
            start()
            setEndListener(RedWinClickListener(this@RedWinActivity, 5))
        }

        // Shows the asset's profitability value followed by a percent sign.
        binding.profitabilityText.text = "${stockData.profitability}%"
        binding.payButton.setOnClickListener(RedWinClickListener(this, 6))
    }

    /**
     * Stops ticks and the countdown before unregistering the receiver. The player is released and
     * set to null, so a later safe-call release is skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        timer?.cancel()
        isTimerRunning = false
        unregisterReceiver(networkReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * Inserts timerSeconds as is, with no zero padding; 30 gives 00:30 Sec.
     */
    fun updateSecondsLabel() {
        val text = "00:$timerSeconds Sec."
        binding.durationText.text = text
    }

    /**
     * Advances the shared random walk by up to ±5, shows the new price, then grows the chart.
     * Every fifth tick appends a candle and the other ticks reshape the last one.
     */
    fun updatePrice() {
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()
        simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0

        val formattedPrice = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(simulator.value))
        binding.currentPriceText.text = formattedPrice

        currentPrice = simulator.value.toFloat()
        // With lastPrice 100 and currentPrice 102.5, change is -2.5, so priceChange becomes +2.5.
        val change = (lastPrice - currentPrice).toFloat()
        lastPrice = currentPrice
        priceChange = -change

        val calendar = Calendar.getInstance(gmtZone)
        val tickInCandle = tickCount % 5

        // Every fifth tick starts a new candle; the others update the last one
        if (tickInCandle == 0) {
            // The new candle starts at the current price, with its high up to 2 above and its low
            // up to 2 below. Its time is now in epoch milliseconds, which do not depend on the GMT
            // zone.
            prevPrice = currentPrice
            candleClose = prevPrice + (2.0 * Math.random()).toFloat()
            candles.add(
                CandleEntry(
                    prevPrice.toDouble(),
                    currentPrice.toDouble(),
                    candleClose,

                    prevPrice - (2.0 * Math.random()).toFloat(),
                    calendar.time.time
                )
            )
            // candleOpen keeps this tick's price.
            candleOpen = prevPrice
            // The list grew, so the whole data set is handed to the adapter again instead of
            // changing one item.
            adapter.resetData(candles)
        } else {
            // Sets the close to the walk value and only ever widens high and low. With a high of
            // 103 and a new value of 104, the high becomes 104 and the low stays as it was.
            val lastKlineEntity = candles.lastOrNull()
            if (lastKlineEntity != null) {
                lastKlineEntity.close = simulator.value
                lastKlineEntity.high = lastKlineEntity.high.coerceAtLeast(simulator.value)
                lastKlineEntity.low = lastKlineEntity.low.coerceAtMost(simulator.value)
                // Uses the adapter's last index, which matches the candles list because both were
                // filled by resetData with the same list.
                adapter.changeItem(adapter.items.size - 1, lastKlineEntity)
            }
        }

        tickCount++
        if (isTimerRunning) {
            // A change of exactly 0 takes the red branch and shows as -0.00.
            if (priceChange > 0) {
                val positiveChange = StringFormatter.formatWithPrefix("%.2f", "+", 1, arrayOf<Any>(priceChange))
                binding.changeText.text = positiveChange
                binding.changeText.setTextColor(resources.getColor(R.color.greenColor))
                Glide.with(this)
                    .load(R.drawable.uparrow)
                    .into(binding.changeArrow)
            } else {
                // The sign comes from the prefix, so the number is formatted without its own minus
                // sign.
                val negativeChange = StringFormatter.formatWithPrefix("%.2f", "-", 1, arrayOf<Any>(abs(priceChange)))
                binding.changeText.text = negativeChange
                binding.changeText.setTextColor(resources.getColor(R.color.redColor))
                Glide.with(this)
                    .load(R.drawable.downarrow)
                    .into(binding.changeArrow)
            }
        }
    }

    /**
     * Both branches do the same work apart from the arrow image: up for state 1 and down for state
     * 2. Each call makes and starts a new timer for timerDuration and stores it in timer.
     */
    fun startTimer() {
        if (timerState == 1) {
            startPrice = currentPrice
            isTimerRunning = true
            timer = RedWinCountdownTimer(this, timerDuration).apply {
                start()
            }
            showProgressViews()
            binding.entryLayout.visibility = View.VISIBLE
            // Copies the displayed current-price text, so the entry price uses the same $ and
            // two-decimal format.
            binding.entryPriceText.text = binding.currentPriceText.text
            Glide.with(this)
                .load(R.drawable.uparrow)
                .into(binding.directionArrow)
        } else if (timerState == 2) {
            startPrice = currentPrice
            isTimerRunning = true
            timer = RedWinCountdownTimer(this, timerDuration).apply {
                start()
            }
            showProgressViews()
            binding.entryPriceText.text = binding.currentPriceText.text
            binding.entryLayout.visibility = View.VISIBLE
            Glide.with(this)
                .load(R.drawable.downarrow)
                .into(binding.directionArrow)
        }
    }

    fun showProgressViews() {
        binding.progressLayout.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingViews() {
        binding.progressLayout.visibility = View.GONE
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * Any other duration leaves the label text unchanged.
     */
    fun updateDurationLabel() {
        when (timerDuration) {
            15000L -> binding.durationText.text = "00:15 Sec."
            30000L -> binding.durationText.text = "00:30 Sec."
            45000L -> binding.durationText.text = "00:45 Sec."
            60000L -> binding.durationText.text = "01:00 Min."
        }
    }

    /**
     * Inflates the layout with no parent and sets a transparent window background, so only the
     * layout's own drawing shows. infoDialog is replaced on each call.
     */
    fun showInfoDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.simple_okbtn_layout, null)
        dialogBuilder.setView(dialogView)

        val okButton = dialogView.findViewById<TextView>(R.id.Ok_text)
        dialogView.findViewById<TextView>(R.id.setTxtHeader).text = getString(R.string.disclaimer)
        okButton.setOnClickListener(RedWinClickListener(this, 1))

        infoDialog = dialogBuilder.create()
        infoDialog.window?.setBackgroundDrawableResource(R.color.transparent_color)
        infoDialog.show()
    }

    /**
     * adsPref must be non-null here; each !! throws NullPointerException otherwise. The interval
     * values come from it and the close listener is the same type used when the ad was loaded in
     * onCreate.
     */
    fun showInterstitialAd() {
        adNetwork.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            RedWinAdsCloseListener(this)
        )
    }
}
