/*
 * Builds the ordered row list for a paged chat screen from one ConfigData snapshot: a head paging
 * row, the message rows, then a tail paging row. Each message may get an unread divider before it
 * and native or AA banner rows after it, placed relative to the anchor message's index. Messages
 * become deleted or text rows, with quotes mapped separately.
 */
package com.valvorix.common.common_ui.presentation.mapper.chat

import com.valvorix.common.common_models.domain.ads.AaBannerAd
import com.valvorix.common.common_models.domain.ads.Ad
import com.valvorix.common.common_models.domain.chat.ChatBanInfo
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.AaBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatAdNativeBannerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatItem
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatPageErrorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatQuotedMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatUserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class ChatMessagesUIMapper(
    private val dateTimeUtil: DateTimeUIUtils,
    private val resourceManager: ResourceManager
) {

    /**
     * An id that matches no message adds no divider or native banner, and a null ad model
     * suppresses that kind of banner.
     */
    data class ConfigData(
        val messages: List<ChatMessage>,
        val unreadDividerRelatedId: String,
        val adsAnchorId: String,
        val nativeBannerModel: Ad?,
        val aaBannerModel: AaBannerAd?,
        val currentUserId: String,
        val currentUserRoles: Set<UserRole>,
        val nextLoadUIStateType: LoadUIStateType,
        val prevLoadUIStateType: LoadUIStateType,
        val hasNext: Boolean,
        val hasPrevious: Boolean
    )

    fun map(configData: ConfigData): List<Any> =
        with(configData) {
            /**
             * An empty message list yields no rows at all, not even loader or error rows, whatever
             * the paging flags say.
             */
            if (messages.isEmpty()) return emptyList()
            mutableListOf<Any>().apply {
                // Rows are appended, so this order fixes the layout: the head uses the next-page
                // state and hasNext, the tail the previous-page state and hasPrevious.
                addHeadStateItems(nextLoadUIStateType, hasNext)
                addMessageItems(
                    messages, unreadDividerRelatedId, adsAnchorId,
                    nativeBannerModel, aaBannerModel, currentUserId, currentUserRoles
                )
                addTailStateItems(prevLoadUIStateType, hasPrevious)
            }
        }

    /**
     * ERROR always adds an error row, even when isLoading is false; any other state adds a loader
     * only when isLoading is true.
     */
    private fun MutableList<Any>.addHeadStateItems(type: LoadUIStateType, isLoading: Boolean) {
        when (type) {
            LoadUIStateType.ERROR -> add(
                ChatPageErrorUIModel(
                    itemId = "head_page_error_item_id",
                    position = ChatPageErrorUIModel.Position.HEAD
                )
            )

            else -> if (isLoading) {
                add(ChatLoaderUIModel(itemId = "head_page_loader_item_id"))
            }
        }
    }

    private fun MutableList<Any>.addMessageItems(
        messages: List<ChatMessage>,
        unreadDividerRelatedId: String,
        adsAnchorId: String,
        nativeBannerModel: Ad?,
        aaBannerAd: AaBannerAd?,
        currentUserId: String,
        currentUserRoles: Set<UserRole>
    ) {
        val adsAnchorItemIndex = messages.indexOfFirst { it.id == adsAnchorId }
        // Anchor at index 23 gives interval 3; with no anchor, 12 messages (lastIndex 11) give
        // interval 1, aligning the cycle to the last message.
        val aaBannerInterval = if (adsAnchorItemIndex == -1) messages.lastIndex % 10 else adsAnchorItemIndex % 10
        // Indices in this range get no AA banner. With no native ad, -1..-1 excludes nothing; with
        // no anchor it covers 0..5; otherwise five either side, so anchor 23 gives 18..28.
        val nativeBannerIndexRange: IntRange = when {
            nativeBannerModel == null -> IntRange(
                start = -1,
                endInclusive = -1
            )

            adsAnchorItemIndex == -1 -> IntRange(start = 0, endInclusive = 5)
            else -> IntRange(start = adsAnchorItemIndex - 5, endInclusive = adsAnchorItemIndex + 5)
        }
        // Per message the order is divider, message, native banner, AA banner. With anchor 23 and
        // both ads, AA banners follow indices 3, 13, 33 and so on, while 23 gets only the native
        // banner.
        messages.forEachIndexed { index, item ->
            if (item.id == unreadDividerRelatedId) {
                add(ChatDividerUIModel())
            }
            add(
                mapMessageModel(
                    message = item,
                    currentUserId = currentUserId,
                    currentUserRoles = currentUserRoles
                )
            )
            // Needs a matching anchor, so without one no native banner appears even though indices
            // 0..5 still skip AA banners.
            if (item.id == adsAnchorId && nativeBannerModel != null) {
                add(nativeBannerModel.mapNativeBanner())
            }
            addAaBannerItem(
                aaBannerAd = aaBannerAd,
                index = index,
                relatedId = item.id,
                range = nativeBannerIndexRange,
                interval = aaBannerInterval
            )
        }
    }

    // An AA banner goes on every 10th message in step with the anchor, but never close to the native banner
    private fun MutableList<Any>.addAaBannerItem(
        aaBannerAd: AaBannerAd?,
        index: Int,
        relatedId: String,
        range: IntRange,
        interval: Int
    ) {
        // The item id embeds the message id, so each AA row's id is tied to the message it
        // follows.
        if (aaBannerAd != null && index % 10 == interval && index !in range) {
            add(
                AaBannerUIModel(
                    itemId = "ad_aa_banner_related_to_$relatedId",
                    viewSource = aaBannerAd.viewSource
                )
            )
        }
    }

    private fun MutableList<Any>.addTailStateItems(type: LoadUIStateType, isLoading: Boolean) {
        when (type) {
            LoadUIStateType.ERROR -> add(
                ChatPageErrorUIModel(
                    itemId = "tail_page_error_item_id",
                    position = ChatPageErrorUIModel.Position.TAIL
                )
            )

            else -> if (isLoading) {
                add(ChatLoaderUIModel(itemId = "tail_page_loader_item_id"))
            }
        }
    }

    /**
     * The two row types use different id prefixes, so a message that becomes deleted gets a new
     * item id.
     */
    private fun mapMessageModel(
        message: ChatMessage,
        currentUserId: String,
        currentUserRoles: Set<UserRole>
    ): ChatItem =
        if (message.isDeleted) {
            // A deleted row keeps the author but shows the localized deleted text, with no date or
            // quote; an empty author id never counts as the user's own message.
            DeletedChatMessageUIModel(
                itemId = "deleted_message_item_id" + message.id,
                author = ChatUserUIModel(
                    id = message.author.id,
                    name = message.author.nickname,
                    icon = message.author.photo
                ),
                selfMessage = message.author.id.isNotEmpty() && message.author.id == currentUserId,
                text = resourceManager.getString(R.string.chat_deleted_message_text)
            )
        } else {
            // currentUserIsModerator is true only when the roles include MODERATOR_CHAT.
            TextChatMessageUIModel(
                itemId = "text_message_item_id" + message.id,
                entityId = message.id,
                author = ChatUserUIModel(
                    id = message.author.id,
                    name = message.author.nickname,
                    icon = message.author.photo
                ),
                date = dateTimeUtil.formatDate(resourceManager::getString, message.date),
                text = message.text,
                selfMessage = message.author.id == currentUserId,
                chatQuotedMessage = message.quotedMessage.mapChatBanInfo(message.id),
                currentUserIsModerator = currentUserRoles.contains(UserRole.MODERATOR_CHAT)
            )
        }

    /**
     * The quote takes the quoting message's id, and a deleted quote shows the localized deleted
     * text instead of its body.
     */
    private fun ChatBanInfo?.mapChatBanInfo(messageId: String): ChatQuotedMessageUIModel? {
        this ?: return null
        return ChatQuotedMessageUIModel(
            id = messageId,
            text = if (isDeleted) resourceManager.getString(R.string.chat_deleted_message_text) else body,
            authorName = title,
            deleted = isDeleted
        )
    }

    /**
     * Every native banner row shares this fixed item id; the ad's fields and click handler are
     * passed through.
     */
    private fun Ad.mapNativeBanner() =
        ChatAdNativeBannerUIModel(
            itemId = "ad_native_banner_item_id",
            icon = icon,
            title = title,
            text = description,
            buttonText = buttonText,
            onClick = onClick,
        )

}
