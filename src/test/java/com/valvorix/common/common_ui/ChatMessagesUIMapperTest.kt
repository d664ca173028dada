/*
 * Maps a two-message chat page to UI items and checks the item order, the deleted-message text and
 * the quoted message. The mapper reads strings through a resource manager over the Robolectric
 * application resources. Deleted text is therefore the app's string resource rather than the
 * stored message text.
 */
package com.valvorix.common.common_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.chat.ChatBanInfo
import com.valvorix.common.common_models.domain.chat.ChatMessage
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.chat.ChatMessagesUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatDividerUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.ChatLoaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.DeletedChatMessageUIModel
import com.valvorix.common.common_ui.presentation.ui_model.chat.TextChatMessageUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManagerImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcherImpl
import com.valvorix.common.common_utils.ui.view_context.ViewContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatMessagesUIMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val mapper = ChatMessagesUIMapper(
        DateTimeUIUtils,
        ResourceManagerImpl(context.resources, ViewContext(ActivitiesWatcherImpl()))
    )
    /**
     * Author ids matter here: "u1" equals currentUserId below, which makes messages by me self
     * messages.
     */
    private val me = ChatMessage.Author("u1", "me", "")
    private val fan = ChatMessage.Author("u2", "fan", "")

    @Test
    fun deletedMessagesAndQuotesShowTheDeletedTextAndTheUnreadDividerGoesAboveItsMessage() {
        // With hasNext true and hasPrevious false, one loader heads the list and none closes it.
        // The unread divider keyed to "m2" sits directly before that message.
        val items = mapper.map(
            ChatMessagesUIMapper.ConfigData(
                messages = listOf(
                    ChatMessage("m1", "gone", 0L, me, isDeleted = true),
                    ChatMessage("m2", "reply", 0L, fan, quotedMessage = ChatBanInfo("me", "gone", "mod", true)),
                ),
                unreadDividerRelatedId = "m2",
                adsAnchorId = "",
                nativeBannerModel = null,
                aaBannerModel = null,
                currentUserId = "u1",
                currentUserRoles = emptySet(),
                nextLoadUIStateType = LoadUIStateType.NONE,
                prevLoadUIStateType = LoadUIStateType.NONE,
                hasNext = true,
                hasPrevious = false,
            )
        )
        assertEquals(
            listOf(ChatLoaderUIModel::class, DeletedChatMessageUIModel::class, ChatDividerUIModel::class, TextChatMessageUIModel::class),
            items.map { it::class }
        )
        val deleted = items[1] as DeletedChatMessageUIModel
        // The stored text "gone" is replaced by the deleted-message string from resources.
        assertEquals("Chat deleted message text", deleted.text)
        assertTrue(deleted.selfMessage)
        // The quote is built from a ChatBanInfo with true as its last argument. It also shows the
        // deleted text, and it takes its author name from that ChatBanInfo's first field.
        val quote = (items[3] as TextChatMessageUIModel).chatQuotedMessage!!
        assertEquals("Chat deleted message text", quote.text)
        assertEquals("me", quote.authorName)
    }
}
