/*
 * Binds a FrameLayout-rooted layout with twenty-four public view fields: twenty-three are found by
 * id and one, containerWrapper, is the root under a second name. bind performs the lookups one
 * after another and throws on the first id it cannot find. It then passes every result to the
 * private constructor, which only stores them. inflate builds R.layout.x and hands its root to
 * bind. All fields are final and nothing else is kept, so each newly inflated layout needs its own
 * binding.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class FrameContentBinding implements ViewBinding {
    /**
     * Returned by getRoot(); filled from the same cast root that also becomes containerWrapper.
     */
    private final FrameLayout rootView;
    public final AppCompatImageView bellIcon;
    public final AppCompatTextView captionText;
    public final LinearLayoutCompat bettingContainer;
    public final AppCompatTextView countText;
    public final AppCompatTextView date;
    /**
     * Looked up under id i; the field name does not match the id name.
     */
    public final Space space;
    public final ConstraintLayout container;
    /**
     * This field is the root itself, not a child; containerWrapper and getRoot() return the same
     * object.
     */
    public final FrameLayout containerWrapper;
    public final AppCompatTextView extraText;
    /**
     * Typed as plain View, so any widget class under id dateSeparator binds without a cast.
     */
    public final View dateSeparator;
    public final AppCompatTextView nameText;
    public final RelativeLayout penaltyScoreContainer;
    public final AppCompatTextView scoreAway;
    public final AppCompatTextView scoreHome;
    public final AppCompatImageView scoreCentralIcon;
    public final RelativeLayout scoreContainer;
    public final AppCompatTextView status;
    public final AppCompatTextView subtitleText;
    /**
     * Also a plain View; bind only requires that a view with id statusSeparator exists.
     */
    public final View statusSeparator;
    public final AppCompatImageView teamAwayIcon;
    public final AppCompatTextView titleText;
    public final AppCompatImageView teamHomeIcon;
    public final AppCompatTextView valueText;
    /**
     * Looked up under id a1, the last lookup bind performs.
     */
    public final Space space2;

    /**
     * Takes the twenty-five views in field order and assigns them unchanged. The argument order
     * must match the call in bind, because many neighbours share a type (scoreAway and scoreHome
     * are both AppCompatTextView), so a swap would still compile and silently bind the wrong view.
     */
    private FrameContentBinding(
             FrameLayout rootView,
             AppCompatImageView bellIcon,
            AppCompatTextView captionText,
            LinearLayoutCompat bettingContainer,
            AppCompatTextView countText,
            AppCompatTextView date,
            Space space,
            ConstraintLayout container,
            FrameLayout containerWrapper,
            AppCompatTextView extraText,
            View dateSeparator,
            AppCompatTextView nameText,
            RelativeLayout penaltyScoreContainer,
            AppCompatTextView scoreAway,
            AppCompatTextView scoreHome,
            AppCompatImageView scoreCentralIcon,
            RelativeLayout scoreContainer,
            AppCompatTextView status,
            AppCompatTextView subtitleText,
            View statusSeparator,
            AppCompatImageView teamAwayIcon,
            AppCompatTextView titleText,
            AppCompatImageView teamHomeIcon,
            AppCompatTextView valueText,
            Space space2
    ) {
        this.rootView = rootView;
        this.bellIcon = bellIcon;
        this.captionText = captionText;
        this.bettingContainer = bettingContainer;
        this.countText = countText;
        this.date = date;
        this.space = space;
        this.container = container;
        this.containerWrapper = containerWrapper;
        this.extraText = extraText;
        this.dateSeparator = dateSeparator;
        this.nameText = nameText;
        this.penaltyScoreContainer = penaltyScoreContainer;
        this.scoreAway = scoreAway;
        this.scoreHome = scoreHome;
        this.scoreCentralIcon = scoreCentralIcon;
        this.scoreContainer = scoreContainer;
        this.status = status;
        this.subtitleText = subtitleText;
        this.statusSeparator = statusSeparator;
        this.teamAwayIcon = teamAwayIcon;
        this.titleText = titleText;
        this.teamHomeIcon = teamHomeIcon;
        this.valueText = valueText;
        this.space2 = space2;
    }
    public static FrameContentBinding bind(View rootView) {
        // id is set before each lookup so that the failure message below can name the id being
        // searched. A null result throws with that id's resource name and stops bind before any
        // later id is tried. Only the first absent id in this order is ever reported.
        int id = R.id.bellIcon;
        // A view found under this id but of another class passes no null check and fails here with
        // ClassCastException instead.
        AppCompatImageView bellIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == bellIcon) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.captionText;
        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == captionText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.bettingContainer;
        LinearLayoutCompat bettingContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
        if (null == bettingContainer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.countText;
        AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == countText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.date;
        AppCompatTextView date = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == date) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // A failure here reports the resource name of id i, so the message does not mention the
        // space field.
        id = R.id.i;
        Space space = (Space) ViewBindings.findChildViewById(rootView, id);
        if (null == space) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.container;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == container) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root is taken as the containerWrapper field without a lookup; a non-FrameLayout root
        // throws ClassCastException here, before the remaining lookups.
        FrameLayout containerWrapper = (FrameLayout) rootView;
        id = R.id.extraText;
        AppCompatTextView extraText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == extraText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.dateSeparator;
        // No cast is needed for a plain View, so an absent id is the only way this step can fail.
        View dateSeparator = ViewBindings.findChildViewById(rootView, id);
        if (null == dateSeparator) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.nameText;
        AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == nameText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.penaltyScoreContainer;
        RelativeLayout penaltyScoreContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == penaltyScoreContainer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scoreAway;
        AppCompatTextView scoreAway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == scoreAway) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scoreHome;
        AppCompatTextView scoreHome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == scoreHome) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scoreCentralIcon;
        AppCompatImageView scoreCentralIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == scoreCentralIcon) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scoreContainer;
        RelativeLayout scoreContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (null == scoreContainer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.status;
        AppCompatTextView status = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == status) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.subtitleText;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == subtitleText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.statusSeparator;
        View statusSeparator = ViewBindings.findChildViewById(rootView, id);
        if (null == statusSeparator) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamAwayIcon;
        AppCompatImageView teamAwayIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamAwayIcon) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.titleText;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == titleText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamHomeIcon;
        AppCompatImageView teamHomeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamHomeIcon) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.valueText;
        AppCompatTextView valueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (null == valueText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // A failure here names id a1, not space2.
        id = R.id.a1;
        Space space2 = (Space) ViewBindings.findChildViewById(rootView, id);
        if (null == space2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root is cast again here; it is the same object already stored as containerWrapper.
        return new FrameContentBinding((FrameLayout) rootView, bellIcon, captionText, bettingContainer, countText, date, space, container, containerWrapper, extraText, dateSeparator, nameText, penaltyScoreContainer, scoreAway, scoreHome, scoreCentralIcon, scoreContainer, status, subtitleText, statusSeparator, teamAwayIcon, titleText, teamHomeIcon, valueText, space2);
    }

    public static FrameContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, so bind receives the layout's own root
        // rather than the parent. parent is still passed so the inflater can build layout params
        // from it.
        View root = inflater.inflate(R.layout.x, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id throws with the view already added to
        // parent.
        return FrameContentBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
