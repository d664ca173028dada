/*
 * Holds typed references to the thirteen views of one table_team_item row: tvPosition,
 * ivRankChange, ivTeamLogo and tvTeamName, a HorizontalScrollView, tvGames through tvPoints, and
 * lastMatch, a CirclesView. inflate builds the row detached, adds it to a parent when asked, and
 * gives the root to bind. bind looks every view up by ID in field order and fails on the first
 * missing one. The binding keeps references only; all text and images are set by its callers.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;
import com.valvorix.common.common_ui.presentation.view.CirclesView;

public final class TableTeamItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvPosition;
    public final ImageView ivRankChange;
    public final ImageView ivTeamLogo;
    public final TextView tvTeamName;
    /**
     * Shares its ID with TableTeamHeaderBinding's scrollView. Lookups are confined to this row's
     * root, so the two never mix as long as each binding is made on its own layout.
     */
    public final HorizontalScrollView scrollView;
    public final TextView tvGames;
    public final TextView tvWins;
    public final TextView tvDraws;
    public final TextView tvLosses;
    public final TextView tvScore;
    public final TextView tvGoalDiff;
    public final TextView tvPoints;
    /**
     * The cast at lookup requires the view with this ID to be a CirclesView or a subclass of it.
     */
    public final CirclesView lastMatch;

    /**
     * Private: rows are only made by bind, after every argument has been found and checked for
     * null.
     */
    private TableTeamItemBinding(LinearLayout rootView, TextView tvPosition, ImageView ivRankChange, ImageView ivTeamLogo, TextView tvTeamName, HorizontalScrollView scrollView, TextView tvGames, TextView tvWins, TextView tvDraws, TextView tvLosses, TextView tvScore, TextView tvGoalDiff, TextView tvPoints, CirclesView lastMatch) {
        this.rootView = rootView;
        this.tvPosition = tvPosition;
        this.ivRankChange = ivRankChange;
        this.ivTeamLogo = ivTeamLogo;
        this.tvTeamName = tvTeamName;
        this.scrollView = scrollView;
        this.tvGames = tvGames;
        this.tvWins = tvWins;
        this.tvDraws = tvDraws;
        this.tvLosses = tvLosses;
        this.tvScore = tvScore;
        this.tvGoalDiff = tvGoalDiff;
        this.tvPoints = tvPoints;
        this.lastMatch = lastMatch;
    }

    /**
     * All thirteen lookups are required, so a layout without, say, tvGoalDiff cannot be bound: the
     * check after tvGoalDiff throws, and tvPoints and lastMatch are never looked up. The message
     * names one ID only, the first missing in field order.
     */
    public static TableTeamItemBinding bind(View rootView) {
        int id = R.id.tvPosition;
        // Each result is cast to the field's class, so a view of another type under this ID throws
        // ClassCastException rather than the NullPointerException used for a missing view.
        TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvPosition) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivRankChange;
        ImageView ivRankChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivRankChange) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.ivTeamLogo;
        ImageView ivTeamLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == ivTeamLogo) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvTeamName;
        TextView tvTeamName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTeamName) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.scrollView;
        HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
        if (null == scrollView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvGames;
        TextView tvGames = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvGames) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvWins;
        TextView tvWins = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvWins) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvDraws;
        TextView tvDraws = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvDraws) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvLosses;
        TextView tvLosses = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvLosses) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvScore;
        TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvScore) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvGoalDiff;
        TextView tvGoalDiff = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvGoalDiff) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvPoints;
        TextView tvPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvPoints) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.lastMatch;
        CirclesView lastMatch = (CirclesView) ViewBindings.findChildViewById(rootView, id);
        if (null == lastMatch) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root itself must be a LinearLayout; this cast is the only check of the root's type.
        return new TableTeamItemBinding((LinearLayout) rootView, tvPosition, ivRankChange, ivTeamLogo, tvTeamName, scrollView, tvGames, tvWins, tvDraws, tvLosses, tvScore, tvGoalDiff, tvPoints, lastMatch);
    }

    public static TableTeamItemBinding inflate(LayoutInflater inflater) {
        // Detached and with no parent, for callers that add or measure the row themselves.
        return inflate(inflater, null, false);
    }

    public static TableTeamItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the root layout params made for that
        // container while still returning the row itself. An attaching inflate would return the
        // parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.table_team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TableTeamItemBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
