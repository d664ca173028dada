/*
 * Holds typed references to the main activity layout's root and its two frame containers. inflate
 * loads the layout and hands the root to bind, which finds each child by id and throws if one is
 * absent.
 */
package com.valvorix.common.common_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_main.R;

/**
 * Binding for activity_main: the screen container the navigator fills and the catfish ad slot
 * below it. All views are required.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final FrameLayout catfishContainer;

    private ActivityMainBinding(LinearLayout rootView, FrameLayout container, FrameLayout catfishContainer) {
        this.rootView = rootView;
        this.container = container;
        this.catfishContainer = catfishContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, and the root is added to parent by hand only when
        // asked. parent must therefore be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static ActivityMainBinding bind(View view) {
        // id is reassigned before each lookup, so the exception below names the view that was
        // missing: container is checked first, then catfishContainer.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.catfishContainer;
            FrameLayout catfishContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (catfishContainer != null) {
                // The given view is cast to LinearLayout, so bind must be passed the layout's
                // root.
                return new ActivityMainBinding((LinearLayout) view, container, catfishContainer);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
