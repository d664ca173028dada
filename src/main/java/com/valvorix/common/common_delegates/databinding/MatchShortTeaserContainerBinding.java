/*
 * Holds the views of the match_short_teaser_container layout so callers can fill the recyclerView,
 * attach the ciTeaser indicator and wire showAllButton. The only entry points are bind and the
 * three-argument inflate. Unlike the other holders here, there is no one-argument inflate, so
 * callers must pass a parent and the attach flag. inflate builds the layout detached, adds it to
 * parent when asked, and hands the root to bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

import me.relex.circleindicator.CircleIndicator2;

/**
 * The short match teaser block: a paged list of teaser cards, its page indicator and the show-all
 * button.
 */
public final class MatchShortTeaserContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final CircleIndicator2 ciTeaser;
    public final TextView showAllButton;

    private MatchShortTeaserContainerBinding(LinearLayout rootView, RecyclerView recyclerView, CircleIndicator2 ciTeaser, TextView showAllButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.ciTeaser = ciTeaser;
        this.showAllButton = showAllButton;
    }

    /**
     * The lookups are nested rather than checked one by one. Whenever a child is null, control
     * falls through to the single throw below. id still holds the last id tried, so the message
     * names exactly the missing view.
     */
    public static MatchShortTeaserContainerBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.ciTeaser;
            CircleIndicator2 ciTeaser = (CircleIndicator2) ViewBindings.findChildViewById(rootView, id);
            if (ciTeaser != null) {
                id = R.id.showAllButton;
                TextView showAllButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (showAllButton != null) {
                    return new MatchShortTeaserContainerBinding((LinearLayout) rootView, recyclerView, ciTeaser, showAllButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static MatchShortTeaserContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_short_teaser_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MatchShortTeaserContainerBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
