package com.valvorix.feature_chat.presentation.screen.chat.state

import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_models.domain.ads.Ad
import com.valvorix.common.common_models.domain.chat.Chat
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.chats.ChatMessagesData

class ChatStateReducer(
    private val chatMessagesUIMapper: ChatMessagesUIMapper,
    private val resourceManager: ResourceManager
) {

    fun setAdsState(state: ChatScreenState, ad: AaBannerAd?): ChatScreenState {
        return state.copy(
            adsState = state.adsState.copy(
                aaBannerModel = ad
            )
        )
    }

    fun applyChatInfo(
        state: ChatScreenState,
        chat: Chat,
        justUpdate: Boolean
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                chatInfo = chat,
            ),
            firstUnreadMessageOnReload = if (justUpdate) "" else chat.lastMessage?.id ?: "",
        )
    }

    fun clearInputText(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    editingMessageId = "",
                    banMessage = "",
                    bannedMessageText = "",
                    isBanned = false,
                )
            )
        )
    }

    fun markMessageAsRead(
        state: ChatScreenState,
        id: String
    ): ChatScreenState {
        return state.copy(
            messages = state.messages.map {
                if (it.id == id) it.copy(isRead = true) else it
            },
        ).let { mapMessages(it) }
    }

    fun removeMessage(
        state: ChatScreenState,
        id: String
    ): ChatScreenState {
        return state.copy(
            messages = state.messages.filterNot { it.id == id },
        ).let { mapMessages(it) }
    }

    /**
     * The message shown at the first visible list position counts as seen: the last-read time
     * moves up to it, never back.
     */
    fun setFirstVisibleItem(
        state: ChatScreenState,
        firstIndex: Int
    ): ChatScreenState {
        val shown = messageAt(state, firstIndex) ?: return state
        return setLastReadMessageCreatedMs(state, maxOf(state.lastReadMessageCreatedMs, shown.date))
    }

    // The message shown at the first visible list position, when it is still unread
    fun findUnreadMessage(
        state: ChatScreenState,
        firstIndex: Int
    ): ChatMessage? = messageAt(state, firstIndex)?.takeUnless { it.isRead }

    private fun messageAt(state: ChatScreenState, index: Int): ChatMessage? {
        val item = state.renderState.items.getOrNull(index) as? TextChatMessageUIModel ?: return null
        return state.messages.find { it.id == item.entityId }
    }

    fun updateInputText(
        state: ChatScreenState,
        text: String
    ): ChatScreenState {
        val error = if (text.length < 0 || text.length >= 201) resourceManager.getString(R.string.chat_message_length_error) else ""
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    inputText = text,
                    inputError = error,
                    isTooLong = text.length > 200,
                    isSendEnabled = text.isNotEmpty(),
                ),
            ),
        )
    }

    fun setLastReadMessageCreatedMs(state: ChatScreenState, createdMs: Long): ChatScreenState {
        return state.copy(lastReadMessageCreatedMs = createdMs)
    }

    fun setLoadingError(state: ChatScreenState): ChatScreenState {
        return state.copy(
            loadingState = state.loadingState.copy(
                initialLoadUIStateType = LoadUIStateType.ERROR,
            ),
        ).let { mapMessages(it) }
    }

    fun appendNextPage(
        state: ChatScreenState,
        data: ChatMessagesData
    ): ChatScreenState {
        val allMessages = data.messages + state.messages
        return state.copy(
            messages = allMessages,
            loadingState = state.loadingState.copy(
                nextLoadUIStateType = LoadUIStateType.NONE,
            ),
            hasNext = data.hasNext,
            pagingCursorNext = data.cursorNext,
        ).let { mapMessages(it) }
    }

    fun setPreviousLoadingError(state: ChatScreenState): ChatScreenState {
        return state.copy(
            loadingState = state.loadingState.copy(
                prevLoadUIStateType = LoadUIStateType.ERROR,
            ),
        ).let { mapMessages(it) }
    }

    fun prependPreviousPage(
        state: ChatScreenState,
        data: ChatMessagesData
    ): ChatScreenState {
        val allMessages = state.messages + data.messages
        return state.copy(
            messages = allMessages,
            loadingState = state.loadingState.copy(
                prevLoadUIStateType = LoadUIStateType.NONE,
            ),
            hasPrevious = data.hasPrevious,
            pagingCursorPrev = data.cursorPrev,
        ).let { mapMessages(it) }
    }

    fun updateUserInfo(
        state: ChatScreenState,
        userInfo: User
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    currentUserName = userInfo.name,
                ),
            ),
            currentUserId = userInfo.id,
            currentUserRoles = userInfo.roles,
        ).let { mapMessages(it) }
    }

    fun setNextLoading(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            loadingState = state.loadingState.copy(
                nextLoadUIStateType = LoadUIStateType.LOADING,
            ),
        )
    }

    fun setPreviousLoading(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            loadingState = state.loadingState.copy(
                prevLoadUIStateType = LoadUIStateType.LOADING,
            ),
        )
    }

    fun setAdsEvent(
        state: ChatScreenState,
        ad: Ad?
    ): ChatScreenState {
        return state.copy(
            adsState = state.adsState.copy(
                nativeBannerModel = ad,
            ),
        )
    }

    fun addMessage(
        state: ChatScreenState,
        message: ChatMessage
    ): ChatScreenState {
        if (hasMessage(message, state)) return state

        val updatedMessages = listOf(message) + state.messages
        return state.copy(messages = updatedMessages).let { mapMessages(it) }
    }

    fun setNextLoadingError(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                isReloading = false,
                hasLoadError = true,
            ),
            loadingState = state.loadingState.copy(
                nextLoadUIStateType = LoadUIStateType.ERROR,
            ),
        ).let { mapMessages(it) }
    }

    fun applyFirstPage(
        state: ChatScreenState,
        data: ChatMessagesData
    ): ChatScreenState {
        val lastMessageIsRead = data.messages.lastOrNull()?.isRead == true

        var firstUnread = ""
        if (!lastMessageIsRead) {
            firstUnread = data.messages.firstOrNull { !it.isRead }?.id.orEmpty()
            if (firstUnread.isEmpty()) {
                // Fall back to the message that follows the one remembered before the reload
                val index = data.messages.indexOfFirst { it.id == state.firstUnreadMessageOnReload }
                firstUnread = (if (index > -1) data.messages.getOrNull(index + 1)?.id else null).orEmpty()
            }
        }
        var enforcedOnScreenAdsId = firstUnread
        if (firstUnread.isEmpty()) {
            enforcedOnScreenAdsId = data.messages.lastOrNull()?.id.orEmpty()
        }

        return state.copy(
            renderState = state.renderState.copy(
                unreadDividerRelatedId = firstUnread,
                adsAnchorId = enforcedOnScreenAdsId,
                isReloading = false,
            ),
            messages = data.messages,
            loadingState = state.loadingState.copy(
                nextLoadUIStateType = LoadUIStateType.NONE,
            ),
            wasAnyUnreadOnReload = data.messages.any { !it.isRead },
            hasPrevious = data.hasPrevious,
            hasNext = data.hasNext,
            lastReadMessageCreatedMs = data.messages.lastOrNull { it.isRead }?.date ?: 0,
            pagingCursorNext = data.cursorNext,
            pagingCursorPrev = data.cursorPrev,
        ).let { mapMessages(it) }
    }

    fun resetForReload(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                isReloading = true,
                hasLoadError = false,
            ),
            messages = emptyList(),
            loadingState = state.loadingState.copy(
                nextLoadUIStateType = LoadUIStateType.LOADING,
            ),
        ).let { mapMessages(it) }
    }

    fun replyState(
        state: ChatScreenState,
        id: String
    ): ChatScreenState {
        val message = state.messages.find { it.id == id } ?: return state
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    editingMessageId = message.id,
                    banMessage = message.user.nickname,
                    bannedMessageText = message.text,
                    isBanned = true
                ),
            )
        )
    }

    fun hideInputMessage(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    isSendEnabled = true,
                    isInputLocked = false,
                ),
            ),
        )
    }

    fun sendMessage(
        state: ChatScreenState,
        message: ChatMessage
    ): ChatScreenState {
        val updatedMessages = if (!hasMessage(message, state) && !state.hasNext) {
            listOf(message) + state.messages
        } else {
            state.messages
        }

        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    inputText = "",
                    isSendEnabled = false,
                    isInputLocked = false,
                ),
            ),
            messages = updatedMessages,
        ).let {
            clearInputText(it)
        }.let {
            mapMessages(it)
        }
    }

    fun setInputLocked(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                inputState = state.renderState.inputState.copy(
                    isSendEnabled = false,
                    isInputLocked = true,
                ),
            ),
        )
    }

    // Only the current user's own messages are checked for duplicates
    private fun hasMessage(
        message: ChatMessage,
        state: ChatScreenState
    ): Boolean {
        return if (message.user.id == state.currentUserId)
            state.messages.any { it.id == message.id }
        else
            false
    }

    private fun mapMessages(
        state: ChatScreenState
    ): ChatScreenState {
        return state.copy(
            renderState = state.renderState.copy(
                items = chatMessagesUIMapper.map(
                    ChatMessagesUIMapper.ConfigData(
                        messages = state.messages,
                        unreadDividerRelatedId = state.renderState.unreadDividerRelatedId,
                        adsAnchorId = state.renderState.adsAnchorId,
                        nativeBannerModel = state.adsState.nativeBannerModel,
                        aaBannerModel = state.adsState.aaBannerModel,
                        currentUserId = state.currentUserId,
                        currentUserRoles = state.currentUserRoles,
                        nextLoadUIStateType = state.loadingState.nextLoadUIStateType,
                        prevLoadUIStateType = state.loadingState.prevLoadUIStateType,
                        hasNext = state.hasNext,
                        hasPrevious = state.hasPrevious
                    )
                ),
            )
        )
    }
}
