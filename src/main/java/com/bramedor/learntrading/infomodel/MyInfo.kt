/*
 * Immutable stock record; every field defaults to null, so it can be built without arguments.
 */
package com.bramedor.learntrading.infomodel

data class MyInfo(
    val id :Int? = null,
    val stockName:String? = null,
    val companyName:String? = null,
    val price :Int? = null,
    val stockImg: String? = null,
    val profitability :Int? = null,
    val lossbility :Int? = null
)
