/*
 * Wraps the team information layout, a FrameLayout holding one ComposeView. inflate creates the
 * layout detached, adds it to the parent when asked and binds it. bind throws NullPointerException
 * naming compose_view when that child is absent.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for team_information: one compose view that draws the team information widget. All views are required.
 */
public final class TeamInformationBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Nothing in this class gives it content; it draws nothing until setContent is called on it.
     */
    public final ComposeView composeView;

    private TeamInformationBinding(FrameLayout rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static TeamInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout's own root, which
        // bind casts.
        View root = inflater.inflate(R.layout.team_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static TeamInformationBinding bind(View view) {
        int id = R.id.compose_view;
        // The cast fails with ClassCastException if compose_view names a view that is not a
        // ComposeView.
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, id);
        if (composeView != null) {
            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException.
            return new TeamInformationBinding((FrameLayout) view, composeView);
        }
        // Reached only when compose_view is absent, so the message always names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
