/*
 * Declares the chat graph's single entry point, which fills a ChatFragment's fields.
 */
package com.valvorix.feature_chat.di

import com.valvorix.feature_chat.presentation.screen.chat.ChatFragment

/**
 * The chat screen's graph, built by DaggerChatComponent from ChatDependencies.
 */
abstract class ChatComponent {

    abstract fun inject(chatFragment: ChatFragment)
}
