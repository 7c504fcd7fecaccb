/*
 * Trade record whose fields all default to null; only id is fixed, while the rest stay mutable
 * after construction.
 */
package com.bramedor.learntrading.infomodel

data class StockTrade
    (
    val id :Int? = null,
    var stockName:String? = null,
    var companyName:String? = null,
    var openPrice :String? = null,
    var quantity :Int? = null,
    var closPrice :String? = null,
    var duration: String? = null,
    var profitLoss: String? = null,
    var date: String?   = null,
    var time: String?   =null,
    var type: String?   =null

    )
