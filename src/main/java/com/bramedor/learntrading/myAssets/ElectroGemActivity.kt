/*
 * Runs a simulated trading screen for one asset passed in as JSON. onCreate restores the counters
 * and balance from shared preferences, seeds a candlestick chart with 91 random-walk candles
 * starting from the asset's price, and posts a NumberGeneratorRunnable on a Handler. Each
 * updatePrice call moves the shared ValueHolder by up to ±5, shows the new price, and either
 * starts a new candle or stretches the last one. startTrade takes entryPrice from lastPrice,
 * starts a countdown and shows the trade panels, while ElectroGemClickListener instances with
 * numeric codes are attached to the buttons. onDestroy tears down the handler, timer, receiver and
 * player.
 */
package com.bramedor.learntrading.myAssets

import tasks.NumberGeneratorRunnable
import com.bramedor.learntrading.databinding.ActivityBinding
import app.chart.ChartAdapter
import app.prediction.TwoDecimalFormatter as AxisValueFormatter
import app.prediction.DefaultDateFormatter
import app.prediction.ValueHolder
import app.prediction.ElectroGemClickListener
import app.prediction.ElectroGemReviewListener
import app.prediction.ElectroGemAdsCloseListener
import app.prediction.ElectroGemCountdownTimer
import app.ads.BaseActivity
import app.callback2.TypedCallback
import app.tradehistory.TradeHistoryDbHelper
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.candle.CandleEntry
import app.clock.MonotonicClock as ChartValueFormatter
import animator.PanelAnimator
import animation.AnimationDefaults
import com.google.gson.Gson
import com.bramedor.learntrading.R
import com.bramedor.learntrading.adsutil.AdNetwork
import com.bramedor.learntrading.adsutil.Config
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.infomodel.MyAsset
import com.bramedor.learntrading.networkreceiver.InternetReceiver
import com.bumptech.glide.Glide
import com.icechao.klinelib.view.KChartView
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
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs
import kotlin.random.Random

/**
 * Screen state is held in public fields, and the listener, countdown and runnable objects are all
 * constructed with this activity.
 */
