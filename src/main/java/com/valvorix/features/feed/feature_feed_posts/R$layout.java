/*
 * Holds two integer layout ids as mutable static fields.
 */
package com.valvorix.features.feed.feature_feed_posts;

public final class R$layout {
    public static int fragmentPostsContainer = 2131558519;
    public static int fragmentPosts = 2131558704;
}
