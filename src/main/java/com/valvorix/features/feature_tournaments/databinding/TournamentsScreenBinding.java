/*
 * Binds the main tournaments screen: a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, a title, a logo, a list, a footer and a header that is itself bound as a
 * TournamentInfoBinding. bind walks the views in a fixed order through nested null checks and
 * records each id before its lookup, so reaching the throw at the end reports the first view
 * absent. The nested binding lets callers reach the header's icon and text as infoBinding.iconView
 * and infoBinding.labelText.
 */
package com.valvorix.features.feature_tournaments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valvorix.features.feature_tournaments.R;

public final class TournamentsScreenBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Built from the headerView child rather than looked up directly, so its views sit one level
     * down.
     */
    public final TournamentInfoBinding infoBinding;
    public final RecyclerView recyclerView;
    private final CoordinatorLayout rootView;
    public final AppCompatImageView logoImage;

    /**
     * Held as a plain View, so callers must cast it themselves if they need a narrower type.
     */
    public final View footerView;
    public final TextView title;

    private TournamentsScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, TextView title, CollapsingToolbarLayout collapsingToolbar, TournamentInfoBinding infoBinding, AppCompatImageView logoImage, RecyclerView recyclerView, View footerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.title = title;
        this.collapsingToolbar = collapsingToolbar;
        this.infoBinding = infoBinding;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    /**
     * The order is appBar, title, collapsingToolbar, headerView, logoImage, recyclerView,
     * footerView. If logoImage is missing, viewId holds R.id.logoImage when the nest falls
     * through, the message names it, and recyclerView and footerView are never searched.
     */
    public static TournamentsScreenBinding bind(View rootView) {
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
                    viewId = R.id.headerView;
                    View headerView = ViewBindings.findChildViewById(rootView, viewId);
                    if (headerView != null) {
                        // Runs before logoImage is checked, so a header lacking its icon or label
                        // throws from TournamentInfoBinding.bind with that inner id, even when a
                        // later outer view is also absent.
                        TournamentInfoBinding infoBinding = TournamentInfoBinding.bind(headerView);

                        viewId = R.id.logoImage;
                        AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, viewId);
                        if (appCompatImageView != null) {
                            viewId = R.id.recyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                            if (recyclerView != null) {
                                viewId = R.id.footerView;
                                View footerView = ViewBindings.findChildViewById(rootView, viewId);
                                if (footerView != null) {
                                    // The root cast requires a CoordinatorLayout; any other root
                                    // throws ClassCastException, but only after every child was
                                    // found.
                                    return new TournamentsScreenBinding(
                                            (CoordinatorLayout) rootView,
                                            appBarLayout,
                                            textView,
                                            collapsingToolbarLayout,
                                            infoBinding,
                                            appCompatImageView,
                                            recyclerView,
                                            footerView
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks found null; getResourceName turns the
        // recorded id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
