/*
 * Runs a practice trading screen for one asset: it fakes a price series by a random walk, draws it
 * as candles on a chart and lets the user open a timed up or down trade against that series.
 * onCreate inflates the binding and then calls setupUI, which reads the saved balance and
 * counters, parses the asset from the launching Intent, seeds 91 past candles and posts a
 * NumberGeneratorRunnable on a Handler. generateNextPrice moves the shared ValueHolder, then
 * either appends a candle to the candles list or stretches the last one, and mirrors the change
 * into the chart adapter. startTrade records the entry price, starts a TradeTimer and shows the
 * overlay. onDestroy stops the runnable, the timer and the connectivity receiver.
 */
package com.bramedor.learntrading.myAssets

import com.bramedor.learntrading.R
import anim.ViewAnimator
import app.ads.BaseActivity
import app.chart.ChartAdapter
import app.tradehistory.TradeHistoryDbHelper
import com.bramedor.learntrading.databinding.ActivityBinding
import app.consent.AppEventDispatcher
import app.clock.MonotonicClock as DateFormatBase
import app.candle.CandleEntry
import com.google.android.play.core.review.ReviewManager
import tasks.NumberGeneratorRunnable
import trade.ChartEventListener
import trade.ClickListener
import app.prediction.DefaultDateFormatter
import trade.InterstitialCallback
import trade.TradeTimer
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
import com.google.android.play.core.review.ReviewManagerFactory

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
import com.google.gson.Gson
import com.icechao.klinelib.view.KChartView
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver

import java.util.Calendar
import java.util.TimeZone

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

/**
 * Views, chart, timers and counters all live on this one instance, and the companion helpers and
 * listeners receive it to act on that state.
 */
class LumiusActivity : BaseActivity() {
    /**
     * The lateinit fields are assigned in onCreate and setupUI, so reading any of them before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBinding
    lateinit var simulator: ValueHolder
    lateinit var broadcastReceiver: InternetReceiver
    /**
     * Starts 91 × 40,000 ms before now; the seed loop adds 40,000 ms per candle, so its 91
     * candles span 3,640,000 ms from here and end now.
     */
    var lastCandleTime: Long = System.currentTimeMillis() - 91 * 40000
    /**
     * Length of a trade in milliseconds, handed to TradeTimer in startTrade; updateTimerLabel has
     * text only for 15000, 30000, 45000 and 60000, and any other value leaves the label unchanged.
     */
    @JvmField var tradeDuration: Long = 30000L
    /**
     * Read only by updateDurationText, so 30 gives "00:30 Sec.".
     */
    @JvmField var durationSeconds: Int = 30
    /**
     * Null until the first startTrade; each trade replaces it, and onDestroy cancels whichever
     * timer is current.
     */
    @JvmField var countDownTimer: TradeTimer? = null
    /**
     * Latest tick price from generateNextPrice, copied into tradeStartPrice when a trade opens; it
     * stays 0 until the first tick.
     */
    @JvmField var currentPrice: Float = 0f
    @JvmField var tradeStartPrice: Float = 0f
    @JvmField var tradeEndPrice: Float = 0f
    /**
     * After each generateNextPrice call this holds the new price minus the previous one, for
     * example 101.2 after 100.0 gives 1.2.
     */
    var priceChange: Float = 0f
    /**
     * Calendar.time.time is epoch milliseconds, so this zone does not shift candle timestamps.
     */
    val timeZone: TimeZone = TimeZone.getTimeZone("GMT+00:00")
    /**
     * Set by startTrade and cleared in onDestroy; while true, each tick rewrites the profit label.
     */
    @JvmField var isTrading: Boolean = false
    @JvmField var isPaused: Boolean = false
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    var adNetwork: AdNetwork? = null
    var chartView: KChartView? = null
    lateinit var adapter: ChartAdapter
    @JvmField var mediaPlayer: MediaPlayer? = null
    lateinit var vibrator: Vibrator
    /**
     * Backing list for the chart: the seed loop adds 91 entries, and generateNextPrice either
     * appends to it or edits its last entry in place.
     */
    val candles: ArrayList<CandleEntry> = ArrayList()
    var closePrice: Float = 0f
    var highPrice: Float = 0f
    var openPrice: Float = 0f
    /**
     * Starts at 1, so the first four ticks after seeding stretch the last seeded candle and the
     * tick with tickCount 5 opens the first live one; after that a new candle opens on every fifth
     * tick.
     */
    var tickCount: Int = 1
    /**
     * Starts at 0, so the first tick's priceChange equals that whole price.
     */
    var previousPrice: Float = 0f
    lateinit var stockData: MyAsset
    /**
     * startTrade acts only on 1, shown with the up icon, and 2, shown with the down icon; any
     * other value starts nothing.
     */
    @JvmField var tradeType: Int = 1
    lateinit var prefsEditor: SharedPreferences.Editor

