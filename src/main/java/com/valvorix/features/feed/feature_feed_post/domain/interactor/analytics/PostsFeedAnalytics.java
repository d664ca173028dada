/*
 * Declares the tracking calls a posts feed reports, from screen shown through post clicks, tab
 * changes, searches and tag picks to close, plus a static helper that lets callers drop
 * postsFeedScreenShown's trailing arguments with a bit mask.
 */
package com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics;

import com.valvorix.common.common_models.domain.Cursor;
import com.valvorix.common.common_models.domain.tags.TagCategory;
import com.valvorix.features.feed.feature_feed_post.domain.model.PostsFeedType;

public interface PostsFeedAnalytics {

    void postsFeedScreenShown(Cursor starterCursor, String tagId, TagCategory category, PostsFeedType feedType);

    void trackPostClicked(String postId);

    void trackTabChanged(String tabTitle);

    void trackSearch(String word);

    void trackScreenClosed();

    void trackTagSelected(String s);

    public abstract class DefaultImpls {
        // Fills in null for every argument whose bit is set in the defaults mask
        public static void postsFeedScreenShown$default(PostsFeedAnalytics analytics, Cursor starterCursor, String tagId, TagCategory category, PostsFeedType feedType, int defaults, Object o) {
            // A non-null final argument is rejected with UnsupportedOperationException before any
            // argument is touched.
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: postsFeedScreenShown");
            }
            // Bits 2, 4 and 8 null out tagId, category and feedType; bit 1 is never read, so
            // starterCursor passes through as given. With defaults = 6, tagId and category become
            // null and feedType is kept.
            if ((defaults & 2) != 0) {
                tagId = null;
            }
            if ((defaults & 4) != 0) {
                category = null;
            }
            if ((defaults & 8) != 0) {
                feedType = null;
            }
            analytics.postsFeedScreenShown(starterCursor, tagId, category, feedType);
        }
    }
}
