/*
 * Runs a practice trading screen for one asset, passed as JSON in the launching intent, over a
 * simulated price chart. onCreate runs its setup steps in a fixed order: it reads the saved
 * balance and prediction counts, decodes the asset, seeds a random-walk ValueHolder, and builds 91
 * history candles. It then posts a NumberGeneratorRunnable to a Handler. simulatePriceTick
 * advances the shared simulator, candles list, tickCount and previousPrice, and shows the live
 * change only while isSimulating is true. startTrade sets that flag, records startPrice and starts
 * a SparrowCountdownTimer. onDestroy stops the runnable, the timer, the receiver and the media
 * player.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import formatting.StringFormatter
import animation.ViewAnimation
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import com.google.android.play.core.review.ReviewManager
import app.candle.CandleEntry
import app.tradehistory.TradeHistoryDbHelper
import app.ads.BaseActivity
import app.consent.AppEventDispatcher
import com.google.android.play.core.review.ReviewManagerFactory
import app.clock.MonotonicClock as ChartValueFormatter
import app.prediction.SparrowAdsCloseListener
import app.prediction.DefaultDateFormatter
import app.prediction.SparrowReviewListener
import app.prediction.SparrowClickListener
import app.prediction.SparrowCountdownTimer
import app.prediction.TwoDecimalFormatter
import app.prediction.ValueHolder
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
import kotlin.math.abs
import kotlin.random.Random

class SparrowActivity : BaseActivity() {
    @JvmField var tradeType = 1 // 1 = Up, 2 = Down
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var userBalance = 0f
    @JvmField var totPrediction = 0
    @JvmField var correctPrediction = 0

    lateinit var prefsEditor: SharedPreferences.Editor
    @JvmField var startPrice = 0f
    @JvmField var lowPrice = 0f
    lateinit var dialogInfo: AlertDialog
    lateinit var helper: ReviewManager
    lateinit var dashboardAdHelper: TradeHistoryDbHelper
    lateinit var binding: ActivityBinding

    lateinit var simulator: ValueHolder
    lateinit var broadcastReceiver: InternetReceiver
    /**
     * Worked number: 91 × 40000 ms is 3,640,000 ms, about 60.7 minutes. initializeSimulationData
     * adds 40000 before each of its 91 candles, so the last seed candle is stamped at the moment
     * this field was initialised.
     */
    var lastTimestamp: Long = System.currentTimeMillis() - (91 * 40000) // Start 91 candles earlier
    @JvmField var countDownTimer: SparrowCountdownTimer? = null

    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable

    @JvmField var adDialog: AlertDialog? = null
    var adNetwork: AdNetwork? = null
    var chartView: KChartView? = null
    lateinit var adapter: ChartAdapter
    lateinit var vibrator: Vibrator

    var simPrice = 0f
    var highPrice = 0f

    var openPrice = 0f

    lateinit var stockData: MyAsset
    var tickCount = 1
    var priceChange = 0f
    @JvmField var currentPrice = 0f
    /**
     * Only used to build the Calendar in simulatePriceTick. calendar.time.time is epoch
     * milliseconds, which do not depend on the zone.
     */
    val gmtZone = TimeZone.getTimeZone("GMT+00:00")
    /**
     * durationMillis and durationSeconds both default to 30 s. updateDurationText only recognises
     * 15000, 30000, 45000 and 60000 ms.
     */
    @JvmField var durationMillis = 30000L
    @JvmField var durationSeconds = 30
    @JvmField var titleText = ""
    @JvmField var messageText = ""
    @JvmField var resultText = ""
    @JvmField var statusText = ""
    @JvmField var tradeCompleted = false
    companion object{
        const val INITIAL_INDEX = 0
    }
    /**
     * Shared by seeding and ticking. It starts with 91 entries, gains one every fifth tick, and is
     * handed whole to the adapter. The last entry is mutated in place between those ticks.
     */
    val candles = arrayListOf<CandleEntry>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)

        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)
        // Any value other than 0 shows both the pay-option layout and the payment button.
        if (Config.IS_PAY_OPTION == 0) {
            binding.payOptionLayout.visibility = View.GONE
            binding.paymentButton.visibility = View.GONE
        } else {
            binding.payOptionLayout.visibility = View.VISIBLE
            binding.paymentButton.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            SparrowAdsCloseListener(this)
        )
        dashboardAdHelper = TradeHistoryDbHelper(this)
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        prefsEditor = prefs.edit()
        // The order matters. setupInitialData decodes stockData and creates simulator, which later
        // steps read. setupChartAdapter binds the adapter that initializeSimulationData fills.
        // setupHandlerAndTimer comes last so ticks start only after the seed candles exist.
        setupInitialData()
        setupClickListeners()
        registerNetworkReceiver()
        initializeHelper()
        val tv = setupChartView()
        setupChartAdapter(tv)
        initializeSimulationData()
        setupHandlerAndTimer()
        setupPredictionButtons()
    }

    private fun setupInitialData() {
        totPrediction = prefs.getInt("totPrediction", 0)
        correctPrediction = prefs.getInt("correctPrediction", 0)
        userBalance = prefs.getFloat("user_balance", 0f)
        prefs.getInt("totPrediction", 0)
        // String.format uses the default locale. A balance of 1234.5 shows as "$1234.50" where the
        // decimal separator is a dot.
        val formattedBalance = "$" + String.format("%.2f", userBalance)
        binding.balanceText.setText(formattedBalance)

        binding.infoButton.setOnClickListener(SparrowClickListener(this, 0))
        // With the pay option off the label reads "Expected". Otherwise it uses the profitability
        // string, which profitTitle always shows.
        val percentageText = if (Config.IS_PAY_OPTION == 0) {
            "Expected"
        } else {
            this.getString(R.string.profitability)
        }
        binding.profitLabel.setText(percentageText)
        binding.profitTitle.text = this.getString(R.string.profitability)

        // stockData is only assigned when the intent carries extras. The ValueHolder line below
        // reads it unconditionally, so the activity needs a "stockData" JSON extra or the lateinit
        // access throws.
        intent.extras?.let {
            val stockDataString = intent.getStringExtra("stockData")
            val serializer = Gson()
            stockData = serializer.fromJson(stockDataString, MyAsset::class.java)
            binding.stockNameText.text = stockData.stockName
            binding.companyNameText.text = stockData.companyName
            Glide.with(this)
                .load(stockData.stockImg)
                .placeholder(R.drawable.profile_icon)
                .into(binding.stockImage)
        }
        // The random walk starts from StringFormatter.priceOf(stockData) as a Double.
        // initializeSimulationData starts openPrice from the same value, so the first seed candle
        // opens where the walk begins.
        simulator = ValueHolder(StringFormatter.priceOf(stockData).toDouble())
        chartView = findViewById(R.id.chart)
        adapter = ChartAdapter()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }


    private fun setupClickListeners() {
        binding.upButton.setOnClickListener(SparrowClickListener(this, 2))
        binding.downButton.setOnClickListener(SparrowClickListener(this, 3))
        binding.payOptionLayout.setOnClickListener(
            SparrowClickListener(this, 4)
        )
    }

    private fun registerNetworkReceiver() {
        // The receiver reports through an AppEventDispatcher with code 19. It is registered for
        // CONNECTIVITY_ACTION here and unregistered in onDestroy.
        broadcastReceiver = InternetReceiver().apply {
            callback = AppEventDispatcher(this@SparrowActivity, 19)
        }
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(broadcastReceiver, intentFilter)
    }
    private fun initializeHelper() {
        helper = ReviewManagerFactory.create(this)
    }

    /**
     * The returned TextView is created on this activity's context and handed to the chart in
     * setupChartAdapter.
     */
    private fun setupChartView(): TextView {
        chartView!!.D0 = 7003
        chartView!!.d = false
        chartView!!.Y(4103)
        val options = BitmapFactory.Options()
        options.inSampleSize = 3 // Adjust this value as needed (higher values compress more)
        val tv = TextView(this)
        options.inSampleSize = 3
        return tv
    }

    private fun setupChartAdapter(tv: TextView) {
        // Replaces the adapter and chart reference taken in setupInitialData. This adapter is the
        // one bound to the chart and then filled by initializeSimulationData.
        adapter = ChartAdapter()
        chartView = findViewById(R.id.chart)
        chartView!!.i1 = 20f
        chartView!!.A(adapter)
        chartView!!.G(8f)
        chartView!!.W(Color.YELLOW)
        chartView!!.O0 = 20f
        chartView!!.a0.color = Color.RED
        chartView!!.s = false
        chartView!!.S(5)
        chartView!!.W.color = Color.TRANSPARENT
        chartView!!.U(5)
        chartView!!.l0(6004)
        chartView!!.O1 = true
        chartView!!.K1 = 130f
        chartView!!.p1()
        chartView!!.p0(window.windowManager.defaultDisplay.width / 5)
        chartView!!.d0(tv)
        chartView!!.E(6001)
        chartView!!.e1 = SparrowReviewListener(this)

        // Set chart colors
        chartView!!.j0.color = Color.RED
        chartView!!.x0 = 200f
        chartView!!.y0.g = 40f
        // Set chart properties
        chartView!!.w1 = true
        chartView!!.W0 = true
        chartView!!.V0 = true
        chartView!!.h0.apply {
            strokeWidth = 5f
            color = Color.GREEN
        }
        chartView!!.i0.color = Color.RED
        chartView!!.m1 = 5f
        chartView!!.n1 = Color.GREEN
        // ChartValueFormatter is an import alias for app.clock.MonotonicClock.
        chartView!!.P0 = ChartValueFormatter(18)
        var valueFormat = TwoDecimalFormatter(18)
        chartView!!.y0.a = valueFormat
        valueFormat = TwoDecimalFormatter(19)
        chartView!!.z0.a = valueFormat
        chartView!!.b1 = DefaultDateFormatter(9)
        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)
    }
    private fun setupHandlerAndTimer() {
        handler = Handler()
        // Posted once here. handler.removeCallbacks in onDestroy is what stops it.
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 24)
        handler.post(numberGeneratorRunnable)
    }
    private fun initializeSimulationData() {
        openPrice = StringFormatter.priceOf(stockData)
        // The range 0..90 is inclusive, so it yields 91 candles, matching the offset in
        // lastTimestamp.
        for (dayNum in 0..90) {
            // Run the simulator
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0
            // Update prices
            simPrice = simulator.value.toFloat()
            // High and low lie up to 2 above and below the candle's open and close.
            highPrice = maxOf(openPrice, simPrice) + (Math.random() * 2).toFloat()
            val low = minOf(openPrice, simPrice) - (Math.random() * 2).toFloat()

            // Add new candle
            lastTimestamp += 40000
            candles.add(
                CandleEntry(
                    openPrice.toDouble(),
                    simPrice.toDouble(),
                    highPrice,
                    low,
                    lastTimestamp
                )
            )
            // Each candle opens at the previous close, so the seeded history has no gaps.
            openPrice = simPrice
        }
        // The seed history is loaded in one reset followed by a change notification.
        adapter.resetData(candles)
        adapter.notifyDataChanged()
    }

    private fun setupPredictionButtons() {
        ViewAnimation(binding.tradePanel, binding.tradeContainer).apply {
            prepare()
            configure()
            play()
            setListener(SparrowClickListener(this@SparrowActivity, 5))
        }
        val profitText = "${stockData.profitability}%"
        binding.profitabilityText.setText(profitText)
        binding.paymentButton.setOnClickListener(SparrowClickListener(this, 6))
    }

    /**
     * Shuts down every periodic source so no tick or timer callback reaches a destroyed view. It
     * also clears isSimulating and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(numberGeneratorRunnable)
        countDownTimer?.cancel()
        isSimulating = false

        unregisterReceiver(broadcastReceiver) // Unregister broadcast receiver
        mediaPlayer?.release()
        mediaPlayer = null
    }
    /**
     * Any other durationMillis leaves the text unchanged.
     */
    fun updateDurationText() {
        when (durationMillis) {
            15000L -> binding.durationText.text = "00:15 Sec."
            30000L -> binding.durationText.text = "00:30 Sec."
            45000L -> binding.durationText.text = "00:45 Sec."
            60000L -> binding.durationText.text = "01:00 Min."
        }
    }
    fun hideChartViews() {
        binding.activeTradeLayout.visibility = View.GONE
        binding.activeTradeDetails.visibility = View.GONE
    }
    /**
     * durationSeconds is not zero-padded. For example, 45 shows "00:45 Sec." and 5 shows "00:5
     * Sec.".
     */
    fun updateTimerText() {
        binding.durationText.text = "00:$durationSeconds Sec."
    }
    /**
     * Set by startTrade and cleared in onDestroy. While true, simulatePriceTick updates the change
     * text and trend icon.
     */
    @JvmField var isSimulating = false
    /**
     * Starts at 0, so the first tick reports the full new price as its change.
     */
    var previousPrice = 0f

    /**
     * Each call takes one random-walk step, the same [-5, 5) step used for seeding. It then either
     * opens a new candle or stretches the last one, and refreshes the trade readout when a trade
     * is running.
     */
    fun simulatePriceTick() {
        this.priceChange = Random.nextInt(-15, 15) + Random.nextFloat()
        val newValue = simulator.value + (Random.nextDouble() - 0.5) * 2 * 5.0
        simulator.value = newValue

        // Update current price display
        binding.currentPriceText.setText("$" + String.format("%.2f", newValue))
        val newPrice = newValue.toFloat()
        currentPrice = newPrice

        // Calculate price change
        val difference = previousPrice - newPrice
        previousPrice = newPrice
        this.priceChange = -difference

        val calendar = Calendar.getInstance(gmtZone)
        // tickCount starts at 1, so new candles open on ticks 5, 10, 15 and so on. The first four
        // ticks extend the last seed candle.
        if (tickCount % 5 == 0) {
            openPrice = newPrice
            // A fresh candle opens and closes at the new price. Its high is up to 2 above and its
            // low up to 2 below, and it is stamped with the current epoch time.
            highPrice = newPrice + (Math.random() * 2).toFloat()
            val low = openPrice - (Math.random() * 2).toFloat()

            // Create new candle
            val newCandle = CandleEntry(
                openPrice.toDouble(),
                newPrice.toDouble(),
                highPrice,
                low,
                calendar.time.time
            )

            candles.add(newCandle)
            simPrice = openPrice

            // Update chart
            adapter.resetData(candles)
        } else {
            // Update existing candle
            candles.lastOrNull()?.let { candle ->
                candle.close = newValue
                candle.high = maxOf(candle.high, newValue)
                candle.low = minOf(candle.low, newValue)
                // The index assumes the adapter's items mirror candles, which holds because every
                // new candle is pushed with resetData(candles).
                adapter.changeItem(
                    adapter.items.size - 1,

                    candle
                )
            }

        }
        tickCount++

        // Update UI for trade status
        if (isSimulating) {
            val tradePriceChange = this.priceChange
            if (tradePriceChange > 0) {
                binding.priceChangeText.text = "+" + String.format("%.2f", tradePriceChange)
                binding.priceChangeText.setTextColor(resources.getColor(R.color.sky_blue))

                Glide.with(this)
                    .load(R.drawable.ic_trade_prob_up)
                    .into(binding.trendImage)
            } else {
                binding.priceChangeText.text = "-" + String.format("%.2f", abs(tradePriceChange))
                binding.priceChangeText.setTextColor(resources.getColor(R.color.carrot_orange))

                Glide.with(this)
                    .load(R.drawable.ic_trade_prob_down)
                    .into(binding.trendImage)
            }
        }
    }

    /**
     * tradeType 1 and 2 differ only in the direction icon. Any other value starts nothing.
     */
    fun startTrade() {
        when (tradeType) {
            1 -> {
                // startPrice freezes the price at entry, and countDownTimer is kept so onDestroy
                // can cancel it. The entry text copies the already formatted current price label.
                startPrice = currentPrice
                isSimulating = true
                countDownTimer = SparrowCountdownTimer(this, durationMillis).apply { start() }
                showChartViews()
                binding.entryPriceLayout.visibility = View.VISIBLE
                binding.entryPriceText.text = binding.currentPriceText.text
                Glide.with(this)
                    .load(R.drawable.ic_trade_prob_up)
                    .into(binding.tradeDirectionImage)
            }

            2 -> {
                startPrice = currentPrice
                isSimulating = true
                countDownTimer = SparrowCountdownTimer(this, durationMillis).apply { start() }
                showChartViews()
                binding.entryPriceText.text = binding.currentPriceText.text
                binding.entryPriceLayout.visibility = View.VISIBLE
                Glide.with(this)
                    .load(R.drawable.ic_trade_prob_down)
                    .into(binding.tradeDirectionImage)
            }
        }
    }
    fun showChartViews() {
        binding.activeTradeLayout.visibility = View.VISIBLE
        binding.activeTradeDetails.visibility = View.VISIBLE
    }

    /**
     * Each call inflates a new dialog and overwrites dialogInfo. Its close text is wired to
     * SparrowClickListener code 1.
     */
    fun showInfoDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.profit_info_dailog, null)
        dialogBuilder.setView(dialogView)

        val close = dialogView.findViewById<TextView>(R.id.txtWithdraw)
        val profitability = dialogView.findViewById<TextView>(R.id.txtDialogMessage)
        profitability.text = this.getString(R.string.profitability_info)
        close.setOnClickListener(SparrowClickListener(this, 1))

        dialogInfo = dialogBuilder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.dialog_background)
        dialogInfo.show()
    }

    /**
     * Uses adNetwork from onCreate and the interval values from adsPref. adsPref is not declared
     * here, and the !! throws if it is null.
     */
    fun showDashboardInterstitial() {
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.dashboardAdmobInterval,
            adsPref!!.dashboardFbInterval,
            adsPref!!.dashboardUnityInterval,
            adsPref!!.dashboardApplovinInterval,
            adsPref!!.dashboardStartUpInterval,
            SparrowAdsCloseListener(this@SparrowActivity)
        )
    }

    /**
     * Lets other classes reach the inherited back handling directly.
     */
    fun superOnBackPressed() {
        super.onBackPressed()
    }
}