class ElectroGemActivity : BaseActivity() {
    lateinit var binding: ActivityBinding
    /**
     * Holds the price from the previous updatePrice tick; it starts at 0, so on the first tick
     * priceChange equals the whole new price.
     */
    @JvmField var startPrice: Float = 0f
    var countDownTimer: ElectroGemCountdownTimer? = null
    /**
     * Countdown length handed to ElectroGemCountdownTimer in startTrade; updateTimerLabel only
     * recognises 15000, 30000, 45000 and 60000.
     */
    @JvmField var durationMillis: Long = 30000L
    /**
     * Set by startTrade and cleared in onDestroy; while false, updatePrice still moves the price
     * and chart but leaves the change text and icon untouched.
     */
    @JvmField var running = false
    lateinit var handler: Handler
    lateinit var numberGeneratorRunnable: NumberGeneratorRunnable
    @JvmField var balance = 0f
    @JvmField var correctPredictions = 0
    @JvmField var totalPredictions = 0
    lateinit var simulator: ValueHolder
    @JvmField var lastPrice: Float = 0f
    @JvmField var entryPrice: Float = 0f
    @JvmField var exitPrice: Float = 0f
    lateinit var prefsEditor: SharedPreferences.Editor
    @JvmField var durationSeconds = 30 // Default duration
    @JvmField var stringOne: String = ""
    @JvmField var stringTwo: String = ""
    @JvmField var stringThree: String = ""
    @JvmField var stringFour: String = ""
    lateinit var dialog2: AlertDialog
    lateinit var dialogInfo: AlertDialog
    var adNetwork: AdNetwork? = null
    @JvmField var mediaPlayer: MediaPlayer? = null
    /**
     * startTrade acts only for 1 (up icon) or 2 (down icon); any other value makes it do nothing.
     */
    @JvmField var tradeMode = 1
    lateinit var broadcastReceiver: InternetReceiver
    var chartView: KChartView? = null
    /**
     * Holds CandleEntry objects only; updatePrice casts the last element back to CandleEntry, so
     * adding another type would make that cast throw.
     */
    val dataList = ArrayList<Any>()
    lateinit var adapter: ChartAdapter
    var closePrice = 0f
    var highPrice = 0f
    var openPrice = 0f
    /**
     * Starts at 1, so updatePrice opens its first new candle on the fifth call (tickCount 5) and
     * another on every fifth call after that.
     */
    var tickCount = 1 // Counter for ticks
    var priceChange = 0f
    lateinit var reviewManager: ReviewManager
    /**
     * Seeded candle timestamps count forward from 91 × 40 s before the activity was created.
     */
    var lastTimestamp =
        System.currentTimeMillis() - (91 * 40000) // 91 candles ago
    /**
     * Fixed UTC zone for the Calendar in updatePrice; Calendar.time.time is epoch milliseconds
     * either way, so the zone does not shift candle timestamps.
     */
    val timeZone: TimeZone =
        TimeZone.getTimeZone("GMT+00:00")
    lateinit var vibrator: Vibrator
    lateinit var stockData: MyAsset
    lateinit var adHelper: TradeHistoryDbHelper
    @JvmField var running2: Boolean = false
    /**
     * Order matters here: stockData must be parsed before simulator is built from its price, the
     * chart adapter must be attached before the seeded candles are handed to it, and the runnable
     * is posted only after dataList is filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BaseActivity.applyWindowInsets(this, binding.root, false, true, 7)
        BaseActivity.applyWindowInsets(this, binding.toolbar, true, false, 13)
        setNavBlack(binding.root)
        // IS_PAY_OPTION 0 hides the pay option layout and button and labels the amount "Expected";
        // any other value shows both and uses the credit balance string for that label.
        if (Config.IS_PAY_OPTION == 0) {
            binding.payOptionLayout.visibility = View.GONE
            binding.payOptionButton.visibility = View.GONE
        } else {
            binding.payOptionLayout.visibility = View.VISIBLE
            binding.payOptionButton.visibility = View.VISIBLE
        }
        adNetwork = AdNetwork(this)
        adNetwork!!.loadBannerOtherAdNetwork(Constant.BANNER_HOME)
        adNetwork!!.dashboardLoadInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST, ElectroGemAdsCloseListener(this)
        )
        adHelper = TradeHistoryDbHelper(this)
        prefs =
            getSharedPreferences("MyPrefs", MODE_PRIVATE)
        prefsEditor = prefs.edit()
        // Restores the counters and balance saved under these keys, each defaulting to 0 on first
        // run; the balance shows with two decimals, e.g. 12.5 becomes "$12.50".
        totalPredictions = prefs.getInt("totPrediction", 0)
        correctPredictions = prefs.getInt("correctPrediction", 0)
        balance = prefs.getFloat("user_balance", 0f)
        prefs.getInt("totPrediction", 0)
        binding.balanceText.text = "$%.2f".format(balance)
        binding.headerButton.setOnClickListener(ElectroGemClickListener(this, 0))

        binding.expectedLabel.text =
            if (Config.IS_PAY_OPTION == 0) "Expected" else getString(R.string.credit_balace)
        binding.creditLabel.text = getString(R.string.credit_balace)

        // The asset arrives as a Gson JSON string under "stockData"; its price seeds both
        // simulator and the open of the first candle.
        if (intent.extras != null) {
            stockData = Gson().fromJson(intent.getStringExtra("stockData"), MyAsset::class.java)
            binding.stockNameText.text = stockData.stockName
            binding.companyNameText.text = stockData.companyName
            Glide.with(this).load(stockData.stockImg).placeholder(R.drawable.ic_stock)
                .into(binding.stockImage)
        }
        simulator = ValueHolder(stockData.price!!.toDouble())
        chartView = findViewById(R.id.kLineChartView)

        adapter = ChartAdapter()
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        binding.upButton.setOnClickListener(ElectroGemClickListener(this, 1))
        binding.downButton.setOnClickListener(ElectroGemClickListener(this, 2))
        binding.payOptionLayout.setOnClickListener(ElectroGemClickListener(this, 3))

        // Registered for connectivity changes here and unregistered in onDestroy; the two calls
        // must stay paired, since unregistering a receiver that was never registered throws.
        val receiver = InternetReceiver()
        receiver.callback = TypedCallback(this, 19)
        broadcastReceiver = receiver
        registerReceiver(
            broadcastReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )

        reviewManager = ReviewManagerFactory.create(this)

        chartView!!.D0 = 7003
        chartView!!.d = false
        chartView!!.Y(4103)

        val options = BitmapFactory.Options()
        options.inSampleSize = 3
        val android = TextView(this)
        options.inSampleSize = 3
        // A fresh ChartAdapter replaces the one made earlier and chartView is looked up again; the
        // adapter attached just below is the one that later receives the seeded candles and tick
        // updates.
        adapter = ChartAdapter()

        chartView = findViewById(R.id.kLineChartView)
        chartView!!.i1 = 20f
        val chart = chartView!!
        chart.A(adapter)
        chart.G(8f)
        chart.W(-0x100)
        chart.O0 = 20f
        chart.a0.color = Color.RED
        chart.s = false
        chart.S(5)
        chart.W.color = 0
        chart.U(5)
        chart.l0(6004)
        chart.O1 = true
        chart.K1 = 130f
        chart.p1()
        chart.p0(window.windowManager.defaultDisplay.width / 5)
        chart.d0(android)
        chart.E(6001)
        chart.e1 = ElectroGemReviewListener(this)
        chart.j0.color = Color.RED
        chart.x0 = 200f
        chart.y0.g = 40f
        chart.w1 = true
        chart.W0 = true
        chart.V0 = true
        val h0 = chart.h0
        h0.strokeWidth = 5f
        chart.m1 = 5f
        h0.color = Color.GREEN
        chart.i0.color = Color.RED
        chart.n1 = Color.GREEN
        chart.P0 = ChartValueFormatter(16)
        chart.y0.a = AxisValueFormatter(8)
        chart.z0.a = AxisValueFormatter(9)
        chart.b1 = DefaultDateFormatter(4)
        // Horizontal zoom is limited to between half and triple scale.
        chartView!!.setAutoFixScrollEnable(true)
        chartView!!.x()
        chartView!!.z()
        chartView!!.setScaleXMax(3f)
        chartView!!.setScaleXMin(0.5f)
        // The first seeded candle opens at the listed price.
        openPrice = stockData.price!!.toDouble().toFloat()
        // Seeds 91 candles (0..90 inclusive), each 40 s apart. Starting 91 × 40000 ms back, the
        // last one is stamped at creation.
        for (i in 0..90) {
            // Each step adds (r − 0.5) × 2 × 5 with r in [0, 1), a uniform move in [−5, 5); r =
            // 0.8 gives +3.0.
            simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0
            closePrice = simulator.value.toFloat()
            // Wicks reach up to 2 above the higher of open and close and up to 2 below the lower,
            // e.g. open 100 and close 103 give high in [103, 105) and low in (98, 100].
            highPrice = maxOf(openPrice, closePrice) + (Math.random() * 2).toFloat()
            val lowPrice = minOf(openPrice, closePrice) - (Math.random() * 2).toFloat()
            lastTimestamp += 40000
            dataList.add(
                CandleEntry(
                    openPrice.toDouble(),
                    closePrice.toDouble(),
                    highPrice,
                    lowPrice,
                    lastTimestamp
                )
            )
            // Chaining the next open to this close keeps the seeded candles gap-free.
            openPrice = closePrice
        }

        // resetData hands the adapter the whole list, then notifyDataChanged redraws the chart.
        adapter.resetData(dataList)
        adapter.notifyDataChanged()

        // The no-argument Handler binds to the Looper of the calling thread, here the main thread,
        // so the posted runnable runs on the UI thread.
        handler = Handler()
        numberGeneratorRunnable = NumberGeneratorRunnable(this, 19)
        handler.post(numberGeneratorRunnable)

        showAnimationPanels()
        binding.profitabilityText.text = "${stockData.profitability}%"
        binding.payOptionButton.setOnClickListener(ElectroGemClickListener(this, 5))
    }

    /**
     * Undoes the setup from onCreate: removing the runnable stops further posts, the timer is
     * cancelled, and the player is released and nulled so it is not reused.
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
     * Exposes the inherited back handling to code outside the class, which cannot call super
     * itself.
     */
    fun callSuperBackPressed() {
        super.onBackPressed()
    }

