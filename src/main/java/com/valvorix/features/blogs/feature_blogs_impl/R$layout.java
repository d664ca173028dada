/*
 * Holds integer layout resource ids for the blogs fragment, header and item.
 */
package com.valvorix.features.blogs.feature_blogs_impl;

public final class R$layout {
    public static int blogsFragmentLayout = 2131558502;
    public static int blogsHeaderLayout = 2131558569;
    public static int blogsItemLayout = 2131558568;
}
