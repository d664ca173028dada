package com.valvorix.feature.feature_profile.presentation.screen.discussion.state

class DiscussionUiConverter(
    private val discussionUIMapper: DiscussionUIMapper,
) {

    fun withUnreadCount(state: DiscussionScreenState, count: Int): DiscussionScreenState =
        state.copy(unreadCount = count, unreadTitle = discussionUIMapper.unreadTitle(count))
}