    /**
     * One tick: moves simulator by the same ±5 step as the seeding, shows the price, then starts
     * or stretches a candle in both dataList and the adapter.
     */
    fun updatePrice() {
        priceChange = Random.nextInt(-15, 15) + Random.nextFloat()

        simulator.value += (Random.nextDouble() - 0.5) * 2 * 5.0
        val newPrice = simulator.value
        binding.currentPriceText.text = "$%.2f".format(newPrice)
        lastPrice = newPrice.toFloat()
        // priceChange becomes lastPrice minus the previous startPrice, replacing the random value
        // assigned above; e.g. startPrice 100 and lastPrice 103.5 give +3.5.
        val difference = startPrice - lastPrice
        startPrice = lastPrice
        priceChange = -difference

        // Candlestick data
        val cal = Calendar.getInstance(timeZone)
        val candleEntity: CandleEntry?
        if (tickCount % 5 == 0) { // New candle every 5 ticks
            openPrice = lastPrice
            highPrice = lastPrice + (Math.random() * 2).toFloat()
            val lowPrice = openPrice - (Math.random() * 2).toFloat()
            candleEntity = CandleEntry(
                openPrice.toDouble(),
                lastPrice.toDouble(),
                highPrice,
                lowPrice,
                cal.time.time
            )
            dataList.add(candleEntity)
            closePrice = openPrice
            adapter.resetData(dataList) // Add new candle
        } else { // Update last candle
            // Other ticks stretch the last candle: close takes the new price, and high or low
            // widen only if the price passes them. Nothing changes when dataList is empty.
            candleEntity = dataList.lastOrNull() as CandleEntry?
            if (candleEntity != null) {
                candleEntity.close = newPrice // Update close price
                candleEntity.high = Math.max(
                    candleEntity.high, newPrice
                ) // Update high price
                candleEntity.low = Math.min(
                    candleEntity.low, newPrice
                ) // Update low price

                // Uses the last adapter index, which assumes the adapter holds the same list as
                // dataList after resetData.
                adapter.changeItem(adapter.items.size - 1, candleEntity)

            }
        }
        tickCount++ // Increment tick count

        if (running) {
            // Zero counts as a fall: priceChange 0 prints "-0.00" in red with the down icon, while
            // −2.25 prints "-2.25".
            if (priceChange > 0) {
                binding.priceChangeText.text = "+%.2f".format(priceChange)
                binding.priceChangeText.setTextColor(resources.getColor(R.color.bg_tral_green_primary))
                Glide.with(this).load(R.drawable.ic_bg_up).into(binding.priceChangeIcon)
            } else {
                binding.priceChangeText.text = "-%.2f".format(abs(priceChange))
                binding.priceChangeText.setTextColor(resources.getColor(R.color.bg_tral_red_primary))
                Glide.with(this).load(R.drawable.ic_bg_down).into(binding.priceChangeIcon)
            }
        }
    }

