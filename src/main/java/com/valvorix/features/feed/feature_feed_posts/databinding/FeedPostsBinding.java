/*
 * Binds a LinearLayout root to six of its child views: a back icon, a share icon, a TabLayout,
 * title and subtitle TextViews and a ViewPager2. The constructor is private, so bind is the only
 * way to build an instance. bind resolves each view by id in a fixed order and either returns a
 * binding with every view set or throws, so no field of a returned binding is null.
 */
package com.valvorix.features.feed.feature_feed_posts.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.feed.feature_feed_posts.R;

public final class FeedPostsBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final TabLayout tabLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ViewPager2 viewPager;

    private FeedPostsBinding(
        LinearLayout rootView,
        AppCompatImageView backButton,
        AppCompatImageView shareButton,
        TabLayout tabLayout,
        TextView titleView,
        TextView subtitleView,
        ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }

    /**
     * id always holds the id currently being looked up, so when a lookup returns null, the
     * exception message names that view's resource. For example, if tabLayout is missing,
     * backButton and iconShare were already found, id equals R.id.tabLayout, and the message
     * reports that name.
     */
    public static FeedPostsBinding bind(View rootView) {
        int id = R.id.backButton;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            // The share view is found under the iconShare id but stored in the field shareButton.
            id = R.id.iconShare;
            AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareButton != null) {
                id = R.id.tabLayout;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.titleView;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleView != null) {
                        id = R.id.subtitleView;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // rootView is cast to LinearLayout only after all six children are
                                // found, so a root of another type fails here with
                                // ClassCastException instead of the missing-view message.
                                return new FeedPostsBinding(
                                    (LinearLayout) rootView,
                                    backButton,
                                    shareButton,
                                    tabLayout,
                                    titleView,
                                    subtitleView,
                                    viewPager
                                );
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
