/*
 * Binds the club feed root FrameLayout to three nested bindings: a match short teaser header, an
 * ads container and the feed content. bind finds each child by id in turn, binds it with its own
 * binding class, and throws NullPointerException naming the first id it cannot find; getRoot
 * returns the root view.
 */
package com.valvorix.features.clubs.club_feed.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.databinding.AdsContainerBinding;
import com.valvorix.common.common_delegates.databinding.MatchShortTeaserContainerBinding;
import com.valvorix.features.clubs.club_feed.R;

public final class ClubFeedBinding
implements ViewBinding {
    public final AdsContainerBinding adsBinding;
    public final ClubFeedContentBinding contentBinding;
    public final MatchShortTeaserContainerBinding headerBinding;
    private final FrameLayout rootView;

    private ClubFeedBinding(FrameLayout frameLayout, MatchShortTeaserContainerBinding matchShortTeaserContainerBinding, AdsContainerBinding adsContainerBinding, ClubFeedContentBinding clubFeedContentBinding) {
        this.rootView = frameLayout;
        this.headerBinding = matchShortTeaserContainerBinding;
        this.adsBinding = adsContainerBinding;
        this.contentBinding = clubFeedContentBinding;
    }

    public static ClubFeedBinding bind(View view) {
        // id is reassigned before each lookup so that, on failure, the message below names the
        // view that was missing; for example, if the header is found but the ads container is not,
        // id still holds clubFeedAdsContainer.
        int id = R.id.clubFeedHeaderContainer;
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            MatchShortTeaserContainerBinding matchShortTeaserContainerBinding = MatchShortTeaserContainerBinding.bind(headerView);
            id = R.id.clubFeedAdsContainer;
            View adsView = ViewBindings.findChildViewById(view, id);
            if (adsView != null) {
                AdsContainerBinding adsContainerBinding = AdsContainerBinding.bind(adsView);
                id = R.id.clubFeedContentContainer;
                View contentView = ViewBindings.findChildViewById(view, id);
                if (contentView != null) {
                    ClubFeedContentBinding clubFeedContentBinding = ClubFeedContentBinding.bind(contentView);
                    // Casts the root to FrameLayout, so binding a view of any other type throws
                    // ClassCastException.
                    return new ClubFeedBinding((FrameLayout)view, matchShortTeaserContainerBinding, adsContainerBinding, clubFeedContentBinding);
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the int id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
