/*
 * View binding for a FrameLayout-rooted screen holding an app bar, collapsing toolbar, tabs,
 * pager, fragment container, a stub and an included shimmer placeholder. The static bind looks up
 * the required child IDs one by one, binds the nested placeholder through
 * ShimmerPlaceholderBinding, and builds an instance only once every view is found. All fields are
 * final and set in the private constructor. A binding therefore always holds every view and can
 * only be made through bind.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class FeatureTagsMainBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final View bottomDivider;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final FragmentContainerView fragmentContainer;
    public final AppCompatImageView icon;
    public final View overlay;
    /**
     * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View
     * to FrameLayout.
     */
    private final FrameLayout rootLayout;
    /**
     * Binding for the included placeholder layout, built from the view found under
     * R.id.placeholderInclude rather than held as a plain View.
     */
    public final ShimmerPlaceholderBinding shimmerPlaceholder;
    public final TabLayout tabLayout;
    public final View topDivider;
    public final TextView title;
    public final ViewStub stub;
    public final ViewPager2 viewPager;

    /**
     * Argument order follows the lookup order in bind, not the field order; bind is the only
     * caller.
     */
    private FeatureTagsMainBinding(FrameLayout frameLayout, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, ShimmerPlaceholderBinding shimmerPlaceholderBinding, AppCompatImageView appCompatImageView, TabLayout tabLayout, View topDividerView, TextView textView, View bottomDividerView, View overlayView, ViewPager2 viewPager2, ViewStub viewStub) {
        this.rootLayout = frameLayout;
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.coordinator = coordinatorLayout;
        this.fragmentContainer = fragmentContainerView;
        this.shimmerPlaceholder = shimmerPlaceholderBinding;
        this.icon = appCompatImageView;
        this.tabLayout = tabLayout;
        this.topDivider = topDividerView;
        this.title = textView;
        this.bottomDivider = bottomDividerView;
        this.overlay = overlayView;
        this.viewPager = viewPager2;
        this.stub = viewStub;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }

    public static FeatureTagsMainBinding bind(View view) {
        // id always holds the ID of the lookup in progress. When a lookup returns null and control
        // falls to the throw, the message names that view. For example, if appBar through title
        // are found but bottomDivider is not, the message names bottomDivider.
        int id = R.id.appBar;
        // Each cast assumes the layout declares that type under this ID; a view of a different
        // type throws ClassCastException here, not a NullPointerException.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, id);
            if (collapsingToolbarLayout != null) {
                id = R.id.coordinator;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                if (coordinatorLayout != null) {
                    id = R.id.fragmentContainer;
                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                    if (fragmentContainerView != null) {
                        id = R.id.placeholderInclude;
                        // The include is fetched as a plain View; ShimmerPlaceholderBinding casts
                        // it to its own root type.
                        View placeholderView = ViewBindings.findChildViewById(view, id);
                        if (placeholderView != null) {
                            // Runs before the remaining lookups. A missing placeholder child
                            // therefore throws from the nested bind with that child's name, and a
                            // view missing later here discards the nested binding.
                            ShimmerPlaceholderBinding shimmerPlaceholderBinding = ShimmerPlaceholderBinding.bind(placeholderView);
                            id = R.id.icon;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (appCompatImageView != null) {
                                id = R.id.tabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                if (tabLayout != null) {
                                    id = R.id.topDivider;
                                    View topDividerView = ViewBindings.findChildViewById(view, id);
                                    if (topDividerView != null) {
                                        id = R.id.title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView != null) {
                                            id = R.id.bottomDivider;
                                            View bottomDividerView = ViewBindings.findChildViewById(view, id);
                                            if (bottomDividerView != null) {
                                                id = R.id.overlay;
                                                View overlayView = ViewBindings.findChildViewById(view, id);
                                                if (overlayView != null) {
                                                    id = R.id.viewPager;
                                                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                    if (viewPager2 != null) {
                                                        id = R.id.stub;
                                                        // An inflated ViewStub removes itself from its
                                                        // parent, so bind fails if it is called after
                                                        // stub.inflate().
                                                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                                        if (viewStub != null) {
                                                            // The root is cast to FrameLayout, so passing a view
                                                            // of another type throws ClassCastException even
                                                            // when every child exists.
                                                            return new FeatureTagsMainBinding((FrameLayout) view, appBarLayout, collapsingToolbarLayout, coordinatorLayout, fragmentContainerView, shimmerPlaceholderBinding, appCompatImageView, tabLayout, topDividerView, textView, bottomDividerView, overlayView, viewPager2, viewStub);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The message appends the full resource name
        // from getResourceName, not the raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
