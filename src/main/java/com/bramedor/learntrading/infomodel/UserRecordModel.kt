/*
 * The first four fields default to empty strings; the last four have no defaults and must always
 * be supplied.
 */
package com.bramedor.learntrading.infomodel

data class UserRecordModel(
    val id: String = "",
    val name: String = "",
    val email: String = "",
    val counrtrycode: String = "",
    val productId: List<String>,
    val purchaseToken: String,
    val orderId: String,
    val purchaseTime: String
)
