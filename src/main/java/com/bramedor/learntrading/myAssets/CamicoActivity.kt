/*
 * Runs a simulated, randomly moving price chart for one asset passed in as JSON, where the user
 * picks up or down and a countdown timer runs over the trade. onCreate loads the saved counters
 * and balance from shared preferences and parses the asset. It then seeds 91 candles by a random
 * walk from the asset's price and posts a NumberGeneratorRunnable on a Handler. Each
 * simulatePriceTick moves the simulated value by up to 5 either way and shows it. It then opens a
 * new candle on every fifth tick or stretches the last one. startTrading records the entry price
 * and starts a CamicoCountdownTimer, and onDestroy undoes what onCreate started.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.candle.CandleEntry
import formatting.StringFormatter
import app.clock.MonotonicClock as DateFormatBase
import animation.ViewsAnimator
import app.consent.AppEventDispatcher
import app.ads.BaseActivity
import app.prediction.CamicoAdsCloseListener
import app.prediction.DefaultDateFormatter
import app.prediction.PredictionClickListener
import app.prediction.CamicoCountdownTimer
import app.prediction.CamicoReviewListener
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import app.tradehistory.TradeHistoryDbHelper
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
import java.util.Calendar
import java.util.TimeZone
import kotlin.random.Random

class CamicoActivity : BaseActivity() {

    /**
     * Seeded candles are stamped from this value, each 40000 ms after the last. Starting 91 × 40000
     * ms before now, the 91 seeded candles end now, before the live ones.
     */
    private var lastCandleTime: Long = System.currentTimeMillis() - 91 * 40000
    /**
     * Holds the simulated price as a Double, and both the seeding loop and every tick add their
     * random step to its value.
     */
    private lateinit var simulator: ValueHolder
    private var chartView: KChartView? = null
    private lateinit var adapter: ChartAdapter
    /**
     * Backing list for the chart, which is handed whole to adapter.resetData each time a candle is
     * appended.
     */
    private val candles = arrayListOf<CandleEntry>()
    /**
     * Set true by startTrading and false in onDestroy; while true, simulatePriceTick also updates
     * the change text and the trend image.
     */
    @JvmField var isRunning = false
    lateinit var handler: Handler
    /**
     * startTrading acts only for 1 (bull) or 2 (bear), and any other value makes it do nothing.
     */
    @JvmField var mode = 1

    lateinit var binding: ActivityBinding
    @JvmField var timer: CamicoCountdownTimer? = null
    /**
     * Live candles take their time from a Calendar in this zone, but calendar.time.time is epoch
     * milliseconds, so the zone does not change the stored timestamp.
     */
    private val gmtZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")

    @JvmField var totalPredictions = 0
    private var adNetwork: AdNetwork? = null
    /**
     * Price at the moment startTrading ran, taken from current.
     */
    @JvmField var base = 0f
    @JvmField var correctPrediction = 0
    @JvmField var purchaseDialog: AlertDialog? = null
    lateinit var adHelper: TradeHistoryDbHelper
    lateinit var stockData: MyAsset
    @JvmField var userBalance = 0.0f
    lateinit var editor: SharedPreferences.Editor
    @JvmField var profit = 0f
    lateinit var broadcastReceiver: InternetReceiver
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var vibrator: Vibrator
    @JvmField var isReady = false

    /**
     * Latest tick price as a Float, copied from simulator.value in simulatePriceTick.
     */
    @JvmField var current = 0.0f
    /**
     * Tick counter starting at 1: ticks with values 1 to 4 extend the last seeded candle, 5 opens
     * a new one, and then every multiple of 5 does.
     */
    private var candle = 1
    private var highPrice = 0.0f
    private var closePrice = 0.0f
    private var openPrice = 0.0f
    /**
     * Starts at 0, so the first tick's change equals the whole price; for example, previous 0 and
     * current 100.30 give a change of +100.30.
     */
    private var previous = 0.0f
    /**
     * updateIntervalLabel only knows 15000, 30000, 45000 and 60000 ms; any other value leaves the
     * timer label as it was.
     */
    @JvmField var duration: Long = 30000 // default duration
    @JvmField var displaySeconds: Int = 30

    /**
     * No zero padding is added, so displaySeconds 5 shows "00:5 Sec." and 30 shows "00:30 Sec.".
     */
    private fun updateTimerLabel() {
        val label = "00:" + displaySeconds + " Sec."
        binding.timerText.setText(label)
    }

    fun updateIntervalLabel() {
        when(duration){
            15000L -> binding.timerText.setText("00:15 Sec.")
            30000L -> binding.timerText.setText("00:30 Sec.")
            45000L -> binding.timerText.setText("00:45 Sec.")
            60000L -> binding.timerText.setText("01:00 Min.")
        }
    }
    @JvmField var slashMessage = ""
    @JvmField var statusMessage = ""
    @JvmField var highMessage = ""
    @JvmField var lowMessage = ""

    /**
     * stockData is only set when the intent has extras, yet it is read unconditionally further
     * down, so this screen must be started with a "stockData" JSON extra or reading the lateinit
     * field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)


        // A value of 0 hides both pay-option views, and any other value shows them.
        if(Config.IS_PAY_OPTION==0){
            binding.payOptionLayout.visibility = View.GONE
            binding.payOptionButton.visibility = View.GONE
        }else{
            binding.payOptionLayout.visibility = View.VISIBLE
            binding.payOptionButton.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)

        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            CamicoAdsCloseListener(this)
        )

        adHelper = TradeHistoryDbHelper(this@CamicoActivity)
        // The counters and the balance come from the private "MyPrefs" file, defaulting to 0 when
        // a key is missing.
        val sharedPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        editor = sharedPrefs.edit()
        totalPredictions = sharedPrefs.getInt("totPrediction", 0)
        correctPrediction = sharedPrefs.getInt("correctPrediction", 0)
        userBalance = sharedPrefs.getFloat("user_balance", 0.0f)
        sharedPrefs.getInt("totPrediction", 0)
        binding.balanceText.text = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any?>(userBalance))

        binding.backButton.setOnClickListener(
            PredictionClickListener(
                this, 0,
            )
        )
        // With pay options off the label reads "Expected", otherwise it reads the profit string.
        binding.profitLabel.text = if (Config.IS_PAY_OPTION == 0)  "Expected" else getString(R.string.profit)
        binding.profitTitle.text = getString(R.string.profit)

        if (intent.extras != null) {
            val jsonString = intent.getStringExtra("stockData")


            val gson = Gson()
            // Gson maps the JSON extra onto MyAsset, and the name, company and logo views are
            // filled from it.
            stockData = gson.fromJson(jsonString, MyAsset::class.java)
            binding.stockNameText.text = stockData.stockName
            binding.companyNameText.text = stockData.companyName

            val requestManager = Glide.with(this)
            requestManager.load(stockData.stockImg).placeholder(com.bramedor.learntrading.R.drawable.defaultlogo).into(binding.stockImage)
        }

        val initialPrice = StringFormatter.priceOf(stockData)
        // The simulator starts at the asset's price, which the seeding loop below also uses as the
        // first open.
        simulator = ValueHolder(initialPrice.toDouble())
        chartView = findViewById<KChartView>(R.id.k_chart_view)
        adapter = ChartAdapter()

        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        binding.upButton.setOnClickListener(PredictionClickListener(this, 2))
        binding.downButton.setOnClickListener(PredictionClickListener(this, 3))
        binding.payOptionLayout.setOnClickListener(PredictionClickListener(this, 4))


        val receiver = InternetReceiver()
        receiver.callback = AppEventDispatcher(this, 15)
        broadcastReceiver = receiver
        // The receiver is registered here for connectivity-change broadcasts and unregistered in
        // onDestroy, so the two calls must stay paired.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, intentFilter)
        edgeHelper = ReviewManagerFactory.create(this)

        chartView!!.D0 = 7003

        chartView!!.d = false

        chartView!!.Y(4103)


        val options = BitmapFactory.Options()
        options.inSampleSize = 3
        val overLayText = TextView(this)
        options.inSampleSize = 3


        adapter = ChartAdapter()

        chartView = findViewById<KChartView>(R.id.k_chart_view)
        chartView!!.i1 = 20f
        val chart = chartView!!
        chart.A(adapter)
        chart.G(8f)
        chart.W(Color.YELLOW)
        chart.O0 = 20f
        chart.a0.setColor(Color.RED)
        chart.s = false
        chart.S(5)
        chart.W.setColor(Color.TRANSPARENT)
        chart.U(5)
        chart.l0(6004)
        chart.O1 = true
        chart.K1 = 130f
        chart.p1()
        chart.p0(window.windowManager.defaultDisplay.width / 5)
        chart.d0(overLayText)
        chart.E(6001)
        chart.e1 = CamicoReviewListener(this)
        chart.j0.setColor(Color.RED)
        chart.x0 = 200f
        chart.y0.g = 40f
        chart.w1 = true
        chart.W0 = true
        chart.V0 = true
        val paint = chart.h0
        paint.setStrokeWidth(5f)
        chart.m1 = 5f
        paint.setColor(Color.GREEN)
        chart.i0.setColor(Color.RED)
        chart.n1 = Color.GREEN

        chart.P0 = DateFormatBase(14)
        chart.y0.a = TwoDecimalFormatter(2)
        chart.z0.a = TwoDecimalFormatter(3)
        chart.b1 = DefaultDateFormatter(1)
        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)

        openPrice = StringFormatter.priceOf(stockData)

        // Runs 91 times (0..90 inclusive); each step adds (r − 0.5) × 2 × 5, a value in [−5, 5),
        // and each candle opens at the previous close, so the bodies join up. For example, open
        // 100 and a step of +3 give close 103, a high in [103, 105) and a low in (98, 100].
        for (i in 0..90) {
            this.simulator.value += (Random.nextDouble() - 0.5) * 2 * 5F

            closePrice = simulator.value.toFloat()
            // The high is up to 2 above the higher of open and close, and the low up to 2 below
            // the lower.
            highPrice = maxOf(openPrice, closePrice) + (Math.random() * 2).toFloat()
            val low = minOf(openPrice, closePrice) - (Math.random() * 2).toFloat()
            // The time is advanced before use, so the first seeded candle sits 40000 ms after the
            // start value and the 91st lands on the start value plus 3,640,000 ms.
            lastCandleTime += 40000
            this.candles.add(
                CandleEntry(
                    openPrice.toDouble(),
                    closePrice.toDouble(),
                    highPrice,
                    low,
                    lastCandleTime
                )
            )
            openPrice = closePrice
        }

        // The seeded list is pushed to the adapter once, before any live tick can append or change
        // an entry.
        this.adapter.resetData(this.candles)
        this.adapter.notifyDataChanged()
        
        // The no-argument Handler binds to the looper of the calling thread, here the main thread,
        // so the posted runnable runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 16)
        // The runnable is posted once here, and onDestroy removes it through the same field.
        handler.post(numberGeneratorRunnable)



        val highlightAnimator = ViewsAnimator(arrayOf<View>(binding.highlightView, binding.highlightFrame))
        highlightAnimator.scale()
        highlightAnimator.fade()
        highlightAnimator.loop()
        highlightAnimator.start(PredictionClickListener(this, 5))
        binding.profitabilityText.text = "${stockData.profitability}%"

        binding.payOptionButton.setOnClickListener(PredictionClickListener(this, 6))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing callbacks stops any pending run of the runnable, and the timer is cancelled so
        // it cannot touch views after the activity is gone.
        handler.removeCallbacks(numberGeneratorRunnable)
        timer?.cancel()
        isRunning = false
        unregisterReceiver(broadcastReceiver)
        // The player is released and set to null so a second release cannot happen through this
        // field.
        mediaPlayer?.release()
        mediaPlayer = null

    }

    // Performs the default back navigation
    fun navigateBack() {
        super.onBackPressed()
    }


    // Runnable to generate numbers sequentially
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable

    /**
     * Both branches record the entry price and start a fresh timer with the current duration; only
     * the order of the info-layout step and the image (bull or bear) differ.
     */
    fun startTrading() {
        if (mode == 1) {  // bull
            base = current
            timer = CamicoCountdownTimer(this, duration )
            timer!!.start()
            isRunning = true
            showOverlay()
            binding.tradeInfoLayout.visibility = View.VISIBLE

            // The entry text is copied from what is on screen, the "$"-prefixed price of the last
            // tick, rather than formatted from base.
            binding.entryPriceText.text = binding.priceText.text
            Glide.with(this).load(R.drawable.bullbg).into(binding.directionImage)
        } else if (mode == 2) {  // bear
            base = current
            timer = CamicoCountdownTimer(this, duration)
            timer!!.start()
            isRunning = true
            showOverlay()

            binding.entryPriceText.text = binding.priceText.text
            binding.tradeInfoLayout.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.bearbg).into(binding.directionImage)
        }
    }
    private var priceChange = 0.0f

    fun simulatePriceTick() {
        // Add random price movement
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()
        this.simulator.value += (Random.nextDouble() - 0.5) * 2 * 5F // Random between -5 and +5
        val output = StringFormatter.formatWithPrefix("%.2f", "$", 1, arrayOf<Any?>(simulator.value))

        this.binding.priceText.text = output

        current = simulator.value.toFloat()
        // The sign is flipped below, so priceChange is current minus previous; for example,
        // previous 101.20 and current 100.70 give −0.50.
        val difference = previous - current
        previous = current
        priceChange = -difference
        val calendar = Calendar.getInstance(this.gmtZone)

        // Every fifth tick starts a new candle; the other ticks update the last one
        if (candle % 5 == 0) {
            // A new candle opens and closes at the current price.
            openPrice = current

            // A new candle opens and closes at current, with its high up to 2 above and its low up
            // to 2 below, since openPrice equals current here.
            highPrice = current + (Math.random() * 2).toFloat()
            val lowPrice = openPrice - (Math.random() * 2).toFloat()


            this.candles.add(
                CandleEntry(
                    openPrice.toDouble(),
                    current.toDouble(),
                    highPrice,
                    lowPrice,
                    calendar.time.time))

            // Later ticks overwrite this candle's close in the else branch.
            this.closePrice = openPrice
            // The whole list is handed over again so the adapter sees the appended candle.
            this.adapter.resetData(this.candles)

        } else {

            // lastOrNull guards an empty list, although seeding leaves 91 candles before any tick
            // runs.
            val candlestickEntry: CandleEntry? = this.candles.lastOrNull()

            if (candlestickEntry != null) {

                // The close follows the tick, and the high and low only widen; for example, a high
                // of 102 and a value of 103.4 make the high 103.4.
                candlestickEntry.close = simulator.value
                candlestickEntry.high = Math.max(candlestickEntry.high, simulator.value)
                candlestickEntry.low = Math.min(candlestickEntry.low, simulator.value)

                // The last adapter index matches the last candle only because resetData was given
                // this same list.
                this.adapter.changeItem(this.adapter.items.size - 1, candlestickEntry)


            }

        }

        // The counter is incremented after the branch, so the test above sees the value before
        // this tick.
        candle++

        if (isRunning) {
            // Any change that is not positive, zero included, takes the red branch; a zero change
            // shows "-0.00" through Math.abs.
            if (priceChange > 0) {
                val output = StringFormatter.formatWithPrefix("%.2f", "+", 1, arrayOf<Any?>(priceChange))

                binding.changeText.text = output
                binding.changeText.setTextColor(resources.getColor(com.bramedor.learntrading.R.color.green_price))
                val requestManager = Glide.with(this)
                requestManager.load(com.bramedor.learntrading.R.drawable.bullbg).into(binding.trendImage)
            } else {
                val output = StringFormatter.formatWithPrefix("%.2f", "-", 1, arrayOf<Any?>(Math.abs(priceChange)))
                binding.changeText.text = output

                binding.changeText.setTextColor(resources.getColor(com.bramedor.learntrading.R.color.red_price))
                val requestManager = Glide.with(this)
                requestManager.load(com.bramedor.learntrading.R.drawable.bearbg).into(binding.trendImage)
            }

        }
    }

    /**
     * Shown by startTrading while a trade runs, and hideChartOverlay reverses both views.
     */
    fun showOverlay() {
        binding.overlayView.visibility = View.VISIBLE
        binding.overlayProgress.visibility = View.VISIBLE
    }

    fun hideChartOverlay() {
        binding.overlayView.visibility = View.GONE
        binding.overlayProgress.visibility = View.GONE
    }

    lateinit var dialogInfo: AlertDialog
    lateinit var edgeHelper: ReviewManager


    /**
     * Each call builds and shows a new dialog and keeps it in dialogInfo, replacing any earlier
     * reference.
     */
    fun  showInfoDialog() {
        AlertDialog.Builder(this).apply {
            val dialogView =
                LayoutInflater.from(this@CamicoActivity).inflate(R.layout.questiondialog, null)
            setView(dialogView)
            val okButton = dialogView.findViewById<TextView>(R.id.okbut)
            val messageTextView = dialogView.findViewById<TextView>(R.id.txtmessage)

            messageTextView.text = getString(R.string.value)

            // The OK button's action is given to a PredictionClickListener created with mode 1.
            okButton.setOnClickListener(
                PredictionClickListener(
                    this@CamicoActivity,
                    1,
                )
            )
            dialogInfo = (this).create().apply {
                window?.let { window ->
                    window.setBackgroundDrawableResource(R.color.trans)
                }
            }
            dialogInfo.show()
        }
    }
    /**
     * adNetwork is only set in onCreate, so calling this earlier throws on the !!; the same
     * applies if adsPref is null.
     */
    fun showDashboardInterstitial() {
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval, adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval, CamicoAdsCloseListener(this)
        )
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
