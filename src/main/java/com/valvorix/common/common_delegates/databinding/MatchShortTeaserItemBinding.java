/*
 * Typed holder for the match_short_teaser_item layout, a single teaser card. The card has date,
 * status and liveMinute texts, a home and an away side each with a logo, a name and a second name,
 * and score and penalty texts. inflate builds the card, optionally adds it to a parent, and passes
 * the root to bind, which resolves all eleven children by id. The holder keeps only final
 * references, so one instance stays tied to one inflated view tree.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class MatchShortTeaserItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView date;
    public final TextView status;
    public final TextView liveMinute;
    public final ImageView teamHomeLogo;
    public final TextView teamHomeName;
    public final TextView teamHomeNameSecond;
    public final TextView score;
    public final TextView penalty;
    public final ImageView teamAwayLogo;
    public final TextView teamAwayName;
    public final TextView teamAwayNameSecond;

    /**
     * The constructor is private, so instances come only from bind, which makes sure every
     * argument is non-null. The argument order matches the field order and the call in bind, so
     * adding a view means changing all three together.
     */
    private MatchShortTeaserItemBinding(LinearLayout rootView, TextView date, TextView status, TextView liveMinute, ImageView teamHomeLogo, TextView teamHomeName, TextView teamHomeNameSecond, TextView score, TextView penalty, ImageView teamAwayLogo, TextView teamAwayName, TextView teamAwayNameSecond) {
        this.rootView = rootView;
        this.date = date;
        this.status = status;
        this.liveMinute = liveMinute;
        this.teamHomeLogo = teamHomeLogo;
        this.teamHomeName = teamHomeName;
        this.teamHomeNameSecond = teamHomeNameSecond;
        this.score = score;
        this.penalty = penalty;
        this.teamAwayLogo = teamAwayLogo;
        this.teamAwayName = teamAwayName;
        this.teamAwayNameSecond = teamAwayNameSecond;
    }

    /**
     * Children are resolved in this order: date, status, liveMinute, the home side, score,
     * penalty, then the away side. The first missing one throws a NullPointerException with its
     * resource name, and later ones are never looked up. For example, a layout lacking both
     * penalty and teamAwayLogo reports only penalty.
     */
    public static MatchShortTeaserItemBinding bind(View rootView) {
        // id is reused for every lookup, so each throw builds its message from the id that just
        // failed.
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == date) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.status;
        TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == status) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.liveMinute;
        TextView liveMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == liveMinute) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // Both logos are ImageViews and every other child is a TextView. A view of a different
        // class under one of these ids fails its cast with a ClassCastException before the null
        // check runs.
        id = R.id.teamHomeLogo;
        ImageView teamHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamHomeLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamHomeName;
        TextView teamHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamHomeName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamHomeNameSecond;
        TextView teamHomeNameSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamHomeNameSecond) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.score;
        TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == score) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.penalty;
        TextView penalty = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == penalty) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamAwayLogo;
        ImageView teamAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamAwayLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamAwayName;
        TextView teamAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamAwayName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.teamAwayNameSecond;
        TextView teamAwayNameSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == teamAwayNameSecond) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // rootView is cast to LinearLayout only after all children are found, so a wrong root type
        // shows up only once the child checks pass.
        return new MatchShortTeaserItemBinding((LinearLayout) rootView, date, status, liveMinute, teamHomeLogo, teamHomeName, teamHomeNameSecond, score, penalty, teamAwayLogo, teamAwayName, teamAwayNameSecond);
    }

    public static MatchShortTeaserItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly, so the returned root is the card itself. With a parent
     * given and attachToParent false, parent only supplies layout parameters. attachToParent true
     * with a null parent throws at addView.
     */
    public static MatchShortTeaserItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.match_short_teaser_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return MatchShortTeaserItemBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
