/*
 * Holds typed references to the views of the fragment_tags_main layout. inflate builds the layout
 * and passes its root to bind. bind finds each view below the root and binds the included shimmer
 * layout to its own binding. It builds the instance only when every view is present and throws
 * otherwise. The fields are final and set once in the private constructor, so an instance always
 * holds every view.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.tag.feature_tags_main.R;

/**
 * Binding for fragment_tags_main: the tag screen with its app bar, tabs, pages, loading skeleton
 * and error stub. All views are required.
 */
public final class FragmentTagsMainBinding implements ViewBinding {
    /**
     * The layout's root; it is exposed through getRoot rather than as a public field.
     */
    private final FrameLayout rootView;
    public final AppBarLayout appbar;
    public final View btnBack;
    public final View btnProfile;
    public final CoordinatorLayout contentContainer;
    /**
     * A nested binding for the included placeholder, not a plain view.
     */
    public final ShimmerPlaceholderBinding shimmerContainer;
    public final TabLayout tlTabs;
    public final View toolbarBackground;
    public final View vTabLayoutDivider;
    public final ViewPager2 vpContainer;
    /**
     * A ViewStub stays in the hierarchy only until it is inflated, so this references the stub
     * itself, not the view that replaces it.
     */
    public final ViewStub vsStub;

    private FragmentTagsMainBinding(FrameLayout rootView, AppBarLayout appbar, View btnBack, View btnProfile, CoordinatorLayout contentContainer, ShimmerPlaceholderBinding shimmerContainer, TabLayout tlTabs, View toolbarBackground, View vTabLayoutDivider, ViewPager2 vpContainer, ViewStub vsStub) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnBack = btnBack;
        this.btnProfile = btnProfile;
        this.contentContainer = contentContainer;
        this.shimmerContainer = shimmerContainer;
        this.tlTabs = tlTabs;
        this.toolbarBackground = toolbarBackground;
        this.vTabLayoutDivider = vTabLayoutDivider;
        this.vpContainer = vpContainer;
        this.vsStub = vsStub;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTagsMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so parent only supplies layout parameters. parent may
        // then be null, but it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tags_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root goes through bind, so a layout missing a view fails here as well.
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static FragmentTagsMainBinding bind(View view) {
        // Each step overwrites id before its lookup, which is how the final throw knows which
        // lookup failed.
        int id = R.id.appbar;
        // findChildViewById searches below the root, so the root itself never matches. Each cast
        // throws ClassCastException if the view found has another type.
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appbar != null) {
            id = R.id.btn_back;
            View btnBack = ViewBindings.findChildViewById(view, id);
            if (btnBack != null) {
                id = R.id.btn_profile;
                View btnProfile = ViewBindings.findChildViewById(view, id);
                if (btnProfile != null) {
                    id = R.id.content_container;
                    CoordinatorLayout contentContainer = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
                    if (contentContainer != null) {
                        id = R.id.shimmer_container;
                        View shimmerView = ViewBindings.findChildViewById(view, id);
                        if (shimmerView != null) {
                            // The included layout is bound as soon as it is found, before the
                            // remaining lookups run.
                            ShimmerPlaceholderBinding shimmerContainer = ShimmerPlaceholderBinding.bind(shimmerView);
                            id = R.id.tl_tabs;
                            TabLayout tlTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
                            if (tlTabs != null) {
                                id = R.id.toolbar_background;
                                View toolbarBackground = ViewBindings.findChildViewById(view, id);
                                if (toolbarBackground != null) {
                                    id = R.id.v_tab_layout_divider;
                                    View vTabLayoutDivider = ViewBindings.findChildViewById(view, id);
                                    if (vTabLayoutDivider != null) {
                                        id = R.id.vp_container;
                                        ViewPager2 vpContainer = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                        if (vpContainer != null) {
                                            id = R.id.vs_stub;
                                            ViewStub vsStub = (ViewStub) ViewBindings.findChildViewById(view, id);
                                            if (vsStub != null) {
                                                // The root must be a FrameLayout; any other root
                                                // type throws ClassCastException here.
                                                return new FragmentTagsMainBinding((FrameLayout) view, appbar, btnBack, btnProfile, contentContainer, shimmerContainer, tlTabs, toolbarBackground, vTabLayoutDivider, vpContainer, vsStub);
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
        // Reached from any failed null check. getResourceName turns the stored id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