    /**
     * Both branches take entryPrice from the last tick's price, start a fresh countdown of
     * durationMillis stored in countDownTimer, and show the trade panels; they differ only in the
     * direction icon.
     */
    fun startTrade() {
        when (tradeMode) {
            1 -> {

                entryPrice = lastPrice
                running = true

                val timer = ElectroGemCountdownTimer(this, durationMillis)
                countDownTimer = timer
                timer.start()
                showPanels()
                binding.tradeStatusView.visibility = View.VISIBLE
                binding.entryPriceText.text = binding.currentPriceText.text
                Glide.with(this).load(R.drawable.ic_bg_up).into(binding.tradeDirectionIcon)
            }

            2 -> {

                entryPrice = lastPrice
                running = true

                val timer = ElectroGemCountdownTimer(this, durationMillis)
                countDownTimer = timer
                timer.start()
                showPanels()
                binding.entryPriceText.text = binding.currentPriceText.text
                binding.tradeStatusView.visibility = View.VISIBLE
                Glide.with(this).load(R.drawable.ic_bg_down).into(binding.tradeDirectionIcon)
            }
        }
    }

    fun showPanels() {
        binding.panel.visibility = View.VISIBLE
        binding.tradeInfoPanel.visibility = View.VISIBLE
    }

    // Dialogs
    fun showInfoDialog() {
        // Each call builds a new dialog and stores it in dialogInfo, replacing any earlier
        // reference; the close text gets listener code 8.
        val builder = AlertDialog.Builder(this)

        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_info, null)

