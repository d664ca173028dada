package com.valvorix.feature_chat.presentation.screen.chat

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Chat screen of one chat.
 */
class ChatFragment : Fragment() {

    companion object {
        private const val ARG_CHAT_ID = "arg_chat_id"

        fun newInstance(chatId: String): ChatFragment =
            ChatFragment().apply { arguments = bundleOf(ARG_CHAT_ID to chatId) }
    }
}
