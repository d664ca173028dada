/*
 * View binding for a ShimmerFrameLayout-rooted placeholder with twelve child views, one per ID
 * from header to badge. The static bind looks up each ID in a fixed order and constructs the
 * binding only when all twelve exist. Otherwise it throws, naming the first one missing. Every
 * child is kept as a plain View, so no child cast can fail, and the private constructor makes bind
 * the only way to obtain an instance.
 */
package com.valvorix.features.tag.feature_tags_main.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valvorix.features.tag.feature_tags_main.R;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    public final View badgePlaceholder;
    public final View buttonPlaceholder;
    public final View dividerPlaceholder;
    public final View footerPlaceholder;
    public final View headerPlaceholder;
    public final View infoPlaceholder;
    public final View logoPlaceholder;
    /**
     * Private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * ShimmerFrameLayout.
     */
    private final ShimmerFrameLayout rootLayout;
    public final View scorePlaceholder;
    public final View statusPlaceholder;
    public final View teamOnePlaceholder;
    public final View teamTwoPlaceholder;
    public final View timePlaceholder;

    /**
     * Parameters follow bind's lookup order, header first and badge last, which differs from the
     * field order.
     */
    private ShimmerPlaceholderBinding(ShimmerFrameLayout shimmerFrameLayout, View headerView, View logoView, View scoreView, View timeView, View teamOneView, View teamTwoView, View statusView, View dividerView, View infoView, View footerView, View buttonView, View badgeView) {
        this.rootLayout = shimmerFrameLayout;
        this.headerPlaceholder = headerView;
        this.logoPlaceholder = logoView;
        this.scorePlaceholder = scoreView;
        this.timePlaceholder = timeView;
        this.teamOnePlaceholder = teamOneView;
        this.teamTwoPlaceholder = teamTwoView;
        this.statusPlaceholder = statusView;
        this.dividerPlaceholder = dividerView;
        this.infoPlaceholder = infoView;
        this.footerPlaceholder = footerView;
        this.buttonPlaceholder = buttonView;
        this.badgePlaceholder = badgeView;
    }

    @Override
    public ShimmerFrameLayout getRoot() {
        return this.rootLayout;
    }

    public static ShimmerPlaceholderBinding bind(View view) {
        // id is reassigned before each lookup, so the throw below reports the view that was
        // actually missing. If header through footer resolve but button does not, id still equals
        // R.id.button and the message names it.
        int id = R.id.header;
        // Lookups search below view, the included layout's root, not the outer screen.
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView != null) {
            id = R.id.logo;
            View logoView = ViewBindings.findChildViewById(view, id);
            if (logoView != null) {
                id = R.id.score;
                View scoreView = ViewBindings.findChildViewById(view, id);
                if (scoreView != null) {
                    id = R.id.time;
                    View timeView = ViewBindings.findChildViewById(view, id);
                    if (timeView != null) {
                        id = R.id.teamOne;
                        View teamOneView = ViewBindings.findChildViewById(view, id);
                        if (teamOneView != null) {
                            id = R.id.teamTwo;
                            View teamTwoView = ViewBindings.findChildViewById(view, id);
                            if (teamTwoView != null) {
                                id = R.id.status;
                                View statusView = ViewBindings.findChildViewById(view, id);
                                if (statusView != null) {
                                    id = R.id.divider;
                                    View dividerView = ViewBindings.findChildViewById(view, id);
                                    if (dividerView != null) {
                                        id = R.id.info;
                                        View infoView = ViewBindings.findChildViewById(view, id);
                                        if (infoView != null) {
                                            id = R.id.footer;
                                            View footerView = ViewBindings.findChildViewById(view, id);
                                            if (footerView != null) {
                                                id = R.id.button;
                                                View buttonView = ViewBindings.findChildViewById(view, id);
                                                if (buttonView != null) {
                                                    id = R.id.badge;
                                                    View badgeView = ViewBindings.findChildViewById(view, id);
                                                    if (badgeView != null) {
                                                        // The cast is the one place bind can fail on type
                                                        // rather than absence: a root that is not a
                                                        // ShimmerFrameLayout throws ClassCastException after
                                                        // all twelve lookups succeed.
                                                        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) view, headerView, logoView, scoreView, timeView, teamOneView, teamTwoView, statusView, dividerView, infoView, footerView, buttonView, badgeView);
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
        // When this runs from FeatureTagsMainBinding.bind, the exception propagates out of it. The
        // message then names a placeholder child such as header rather than placeholderInclude.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
