/*
 * Binds the variant of the tournaments screen that hosts a FragmentContainerView where the other
 * screen has its RecyclerView; the app bar, title, collapsing toolbar, logo, footer and header use
 * the same ids. bind checks them through nested null checks with viewId set before each lookup, so
 * the throw at the end names the first view absent. The header is wrapped as a
 * TournamentInfoBinding, so its icon and label are reached through infoBinding.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvorix.features.feature_tournaments.R;

public final class TournamentsWithFragmentBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Looked up by the fragmentContainer id; this binding only holds the view and adds no fragment
     * to it.
     */
    public final FragmentContainerView fragmentContainer;
    public final TournamentInfoBinding infoBinding;

    public final View footerView;
    private final CoordinatorLayout rootView;
    public final AppCompatImageView logoImage;
    public final TextView title;

    /**
     * Puts fragmentContainer before infoBinding, matching the order in which bind checks them.
     */
    private TournamentsWithFragmentBinding(CoordinatorLayout rootView, AppBarLayout appBar, TextView title, CollapsingToolbarLayout collapsingToolbar, FragmentContainerView fragmentContainer, TournamentInfoBinding infoBinding, AppCompatImageView logoImage, View footerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.title = title;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.infoBinding = infoBinding;
        this.logoImage = logoImage;
        this.footerView = footerView;
    }

    /**
     * The order is appBar, title, collapsingToolbar, fragmentContainer, headerView, logoImage,
     * footerView. With both fragmentContainer and footerView missing, only fragmentContainer is
     * named, because the nest stops at the first null.
     */
    public static TournamentsWithFragmentBinding bind(View rootView) {
        int viewId;

        viewId = R.id.appBar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (appBarLayout != null) {
            viewId = R.id.title;
            TextView textView = ViewBindings.findChildViewById(rootView, viewId);
            if (textView != null) {
                viewId = R.id.collapsingToolbar;
                CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, viewId);
                if (collapsingToolbarLayout != null) {
                    viewId = R.id.fragmentContainer;
                    FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, viewId);
                    if (fragmentContainerView != null) {
                        viewId = R.id.headerView;
                        View headerView = ViewBindings.findChildViewById(rootView, viewId);
                        if (headerView != null) {
                            // Any failure inside TournamentInfoBinding.bind propagates from here
                            // with the header's own missing id, before logoImage and footerView
                            // are checked.
                            TournamentInfoBinding infoBinding = TournamentInfoBinding.bind(headerView);

                            viewId = R.id.logoImage;
                            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, viewId);
                            if (appCompatImageView != null) {
                                viewId = R.id.footerView;
                                View footerView = ViewBindings.findChildViewById(rootView, viewId);
                                if (footerView != null) {
                                    // The root must be a CoordinatorLayout; the cast runs only
                                    // after all seven lookups succeed.
                                    return new TournamentsWithFragmentBinding(
                                            (CoordinatorLayout) rootView,
                                            appBarLayout,
                                            textView,
                                            collapsingToolbarLayout,
                                            fragmentContainerView,
                                            infoBinding,
                                            appCompatImageView,
                                            footerView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the last recorded viewId into the resource name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