        builder.setView(dialogView)

        val tvClose = dialogView.findViewById<TextView>(R.id.tvClose)
        val textElectro = dialogView.findViewById<TextView>(R.id.textElectro)
        textElectro.text = getString(R.string.info_electro)

        tvClose.setOnClickListener(ElectroGemClickListener(this, 8))

        dialogInfo = builder.create()
        dialogInfo.window?.setBackgroundDrawableResource(R.color.bg_dilog)
        dialogInfo.show()
    }

    //Ads
    fun showInterstitialAd() {
        // Needs onCreate to have set adNetwork and needs adsPref to be non-null; the five
        // per-network intervals all come from adsPref.
        adNetwork!!.showDashboardInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            adsPref!!.getDashboardAdmobInterval(),
            adsPref!!.getDashboardFbInterval(),
            adsPref!!.getDashboardUnityInterval(),
            adsPref!!.getDashboardApplovinInterval(),
            adsPref!!.getDashboardStartUpInterval(),
            ElectroGemAdsCloseListener(this)
        )
    }

    fun updateDurationLabel() {
        // Prints durationSeconds after "00:", e.g. 45 gives "00:45 Sec.".
        binding.durationText.text = "00:$durationSeconds Sec."
    }

    /**
     * Keys on durationMillis rather than durationSeconds; only 15, 30, 45 and 60 s have labels,
     * and 60000 switches the unit to "Min.". Any other value leaves the text unchanged.
     */
    fun updateTimerLabel() {
        when (durationMillis) {
            15000L -> binding.durationText.text = "00:15 Sec."
            30000L -> binding.durationText.text = "00:30 Sec."
            45000L -> binding.durationText.text = "00:45 Sec."
            60000L -> binding.durationText.text = "01:00 Min."
        }
    }

    /**
     * Reverses showPanels by removing both panels from the layout (GONE, not INVISIBLE).
     */
    fun hideChartViews() {
        binding.panel.visibility = View.GONE
        binding.tradeInfoPanel.visibility = View.GONE
    }

    /**
     * Runs the two views through the PanelAnimator calls prepare, configure and start in that
     * order, then registers listener code 4 for the end of the animation.
     */
    private fun showAnimationPanels() {
        val listView = arrayOf<View>(binding.animatedView, binding.animatedFrame)
        val accelerateDecelerateInterpolator = AnimationDefaults.INTERPOLATOR
        val animator = PanelAnimator(listView)
        animator.prepare()
        animator.configure()
        animator.start()
        animator.onEnd(ElectroGemClickListener(this@ElectroGemActivity, 4))
    }

    companion object {
        const val INITIAL_MODE = 0
        const val stateVersion = 0
        const val INITIAL_VALUE = 0
    }
}
