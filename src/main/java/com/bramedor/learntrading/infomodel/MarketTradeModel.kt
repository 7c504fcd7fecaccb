/*
 * Plain data holder in which all fields but profitability may be null.
 */
package com.bramedor.learntrading.infomodel

data class MarketTradeModel(
    val id: Int? = null,
    var stockName: String? = null,
    var companyName : String? = null,
    var price: Float? = null,
    val stockImg: String? = null,
    val profitability: Int = 0,
    val lossbility: Int? = null,
)
