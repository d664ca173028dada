/*
 * Binds an already inflated club matches layout to typed fields for its logo image, matches list,
 * empty-state image and swipe refresh layout. The static bind method looks up each child by ID in
 * a fixed order. Once all four are found, it builds the binding, casting the passed root view to
 * LinearLayoutCompat. getRoot returns that same root view.
 */
package com.valvorix.features.clubs.club_matches.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.clubs.club_matches.R;

public final class ClubMatchesBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView emptyImage;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final RecyclerView matchesList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameter order is root, logo image, list, empty image, refresh layout; bind passes them in
     * that order, so swapping the two image parameters would silently swap the fields.
     */
    private ClubMatchesBinding(
            @NonNull LinearLayoutCompat linearLayoutCompat,
            @NonNull AppCompatImageView appCompatImageView,
            @NonNull RecyclerView recyclerView,
            @NonNull AppCompatImageView appCompatImageView2,
            @NonNull SwipeRefreshLayout swipeRefreshLayout
    ) {
        this.rootView = linearLayoutCompat;
        this.logoImage = appCompatImageView;
        this.matchesList = recyclerView;
        this.emptyImage = appCompatImageView2;
        this.refreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ClubMatchesBinding bind(@NonNull View view) {
        // i always holds the ID being searched, so when a lookup fails the error below names that
        // view, and the lookups stop at the first miss.
        int i = R.id.logo_image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = R.id.matches_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.empty_image;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.refresh_layout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, i);
                    if (swipeRefreshLayout != null) {
                        return new ClubMatchesBinding(
                                (LinearLayoutCompat) view,
                                appCompatImageView,
                                recyclerView,
                                appCompatImageView2,
                                swipeRefreshLayout
                        );
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; for example, a layout without
        // the refresh layout fails with a message giving that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
