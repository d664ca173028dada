/*
 * One transfer entry as a list item, with every display value held as a ready string: player
 * icons, outgoing and incoming teams, price and type.
 */
package com.valvorix.common.common_ui.presentation.ui_model

import com.valvorix.common.common_models.domain.ContentItem

/**
 * The date is private, but as a constructor property it still counts in equals, hashCode and
 * toString.
 */
data class TransferWidgetItemUIModel(
    private val id: String,
    val title: String,
    val mainIcon: String,
    val relatedIcon: String,
    val subtitle: String,
    val teamOutName: String,
    val teamOutIcon: String,
    val teamInName: String,
    val teamInIcon: String,
    val price: String,
    val type: String,
    private val date: String,
    val playerId: String
) : ContentItem(id)
