/*
 * Holds integer view ids for the blogs screen; the fields are not final, so they are not
 * compile-time constants or switch labels.
 */
package com.valvorix.features.blogs.feature_blogs_impl;

public final class R$id {
    public static int blogsContainer = 2131363249;
    public static int blogsEmptyView = 2131363002;
    public static int blogsErrorView = 2131363193;
    public static int blogsFab = 2131363207;
    public static int blogsProgress = 2131363164;
    public static int blogsRecycler = 2131362911;
    public static int blogsToolbar = 2131362409;
}
