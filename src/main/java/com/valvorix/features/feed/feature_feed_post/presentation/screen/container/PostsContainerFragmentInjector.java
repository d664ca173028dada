/*
 * Static setters store a factory and an analytics value of type a directly into
 * PostsContainerFragment fields. Because the setters write those fields, the fragment cannot make
 * them private.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container;

import dagger.a;

public abstract class PostsContainerFragmentInjector {

    public static void injectPostsFactory(PostsContainerFragment instance, a postsFeedViewModelFactory) {
        instance.postsFeedViewModelFactory = postsFeedViewModelFactory;
    }

    public static void injectAnalytics(PostsContainerFragment instance, a analytics) {
        instance.analytics = analytics;
    }
}
