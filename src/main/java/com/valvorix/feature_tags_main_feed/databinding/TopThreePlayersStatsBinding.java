/*
 * Gives typed references to the fifteen child views of the top three players layout. inflate
 * creates the layout detached from the parent, adds it when asked and passes the root to bind.
 * bind looks each child up in a fixed order using early exits instead of nesting. It throws
 * through missing for the first absent child and builds the binding only once all fifteen are
 * found.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView;
import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for top_three_players_stats: a statistic's name, its first player with photo and team,
 * and the second and third players. All views are required.
 */
public final class TopThreePlayersStatsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView statAttribute;
    /**
     * Plain View fields accept any view type for their ids; only the typed fields are cast, and so
     * only they can fail on type.
     */
    public final View playerContainer1;
    /**
     * The cast in bind requires player_icons to be this view type or a subclass of it.
     */
    public final JoinedCircleIconsView playerIcons;
    public final TextView name1;
    public final TextView name2;
    public final View divider1;
    /**
     * The second and third players each have a container, an icon, a value and a subtitle, and a
     * divider comes before each.
     */
    public final View statContainer2;
    public final ImageView mainIcon2;
    public final TextView value2;
    public final TextView subtitle2;
    public final View divider2;
    public final View statContainer3;
    public final ImageView mainIcon3;
    public final TextView value3;
    public final TextView subtitle3;

    /**
     * Private, so every binding comes out of bind with all fifteen views non-null.
     */
    private TopThreePlayersStatsBinding(LinearLayout rootView, TextView statAttribute, View playerContainer1, JoinedCircleIconsView playerIcons, TextView name1, TextView name2, View divider1, View statContainer2, ImageView mainIcon2, TextView value2, TextView subtitle2, View divider2, View statContainer3, ImageView mainIcon3, TextView value3, TextView subtitle3) {
        this.rootView = rootView;
        this.statAttribute = statAttribute;
        this.playerContainer1 = playerContainer1;
        this.playerIcons = playerIcons;
        this.name1 = name1;
        this.name2 = name2;
        this.divider1 = divider1;
        this.statContainer2 = statContainer2;
        this.mainIcon2 = mainIcon2;
        this.value2 = value2;
        this.subtitle2 = subtitle2;
        this.divider2 = divider2;
        this.statContainer3 = statContainer3;
        this.mainIcon3 = mainIcon3;
        this.value3 = value3;
        this.subtitle3 = subtitle3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TopThreePlayersStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.top_three_players_stats, parent, false);
        // Attaching happens before bind, so a missing view is reported after the root has already
        // been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TopThreePlayersStatsBinding bind(View view) {
        // Holds the id of the lookup in progress; each throw below passes it to missing.
        int id;
        id = R.id.stat_attribute;
        // Lookups run top to bottom, and with several ids missing only the first in this order is
        // named. For example, a layout lacking both name2 and value3 reports name2.
        TextView statAttribute = (TextView) ViewBindings.findChildViewById(view, id);
        if (statAttribute == null) {
            // missing only builds the exception; throwing it here ends bind at the first absent
            // view.
            throw missing(view, id);
        }
        id = R.id.player_container1;
        View playerContainer1 = ViewBindings.findChildViewById(view, id);
        if (playerContainer1 == null) {
            throw missing(view, id);
        }
        id = R.id.player_icons;
        JoinedCircleIconsView playerIcons = (JoinedCircleIconsView) ViewBindings.findChildViewById(view, id);
        if (playerIcons == null) {
            throw missing(view, id);
        }
        id = R.id.name1;
        TextView name1 = (TextView) ViewBindings.findChildViewById(view, id);
        if (name1 == null) {
            throw missing(view, id);
        }
        id = R.id.name2;
        TextView name2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (name2 == null) {
            throw missing(view, id);
        }
        id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(view, id);
        if (divider1 == null) {
            throw missing(view, id);
        }
        id = R.id.stat_container2;
        View statContainer2 = ViewBindings.findChildViewById(view, id);
        if (statContainer2 == null) {
            throw missing(view, id);
        }
        id = R.id.main_icon2;
        // Casts such as this one throw ClassCastException when the id names a view of another
        // type, before any later lookup runs.
        ImageView mainIcon2 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (mainIcon2 == null) {
            throw missing(view, id);
        }
        id = R.id.value2;
        TextView value2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (value2 == null) {
            throw missing(view, id);
        }
        id = R.id.subtitle2;
        TextView subtitle2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitle2 == null) {
            throw missing(view, id);
        }
        id = R.id.divider2;
        View divider2 = ViewBindings.findChildViewById(view, id);
        if (divider2 == null) {
            throw missing(view, id);
        }
        id = R.id.stat_container3;
        View statContainer3 = ViewBindings.findChildViewById(view, id);
        if (statContainer3 == null) {
            throw missing(view, id);
        }
        id = R.id.main_icon3;
        ImageView mainIcon3 = (ImageView) ViewBindings.findChildViewById(view, id);
        if (mainIcon3 == null) {
            throw missing(view, id);
        }
        id = R.id.value3;
        TextView value3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (value3 == null) {
            throw missing(view, id);
        }
        id = R.id.subtitle3;
        TextView subtitle3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (subtitle3 == null) {
            throw missing(view, id);
        }
        // The root is cast only after every child is found, so a wrong root type shows up as
        // ClassCastException, not as a missing view.
        return new TopThreePlayersStatsBinding((LinearLayout) view, statAttribute, playerContainer1, playerIcons, name1, name2, divider1, statContainer2, mainIcon2, value2, subtitle2, divider2, statContainer3, mainIcon3, value3, subtitle3);
    }

    /**
     * Shared by all lookups in bind. getResourceName turns id into its full resource name for the
     * message and throws Resources.NotFoundException if view's resources do not know the id.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
