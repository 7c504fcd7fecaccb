/*
 * Data holder with only val fields, each defaulting to null; price is an Int here, not a Float.
 */
package com.bramedor.learntrading.infomodel

data class MyAsset(
    val id: Int? = null,
    val stockName: String? = null,
    val companyName: String? = null,
    val price: Int? = null,
    val stockImg: String? = null,
    val profitability: Int? = null,
)
