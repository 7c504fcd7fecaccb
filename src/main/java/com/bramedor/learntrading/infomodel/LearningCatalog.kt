package com.bramedor.learntrading.infomodel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Every category defaults to an empty list, so a catalog built without some category holds an
 * empty list there, never null. Each SerializedName string repeats its property name exactly. Renaming a
 * property leaves that string as it was.
 */
data class LearningCatalog(
    @SerializedName("Introduction") var Introduction: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("HowMarketsWork") var HowMarketsWork: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("BuyingandSelling") var BuyingandSelling: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("TechnicalAnalysis") var TechnicalAnalysis: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("ChartPattern") var ChartPattern: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("TradingStrategies") var TradingStrategies: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("TradingPsychology") var TradingPsychology: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("Stocks") var Stocks: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("Forex") var Forex: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("Crypto") var Crypto: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("Commodities") var Commodities: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("TradingBattles") var TradingBattles: ArrayList<CarouselModel> = arrayListOf(),
    @SerializedName("Bonus") var Bonus: ArrayList<CarouselModel> = arrayListOf()
)
