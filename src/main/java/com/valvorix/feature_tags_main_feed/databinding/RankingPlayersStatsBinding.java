/*
 * Gives typed access to the ranking players stats layout. inflate builds it detached, adds it to
 * the parent on request and passes it to bind. bind finds the three children in turn and throws
 * for the first absent one. The root must be a LinearLayout, because bind casts it.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for ranking_players_stats: the section title, the players list and the full statistics button. All views are required.
 */
public final class RankingPlayersStatsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView playersList;
    /**
     * Typed as plain View, so any view type may carry full_statistics_button, and callers get only
     * View methods on it.
     */
    public final View fullStatisticsButton;

    private RankingPlayersStatsBinding(LinearLayout rootView, TextView title, RecyclerView playersList, View fullStatisticsButton) {
        this.rootView = rootView;
        this.title = title;
        this.playersList = playersList;
        this.fullStatisticsButton = fullStatisticsButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RankingPlayersStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's root, not parent; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.ranking_players_stats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static RankingPlayersStatsBinding bind(View view) {
        // id follows the current lookup, so the exception names the one that came back null. For
        // example, a layout with a title but no players_list reports players_list.
        int id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.players_list;
            RecyclerView playersList = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (playersList != null) {
                id = R.id.full_statistics_button;
                // No cast here, so this lookup can only fail when the view is absent, never
                // because of its type.
                View fullStatisticsButton = ViewBindings.findChildViewById(view, id);
                if (fullStatisticsButton != null) {
                    return new RankingPlayersStatsBinding((LinearLayout) view, title, playersList, fullStatisticsButton);
                }
            }
        }
        // getResourceName turns the missing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
