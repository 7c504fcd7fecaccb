package com.bramedor.learntrading.infomodel

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every category defaults to an empty list, so a catalog built without some category holds an
 * empty list there, never null. Each b_2 string repeats its property name exactly. Renaming a
 * property leaves that string as it was.
 */
data class LearningCatalog(
    @b_2("Introduction") var Introduction: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("HowMarketsWork") var HowMarketsWork: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("BuyingandSelling") var BuyingandSelling: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("TechnicalAnalysis") var TechnicalAnalysis: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("ChartPattern") var ChartPattern: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("TradingStrategies") var TradingStrategies: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("TradingPsychology") var TradingPsychology: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("Stocks") var Stocks: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("Forex") var Forex: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("Crypto") var Crypto: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("Commodities") var Commodities: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("TradingBattles") var TradingBattles: ArrayList<CarouselModel> = arrayListOf(),
    @b_2("Bonus") var Bonus: ArrayList<CarouselModel> = arrayListOf()
)
