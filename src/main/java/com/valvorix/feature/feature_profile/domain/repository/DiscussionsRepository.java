/*
 * Declares the suspending discussion operations: follow and unfollow, fetch one by id, load a
 * numbered page of one, and list them for a user with paging and sort order. getDiscussions takes
 * paging before user id and sort order before previous id, the reverse of
 * DiscussionsInteractor.execute.
 */
package com.valvorix.feature.feature_profile.domain.repository;

import com.valvorix.common.common_models.domain.comments.PagingInfo;
import com.valvorix.common.common_models.domain.comments.SortType;

import kotlin.coroutines.Continuation;

public interface DiscussionsRepository {
    Object followDiscussion(String discussionId, Continuation continuation);

    Object getDiscussion(String discussionId, Continuation continuation);

    Object getDiscussions(
            PagingInfo pagingInfo,
            String userId,
            SortType sortType,
            String previousId,
            Continuation continuation);

    Object loadDiscussionPage(String discussionId, long page, Continuation continuation);

    Object unfollowDiscussion(String discussionId, Continuation continuation);
}
