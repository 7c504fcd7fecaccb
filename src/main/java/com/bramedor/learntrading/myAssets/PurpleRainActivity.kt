/*
 * Runs a simulated price chart for one asset and lets the user start a timed up or down trade on
 * it. onCreate restores the balance and prediction counts from shared preferences, reads the asset
 * from a JSON intent extra, seeds the chart with 91 random-walk candles and posts a
 * NumberGeneratorRunnable built with this activity on a Handler. updatePrice advances the same
 * ValueHolder the seed loop used, so live candles continue from the last seeded close.
 * startTrading records the entry price and starts a PurpleRainCountdownTimer for durationMillis.
 * onDestroy removes the runnable, cancels the timer, unregisters the connectivity receiver and
 * releases the media player.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import com.google.android.play.core.review.ReviewManager
import app.candle.CandleEntry
import app.chart.ChartAdapter as CompletionSwitchListener
import animation.ViewFadeAnimator
import formatting.StringFormatter
import app.clock.MonotonicClock as PriceValueFormatter
import app.ads.BaseActivity
import app.consent.AppEventDispatcher
import app.prediction.PurpleRainAdsCloseListener
import app.prediction.TwoDecimalFormatter as AxisValueFormatter
import app.prediction.DefaultDateFormatter
import app.prediction.PurpleRainReviewListener
import app.prediction.TradeButtonListener
import app.prediction.PurpleRainCountdownTimer
import app.prediction.ValueHolder
import app.tradehistory.TradeHistoryDbHelper
import com.google.android.play.core.review.ReviewManagerFactory
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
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
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

class PurpleRainActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * Loaded from the "user_balance" preference in onCreate and shown with the "%.2f" pattern and
     * a "$" prefix.
     */
    @JvmField var userBalance = 0f
    /**
     * Read from the "totPrediction" preference; correctPredictions below comes from
     * "correctPrediction" in the same way.
     */
    @JvmField var totalPredictions = 0
    @JvmField var correctPredictions = 0
    /**
     * Set to true by startTrading and back to false in onDestroy; updatePrice refreshes the change
     * text and arrow only while it is true.
     */
    @JvmField var simulationRunning = false
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Copy of currentPrice taken at the moment a trade starts, before the countdown begins.
     */
    @JvmField var startPrice = 0f
    @JvmField var snapshotPrice = 0f
    lateinit var dialogInfo: AlertDialog
    lateinit var dataStore: ReviewManager
    lateinit var eventTracker: TradeHistoryDbHelper
    @JvmField var isActive = false
    lateinit var simulator: ValueHolder
    lateinit var broadcastReceiver: InternetReceiver
    /**
     * Seeded candles count forward from this point, 40 seconds apart, so the 91 of them end now.
     */
    var lastTimestamp = System.currentTimeMillis() - 91 * 40000
    @JvmField var countDownTimer: PurpleRainCountdownTimer? = null
    /**
     * By the end of each updatePrice call this holds the current price minus the previous one.
     */
    var priceChange = 0f
    @JvmField var currentPrice = 0f
    /**
     * Used only for the Calendar that stamps live candles; Calendar.time.time is epoch
     * milliseconds, so the stored timestamp does not depend on this zone.
     */
    val timeZone = TimeZone.getTimeZone("GMT+00:00")
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    @JvmField var alertDialog: AlertDialog? = null
    var adNetwork: AdNetwork? = null
    var chartView: KChartView? = null
    lateinit var adapter : CompletionSwitchListener
    lateinit var vibrator: Vibrator
    /**
     * Single backing list for the chart: the seed loop and the every-fifth-tick branch append to
     * it, and adapter.resetData is always given this same list.
     */
    val dataPoints = ArrayList<CandleEntry>()
    var lastValue = 0f
    var highPrice : Float = 0F
    var openPrice : Float = 0F
    /**
     * Starts at 1, so calls 1 to 4 of updatePrice extend the last seeded candle and the fifth call
     * (tickCount 5) opens the first live one, then 10, 15 and so on.
     */
    var tickCount: Int = 1
    /**
     * Starts at 0, so the first updatePrice call reports the whole price as the change (for
     * example 0 to 103.4 gives +103.40).
     */
    var previousPrice : Float = 0F
    lateinit var stockData: MyAsset
    /**
     * 1 and 2 are the only modes startTrading acts on, showing the up and down arrow respectively;
     * any other value makes it do nothing.
     */
    @JvmField var tradeMode: Int = 1
    /**
     * updateDurationLabel reads this value, while showDuration reads durationSeconds below; the
     * code shown sets neither from the other.
     */
    @JvmField var durationMillis: Long = 30000
    @JvmField var durationSeconds: Int = 30
    @JvmField var statusText: String = ""
    @JvmField var hintText: String = ""
    @JvmField var noteText: String = ""
    @JvmField var placeholderText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.applyWindowInsets(this,
            binding.root,
            false,
            true, 7
        )
        BaseActivity.applyWindowInsets(this,
            binding.toolbar,
            true, false, 13
        )
        setNavBlack(binding.root)

        // A value of 0 hides both the info and pay buttons and also switches the payout label to
        // the literal "Expected".
        if (Config.IS_PAY_OPTION == 0) {
            binding.infoButton.visibility = View.GONE
            binding.payButton.visibility = View.GONE
        } else {
            binding.infoButton.visibility = View.VISIBLE
            binding.payButton.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            PurpleRainAdsCloseListener(this)
        )

        eventTracker = TradeHistoryDbHelper(this)

        // prefs is inherited from BaseActivity; the editor is created once here and kept in
        // prefsEditor.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance",0f)
        prefs.getInt("totPrediction", 0)
        binding.balanceText.text = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(userBalance))
        binding.backButton.setOnClickListener(TradeButtonListener(
            this@PurpleRainActivity,
            0))
        binding.payoutLabel.text = if(Config.IS_PAY_OPTION == 0) "Expected" else getString(R.string.estimated_payout)
        binding.payoutText.text = getString(R.string.estimated_payout)

        if (intent.extras != null) {
            val json: String? = intent.getStringExtra("stockData")
            stockData = Gson().fromJson(json, MyAsset::class.java)
           binding. stockNameText.setText(stockData.stockName)
            binding.companyNameText.setText(stockData.companyName)
            val request = Glide.with(this).load(stockData.stockImg)
                .placeholder(R.drawable.ic_stock)
             request.into(binding.stockImage)
        }
        // The simulator starts at the asset's price; both the seed loop and updatePrice walk this
        // same holder.
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())
        chartView = findViewById(R.id.chartView)
        adapter = CompletionSwitchListener()

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.upButton.setOnClickListener(
            TradeButtonListener(
            this,
            1
        ))

        binding.downButton.setOnClickListener(
            TradeButtonListener(
            this,
            2
        ))

        binding.infoButton.setOnClickListener(
            TradeButtonListener(
            this,
            3
        ))

        // Set as the receiver's callback; the receiver listens for the connectivity-change action
        // and is unregistered in onDestroy, so register and unregister stay paired.
        val randomAppearance = AppEventDispatcher(this, 18)

        broadcastReceiver = InternetReceiver()
        broadcastReceiver.callback = randomAppearance

        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, filter)

        dataStore = ReviewManagerFactory.create(this)

        // set style for chart
        this.chartView!!.D0 = 7003
        this.chartView!!.d = false
        this.chartView!!.Y(4103)
        val options = BitmapFactory.Options()
        options.inSampleSize = 3

        val bg = TextView(this)
        options.inSampleSize = 3

        // set adapter
        adapter = CompletionSwitchListener()

        // set chart style
        chartView = findViewById(R.id.chartView)
        chartView!!.i1 = 20f
        chartView!!.A(adapter)
        chartView!!.G(8f)
        chartView!!.W(Color.YELLOW)
        chartView!!.O0 = 20f
        chartView!!.a0.setColor(Color.RED)
        chartView!!.s = false
        chartView!!.S(5)
        chartView!!.W.setColor(Color.TRANSPARENT)
        chartView!!.U(5)
        chartView!!.l0(6004)
        chartView!!.O1 = true
        chartView!!.K1 = 130f
        chartView!!.p1()
        // Passes one fifth of the display width in pixels, for example 216 on a 1080-pixel-wide
        // screen.
        chartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        val token = PurpleRainReviewListener(
            this@PurpleRainActivity
        )
        chartView!!.d0(bg)
        chartView!!.E(6001)
        chartView!!.e1 = token
        chartView!!.j0.setColor(Color.RED)
        chartView!!.x0 = 200f
        chartView!!.y0.g = 40f
        chartView!!.w1 = true
        chartView!!.W0 = true
        chartView!!.h0.strokeWidth = 5f
        chartView!!.m1 = 5f
        chartView!!.h0.setColor(Color.GREEN)
        chartView!!.i0.setColor(Color.RED)
        chartView!!.n1 = Color.GREEN
        chartView!!.V0 = true
        chartView!!.P0 = PriceValueFormatter(17)
        chartView!!.y0.a = AxisValueFormatter(14)
        chartView!!.z0.a = AxisValueFormatter(15)
        chartView!!.b1 = DefaultDateFormatter(7)
        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)
        // The first seeded candle opens at the asset's price; each later one opens at the previous
        // candle's close.
        openPrice = StringFormatter.priceOf(stockData)

        // seed the chart with simulated past candles, 40 seconds apart
        for (i in 0..90) {
            // Each step adds a uniform offset in [-5, 5): a draw of 0.8 gives (0.8 - 0.5) * 2 * 5
            // = +3.
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 5
            lastValue = simulator.value.toFloat()
            // High and low sit up to 2 above and below the candle's open and close.
            highPrice = max(openPrice, lastValue) + (Math.random() * 2).toFloat()
            val lowPrice = min(openPrice, lastValue) - (Math.random() * 2).toFloat()
            // 91 steps of 40000 ms add 3,640,000 ms, which brings lastTimestamp back to the time
            // its initial value was computed.
            lastTimestamp += 40000
            dataPoints.add(CandleEntry(openPrice.toDouble(),lastValue.toDouble(),highPrice,lowPrice,lastTimestamp))
            // Chaining open to the previous close keeps the seeded bodies gap-free.
            openPrice = lastValue
        }

        // load the generated candles into the chart
        adapter.resetData(dataPoints)
        adapter.notifyDataChanged()

        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // posted work can touch views.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 22)
        // Removed again in onDestroy, which stops any further posted runs of this runnable.
        handler.post(numberGeneratorRunnable)

        ViewFadeAnimator(binding.infoLayout ,binding.chartFrame).fadeIn().slideUp().accelerateDecelerate().start(
            TradeButtonListener(this, 4)
        )

        binding.profitabilityText.text = "${stockData.profitability}%"
        binding.payButton.setOnClickListener(TradeButtonListener(
            this@PurpleRainActivity,
            5
        ))
    }

      /**
       * Advances the simulated price by one tick, then either opens a new candle or widens the
       * last one, and, while a trade runs, shows the signed change with a colored arrow.
       */
      fun updatePrice() {
        // Generate new price
        priceChange =
            Random.nextInt(-15, 15) + Random.nextFloat()
        // Same step rule as the seed loop, a uniform offset in [-5, 5) added to the shared holder.
        simulator.value = simulator.value + ((Random.nextDouble() - 0.5) * 2 * 5)

        // Update UI with formatted values
        binding.currentPriceText.text = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any>(simulator.value))

        val price = simulator.value.toFloat()
        currentPrice = price
        // change is previous minus current, so its negation below is the rise: previous 100 and
        // current 103 give change -3 and priceChange +3.
        val change = previousPrice - currentPrice
        previousPrice = currentPrice
        priceChange = -change
        val instance = Calendar.getInstance(timeZone)

        // every fifth tick opens a new candle, the others update the last one
        if(tickCount % 5 == 0 ) {
            // The new candle opens and closes at the tick price; high is up to 2 above it and low
            // up to 2 below, stamped with the current time in milliseconds.
            openPrice = price
            highPrice = price + (Math.random() * 2).toFloat()
            val low =  openPrice - (Math.random() * 2).toFloat()
            dataPoints.add(CandleEntry(openPrice.toDouble(),price.toDouble(),highPrice,low,instance.time.time))

            lastValue = openPrice
            // Reloads the whole list so the adapter picks up the appended candle.
            adapter.resetData(dataPoints)
        }else{
            // lastOrNull keeps an empty list from throwing; when a candle exists its close follows
            // the tick and its high and low only ever widen.
            val latest = dataPoints.lastOrNull()
            if(latest  != null){
                latest.close = simulator.value
                // For example a high of 105 and a tick at 107 raise the high to 107, while a tick
                // at 104 leaves it at 105.
                latest.high = max(
                    latest.high,
                    simulator.value
                )
                latest.low = min(
                    latest.low,
                    simulator.value
                )
                // Replaces the adapter's last item, which matches the last entry of dataPoints
                // because both came from the same resetData call.
                adapter.changeItem(adapter.items.size - 1,latest)
            }
        }
        tickCount++

         if(simulationRunning) {
            // A change of exactly zero takes the else branch and shows "-" with the absolute value
            // 0.
            if(priceChange > 0) {
                binding.changeText.text = StringFormatter.formatWithPrefix("%.2f", "+", 1, arrayOf<Any>(priceChange))
                binding.changeText.setTextColor(resources.getColor(R.color.light_green))
                Glide.with(this).load(R.drawable.ic_up_arrow).into(binding.changeArrowIcon)
            } else {
                binding.changeText.text = StringFormatter.formatWithPrefix("%.2f", "-", 1, arrayOf<Any>(priceChange.absoluteValue))
                binding.changeText.setTextColor(resources.getColor(R.color.light_red))
                Glide.with(this).load(R.drawable.ic_down_arrow).into(binding.changeArrowIcon)
            }
        }
    }

    /**
     * Both modes record the entry price before starting the countdown, show the loading views and
     * copy the displayed price as the entry price; they differ only in the arrow icon loaded.
     */
    fun startTrading() {
        when (tradeMode) {
            1 -> {
                startPrice = currentPrice
                simulationRunning = true
                // A new timer is created on each call and replaces the reference held in
                // countDownTimer.
                countDownTimer = PurpleRainCountdownTimer(
                    this@PurpleRainActivity,
                    durationMillis
                )
                countDownTimer!!.start()
                showLoadingViews()
                binding.entryPriceLayout.visibility = View.VISIBLE
                binding.entryPriceText.text = binding.currentPriceText.text
                Glide.with(this).load(R.drawable.ic_up_arrow).into(
                    binding.tradeDirectionIcon)

            }
            2 -> {
                startPrice = currentPrice
                simulationRunning = true
                countDownTimer = PurpleRainCountdownTimer(
                    this@PurpleRainActivity,
                    durationMillis
                )
                countDownTimer!!.start()
                showLoadingViews()
                binding.entryPriceText.text = binding.currentPriceText.text
                binding.entryPriceLayout.visibility = View.VISIBLE
                Glide.with(this).load(R.drawable.ic_down_arrow).into(
                    binding.tradeDirectionIcon)
            }
        }
    }

    /**
     * Hides the two views that showLoadingViews makes visible.
     */
    fun hideLoadingViews() {
        binding.loadingLayout.visibility = View.GONE
        binding.loadingOverlay.visibility = View.GONE
    }

    fun showLoadingViews() {
        binding.loadingLayout.visibility = View.VISIBLE
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further runs of the tick runnable before the views it updates are torn down.
        handler.removeCallbacks(numberGeneratorRunnable)
        if (countDownTimer != null)
            countDownTimer!!.cancel()
        simulationRunning = false
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver)
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Builds a fresh dialog on each call with the app name as title; its close text gets a
     * TradeButtonListener with code 8, and the window background is set to the transparent color
     * resource.
     */
    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_statemodel, null)
        builder.setView(dialogView)

        val close = dialogView.findViewById<TextView>(R.id.txtClose)
        val resultTitle = dialogView.findViewById<TextView>(R.id.txtResultTitle)

        resultTitle.text = getString(R.string.app_name)

        close.setOnClickListener(TradeButtonListener(
            this@PurpleRainActivity,
            8
        ))

        dialogInfo = builder.create()
        val window = dialogInfo.window
        window?.setBackgroundDrawableResource(R.color.trans)

        dialogInfo.show()
    }

    /**
     * Passes adsPref's per-network dashboard intervals together with the same close listener type
     * used when the interstitial is loaded in onCreate.
     */
    fun showInterstitialAd() {
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            PurpleRainAdsCloseListener(this)
        )
    }

    fun showDuration() {
        // Built by string concatenation, so 30 gives "00:30 Sec.".
        val secRes = "00:" + durationSeconds + " Sec."
        binding.durationText.text = secRes
    }

    fun handleBackPressed() {
        // Calls BaseActivity's onBackPressed directly.
        super.onBackPressed()
    }

    /**
     * Only 15, 30, 45 and 60 seconds have labels; any other durationMillis leaves the current text
     * unchanged.
     */
    fun updateDurationLabel() {
        when (durationMillis) {
            15000L -> binding.durationText.text = "00:15 Sec."
            30000L -> binding.durationText.text = "00:30 Sec."
            45000L -> binding.durationText.text = "00:45 Sec."
            60000L -> binding.durationText.text = "01:00 Min."
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
