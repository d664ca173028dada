package com.valvorix.common.common_models.domain

/**
 * The card in a feed that asks the user to rate the app.
 */
class RateUsItem : ContentItem("rate_us_item_id")
