/*
 * Holds the integer view ids that FeedPostsBinding.bind looks up. The fields are static but not
 * final, so their values can be reassigned at run time.
 */
package com.valvorix.features.feed.feature_feed_posts;

public final class R$id {
    public static int backButton = 2131362455;
    public static int iconShare = 2131362460;
    public static int tabLayout = 2131363125;
    public static int titleView = 2131363164;
    public static int subtitleView = 2131363330;
    public static int viewPager = 2131363429;
}