    @JvmField var userBalance: Float = 0.0f
    var helper: ReviewManager? = null

    @JvmField var stockName: String = ""
    @JvmField var stockCode: String = ""
    @JvmField var perValue: String = ""
    @JvmField var futurePrice: String = ""
    @JvmField var totalPredictions: Int = 0
    @JvmField var correctPredictions: Int = 0

    @JvmField var adsHelper: TradeHistoryDbHelper? = null
    lateinit var dialogInfo: AlertDialog
    @JvmField var resultDialog: AlertDialog? = null

    /**
     * JvmStatic lets non-Kotlin callers reach these helpers as plain static methods, each taking
     * the activity to act on.
     */
    companion object {
        const val ZERO = 0

        @JvmStatic
        fun goBack(activity: LumiusActivity) {
            activity.superOnBackPressed()
        }

        @JvmStatic
        fun hideOverlayViews(lumiusActivity: LumiusActivity) {
            lumiusActivity.binding.layoutOverlay.visibility = View.GONE
            lumiusActivity.binding.viewOverlay.visibility = View.GONE
        }

        @JvmStatic
        fun updateTimerLabel(activity: LumiusActivity) {
            when (activity.tradeDuration) {
                15000L -> activity.binding.txtTimer.text = "00:15 Sec."
                30000L -> activity.binding.txtTimer.text = "00:30 Sec."
                45000L -> activity.binding.txtTimer.text = "00:45 Sec."
                60000L -> activity.binding.txtTimer.text = "01:00 Min."
            }
        }
    }

    /**
     * The binding has to be inflated and set as content before setupUI, because setupUI reads its
     * views straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
    }

    /**
     * The order of steps matters here: stockData must be parsed before the ValueHolder and the
     * seed loop read its price, and the adapter must be attached to the chart before resetData so
     * the seeded candles show.
     */
    private fun setupUI() {
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)
        // A value of 0 hides the offer and info buttons and any other value shows them; the same
        // flag chooses the expiry title further down.
        if (Config.IS_PAY_OPTION == 0) {
            binding.btnOffer.visibility = View.GONE
            binding.btnInfo.visibility = View.GONE
        } else {
            binding.btnOffer.visibility = View.VISIBLE
            binding.btnInfo.visibility = View.VISIBLE
        }

