/*
 * Gives typed access to the views of the rules screen. inflate builds the layout and then hands
 * its root to bind. bind looks up each child by id and wraps the LinearLayout root together with
 * them, failing with the resource name of the first view it cannot find.
 */
package com.valvorix.feature.feature_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature.feature_profile.R;

/**
 * Binding for fragment_rules: the close button and the rules text. Both views are required.
 */
public final class FragmentRulesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final TextView rulesText;

    private FragmentRulesBinding(LinearLayout rootView, ImageView closeButton, TextView rulesText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rulesText = rulesText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRulesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the root is added by hand below
        // only when asked, while the parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_rules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRulesBinding bind(View view) {
        // id always holds the id currently being looked up, so the exception below names whichever
        // lookup returned null; closeButton is checked first.
        int id = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.rulesText;
            TextView rulesText = (TextView) ViewBindings.findChildViewById(view, id);
            if (rulesText != null) {
                // The cast requires the layout root to be a LinearLayout; binding any other view
                // type throws ClassCastException.
                return new FragmentRulesBinding((LinearLayout) view, closeButton, rulesText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
