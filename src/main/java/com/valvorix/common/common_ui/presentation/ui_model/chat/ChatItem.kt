/*
 * Base of every chat row type, each exposing one itemId string.
 */
package com.valvorix.common.common_ui.presentation.ui_model.chat

/**
 * A row of the chat list, told apart from the others by [itemId].
 */
interface ChatItem {
    val itemId: String
}