        // Made here so that showInterstitialAd, which dereferences it with !!, works after setup.
        adNetwork = AdNetwork(this@LumiusActivity)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)

        // Load interstitial ads
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            InterstitialCallback(this@LumiusActivity),
        )
        // Initialize user balance and other variables
        adsHelper = TradeHistoryDbHelper(this)
        // The counters and balance are read from private "MyPrefs", and prefsEditor is kept for
        // writing them back.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance", 0.0f)
        prefs.getInt("totPrediction", 0)
        // For example a balance of 12.5 shows as "$12.50"; the default locale decides the decimal
        // separator.
        binding.txtBalance.text = "\$" + String.format("%.2f", userBalance)

        // Each ClickListener gets this activity and an action code; this method gives 0 to back, 1
        // to up, 2 to down, 3 to offer, 4 to the header animation and 5 to info.
        binding.btnBack.setOnClickListener(ClickListener(this@LumiusActivity, 0))

        val key = if (Config.IS_PAY_OPTION == 0) {
            "Expected"
        } else {
            getString(R.string.expiry)
        }
        binding.txtExpiryTitle.text = key
        binding.txtExpiry.text = getString(R.string.expiry)
        // The asset arrives as a JSON string under "stockData" and Gson rebuilds it as a MyAsset.
        if (intent.extras != null) {
            // Get the asset object from the Intent extras
            val transStr = intent.getStringExtra("stockData")

            // Convert JSON String back to the asset
            stockData = Gson().fromJson(transStr, MyAsset::class.java)

            binding.txtStockName.text = stockData.stockName
            binding.txtCompanyName.text = stockData.companyName

            Glide.with(this).load(stockData.stockImg).placeholder(R.drawable.trda_39294).into(binding.imgStock)

        }
        // The random walk starts from the asset's price, and price!! throws if that field is null.
        simulator = ValueHolder(stockData.price!!.toDouble())
        //set graph
        chartView = findViewById<View>(R.id.kChartView) as KChartView
        adapter = ChartAdapter()
        val vibratorService = getSystemService(VIBRATOR_SERVICE)
        vibrator = vibratorService as Vibrator
        binding.btnUp.setOnClickListener(ClickListener(this@LumiusActivity, 1))
        binding.btnDown.setOnClickListener(ClickListener(this@LumiusActivity, 2))
        binding.btnOffer.setOnClickListener(ClickListener(this@LumiusActivity, 3))

        //Internet Receiver
        val callback = AppEventDispatcher(this, 17)

        // The receiver registered here is unregistered in onDestroy, and that pairing keeps the
        // activity from leaking the registration.
        val receiver = InternetReceiver()
        receiver.callback = callback
        broadcastReceiver = receiver
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(broadcastReceiver, intentFilter)

        // Kept for the review request that closing the info dialog makes.
        helper = ReviewManagerFactory.create(this)

        chartView!!.D0 = 7003
        chartView!!.d = false
        chartView!!.Y(4103)

        val options = BitmapFactory.Options()
        options.inSampleSize = 3

        val hSingleDec = TextView(this)
        options.inSampleSize = 3
        // *** Chart ***
        adapter = ChartAdapter()
        chartView = findViewById<View>(R.id.kChartView) as KChartView
        chartView!!.i1 = 20f
        chartView!!.A(adapter)
        chartView!!.G(8f)
        chartView!!.W(-256)
        chartView!!.O0 = 20f
        chartView!!.a0.color = -65536
        chartView!!.s = false
        chartView!!.S(5)
        chartView!!.W.color = 0
        chartView!!.U(5)
        chartView!!.l0(6004)
        chartView!!.O1 = true
        chartView!!.K1 = 130f
        chartView!!.p1()
        chartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        chartView!!.d0(hSingleDec)
        chartView!!.E(6001)
        chartView!!.e1 = ChartEventListener(this)
        chartView!!.j0.color = -65536

        chartView!!.x0 = 200f
        chartView!!.y0.g = 40f

        chartView!!.w1 = true
        chartView!!.W0 = true
        chartView!!.V0 = true
        chartView!!.h0.strokeWidth = 5f
        chartView!!.m1 = 5f
        chartView!!.h0.color = -16711936
        chartView!!.i0.color = -65536
        chartView!!.n1 = -16711936

        chartView!!.P0 = DateFormatBase(16)

        val singleDec = TwoDecimalFormatter(10)
        chartView!!.y0.a = singleDec
        val svol = TwoDecimalFormatter(11)
        chartView!!.z0.a = svol

        chartView!!.b1 = DefaultDateFormatter(5)

        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()
        // Zoom is held between half and three times the default candle width.
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)

        // Seed the chart with simulated candles
        openPrice = stockData.price!!.toDouble().toFloat()
        // Each pass moves the walk by a step in [-5, 5): a random value of 0.8 gives (0.8 − 0.5) ×
        // 2 × 5 = 3.0.
        for (i in 0..90) {
            val moveChange = (Random.nextDouble() - 0.5) * 2 * 5.0
            simulator.value = simulator.value + moveChange
            closePrice = simulator.value.toFloat()
            // High and low sit up to 2 above and below the candle's open and close.
            highPrice = max(openPrice, closePrice) + (Math.random() * 2).toFloat()
            val low = min(openPrice, closePrice) - (Math.random() * 2).toFloat()

            // The time advances by 40,000 ms before the add, so the first candle sits 90 × 40,000
            // ms before now and the last sits at now.
            lastCandleTime += 40000L

            //build candle
            candles.add(CandleEntry(openPrice.toDouble(), closePrice.toDouble(), highPrice,
                    low, lastCandleTime))

            // Each candle opens at the previous close, so the seeded series has no gaps.
            openPrice = closePrice
        }

        // resetData loads the whole list, then notifyDataChanged redraws the chart.
        adapter.resetData(candles)
        adapter.notifyDataChanged()

        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so posted work can touch views.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 20)
        handler.post(numberGeneratorRunnable)

        val animator = ViewAnimator(arrayOf<View>(binding.layoutHeader, binding.frameChart))
        animator.prepare()
        animator.configure()
        animator.build()
        animator.start(ClickListener(this@LumiusActivity, 4))
        // For example profitability 85 shows as "85%".
        binding.txtProfitability.text = stockData.profitability.toString() + '%'
        binding.btnInfo.setOnClickListener(ClickListener(this@LumiusActivity, 5))
    }

    fun showOverlayViews() {
        binding.layoutOverlay.visibility = View.VISIBLE
        binding.viewOverlay.visibility = View.VISIBLE
    }

    /**
     * Builds the card_info dialog; its close button dismisses the dialog and then asks the
     * ReviewManager for a review flow, launching it only if the request succeeds.
     */
    fun showInfoDialog() {
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.card_info, null)
        builder.setView(dialogView)
        val card_info_closebtn = dialogView.findViewById<TextView>(R.id.card_info_closebtn)
        val card_info_txt = dialogView.findViewById<TextView>(R.id.card_info_txt)
        card_info_txt.text = getString(R.string.card_info)

        card_info_closebtn.setOnClickListener {
            dialogInfo.dismiss()
            // Asks for a review through the Play review library, as the other screens' first win does.
            helper!!.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) helper!!.launchReviewFlow(this, task.result)
            }
        }
        dialogInfo = builder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.transparent)
        dialogInfo.show()
    }

    /**
     * Removing the runnable and cancelling the timer stops later callbacks from reaching views of
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isTrading = false
        unregisterReceiver(broadcastReceiver)

        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun updateDurationText() {
        val text = "00:$durationSeconds Sec."
        binding.txtTimer.text = text
    }

    /**
     * Moves the walk by one step in [-5, 5), shows the new price, then feeds it into the candle
     * list and, during a trade, into the profit label.
     */
    fun generateNextPrice() {
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()
        val moveChange = (Random.nextDouble() - 0.5) * 2 * 5.0
        val newValue = simulator.value + moveChange
        simulator.value = newValue
        binding.txtCurrentPrice.text = "\$" + String.format("%.2f", newValue)

        val price = newValue.toFloat()
        currentPrice = price
        // Turns the difference into the change from the last tick: previous 100.0 and new 98.5
        // give priceChange −1.5.
        val diff = previousPrice - price
        previousPrice = price
        priceChange = -diff

        val cal = Calendar.getInstance(timeZone)
        val tickInCandle = tickCount % 5

        // Every fifth tick opens a new candle, otherwise the last candle is updated
        if (tickInCandle == 0) {
            // A new candle opens and closes at this price, with high and low each placed up to 2
            // away.
            openPrice = price
            highPrice = price + (Math.random() * 2).toFloat()
            val low = openPrice - (Math.random() * 2).toFloat()
            // The new candle opens and closes at this tick's price.
            candles.add(CandleEntry(openPrice.toDouble(), price.toDouble(), highPrice, low, cal.time.time))

            closePrice = openPrice
            // The full list is reloaded so the chart picks up the appended candle.
            adapter.resetData(candles)
        } else {
            // lastOrNull keeps an empty list from throwing, though the seed loop normally leaves
            // 91 entries.
            val candlebean = candles.lastOrNull()
            if (candlebean != null) {
                candlebean.close = newValue
                candlebean.high = max(candlebean.high, newValue)
                candlebean.low = min(candlebean.low, newValue)
                // The last adapter index is used because the adapter holds the same sequence as
                // candles.
                adapter.changeItem(adapter.items.size - 1, candlebean)
            }
        }

        tickCount++

        if (isTrading) {
            // Zero falls into the else branch, so no change shows as "-0.00" in red.
            val actualprofitPriceunit = priceChange
            if (actualprofitPriceunit > 0) {
                binding.txtProfit.text = "+" + String.format("%.2f", actualprofitPriceunit)
                binding.txtProfit.setTextColor(resources.getColor(R.color.colorGreen))
                Glide.with(this).load(R.drawable.bramedor_up).into(binding.imgProfit)
            } else {
                binding.txtProfit.text = "-" + String.format("%.2f", Math.abs(actualprofitPriceunit))
                binding.txtProfit.setTextColor(resources.getColor(R.color.colorRed))
                Glide.with(this).load(R.drawable.bramedor_down).into(binding.imgProfit)
            }
        }
    }

    /**
     * Both branches record the entry price, start a new TradeTimer for tradeDuration, show the
     * overlay and copy the displayed price into the entry label; they differ only in the direction
     * icon.
     */
    fun startTrade() {
        if (tradeType == 1) {
            tradeStartPrice = currentPrice
            isTrading = true
            countDownTimer = TradeTimer(this@LumiusActivity, tradeDuration)

            countDownTimer?.start()

            showOverlayViews()

            binding.layoutEntryPrice.visibility = View.VISIBLE
            binding.txtEntryPrice.text = binding.txtCurrentPrice.text
            Glide.with(this).load(R.drawable.bramedor_up).into(binding.imgTradeType)
        } else if (tradeType == 2) {
            tradeStartPrice = currentPrice
            isTrading = true
            countDownTimer = TradeTimer(this@LumiusActivity, tradeDuration)
            countDownTimer?.start()

            showOverlayViews()

            binding.txtEntryPrice.text = binding.txtCurrentPrice.text

            binding.layoutEntryPrice.visibility = View.VISIBLE
            Glide.with(this).load(R.drawable.bramedor_down).into(binding.imgTradeType)
        }
    }

    /**
     * Hands the ad network the interstitial key, the per-network intervals and a callback bound to
     * this activity; adNetwork must already exist from setupUI.
     */
    fun showInterstitialAd() {
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            InterstitialCallback(this@LumiusActivity)
        )
    }

    /**
     * Private wrapper so that the companion's goBack can reach the inherited onBackPressed.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

}
