/*
 * Declares one suspending discussions query that takes a user id, paging info, a previous id and a
 * sort order, plus a static helper that fills in a default sort order before forwarding to that
 * same query.
 */
package com.valvorix.feature.feature_profile.domain.interactor.discussions;

import com.valvorix.common.common_models.domain.comments.PagingInfo;
import com.valvorix.common.common_models.domain.comments.SortType;

public interface DiscussionsInteractor {
    Object execute(
            String userId,
            PagingInfo pagingInfo,
            String previousId,
            SortType sortOrder,
            kotlin.coroutines.Continuation continuation);

    abstract class DefaultImpls {
        // Falls back to SortType.AT_FIRST when the sort order bit is set in the mask.
        public static Object execute(
                DiscussionsInteractor interactor,
                String userId,
                PagingInfo pagingInfo,
                String previousId,
                SortType sortType,
                kotlin.coroutines.Continuation continuation,
                int mask,
                Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // Bit 8 marks the fourth argument. A mask of 8 or 12 replaces any passed sortType with
            // AT_FIRST, while a mask of 0 or 4 forwards it unchanged.
            if ((mask & 8) != 0) {
                sortType = SortType.AT_FIRST;
            }
            return interactor.execute(userId, pagingInfo, previousId, sortType, continuation);
        }
    }
}
