package com.valvorix.common.common_models.domain

/**
 * A badge inviting the user to install another app.
 */
data class BadgeModel(
    val appName: String,
    val link: String,
)
