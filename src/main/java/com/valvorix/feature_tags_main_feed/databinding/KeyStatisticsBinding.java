/*
 * Holds typed references to the children of the key statistics layout so callers need no id
 * lookups. inflate creates the layout detached from the parent, adds it when asked, then passes
 * the root to bind. bind finds every child and either builds the binding from all of them or
 * throws for the first one absent. The root is cast to LinearLayout, so the layout's top element
 * must be one.
 */
package com.valvorix.feature_tags_main_feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.feature_tags_main_feed.R;

/**
 * Binding for key_statistics: the title and three label/value blocks of a player's key statistics. All views are required.
 */
public final class KeyStatisticsBinding implements ViewBinding {
    /**
     * Private and returned through getRoot, which hands back this same LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Public and final: the constructor sets these once and callers use them directly for as long
     * as the binding lives.
     */
    public final TextView title;
    public final LinearLayout block1;
    public final LinearLayout block2;
    public final LinearLayout block3;
    public final TextView label1View;
    public final TextView label2View;
    public final TextView label3View;
    public final TextView value1View;
    public final TextView value2View;
    public final TextView value3View;

    /**
     * Private, so bind is the only way in, and every field of a built binding is non-null.
     */
    private KeyStatisticsBinding(LinearLayout rootView, TextView title, LinearLayout block1, LinearLayout block2, LinearLayout block3, TextView label1View, TextView label2View, TextView label3View, TextView value1View, TextView value2View, TextView value3View) {
        this.rootView = rootView;
        this.title = title;
        this.block1 = block1;
        this.block2 = block2;
        this.block3 = block3;
        this.label1View = label1View;
        this.label2View = label2View;
        this.label3View = label3View;
        this.value1View = value1View;
        this.value2View = value2View;
        this.value3View = value3View;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static KeyStatisticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate still uses parent for the root's layout params and
        // returns the layout's own root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.key_statistics, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // A failing bind throws after the root has already been added to parent when
        // attachToParent is true.
        return bind(root);
    }

    /**
     * Looks the views up in a fixed order; the first one missing is named in the exception.
     */
    public static KeyStatisticsBinding bind(View view) {
        // id is reassigned before each lookup, so when the nest falls through it still holds the
        // id that was not found. For example, a layout lacking block2 fails with block2's resource
        // name, even though title and block1 were found.
        int id = R.id.title;
        // findChildViewById searches the descendants of view and gives null when no view has the
        // id. The cast throws ClassCastException if the id names a view of another type.
        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.block1;
            LinearLayout block1 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (block1 != null) {
                id = R.id.block2;
                LinearLayout block2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (block2 != null) {
                    id = R.id.block3;
                    LinearLayout block3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (block3 != null) {
                        id = R.id.label1_view;
                        TextView label1View = (TextView) ViewBindings.findChildViewById(view, id);
                        if (label1View != null) {
                            id = R.id.label2_view;
                            TextView label2View = (TextView) ViewBindings.findChildViewById(view, id);
                            if (label2View != null) {
                                id = R.id.label3_view;
                                TextView label3View = (TextView) ViewBindings.findChildViewById(view, id);
                                if (label3View != null) {
                                    id = R.id.value1_view;
                                    TextView value1View = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (value1View != null) {
                                        id = R.id.value2_view;
                                        TextView value2View = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (value2View != null) {
                                            id = R.id.value3_view;
                                            TextView value3View = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (value3View != null) {
                                                // Reached only when all ten children were found;
                                                // view itself becomes the root.
                                                return new KeyStatisticsBinding((LinearLayout) view, title, block1, block2, block3, label1View, label2View, label3View, value1View, value2View, value3View);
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
        // An unchecked exception, so callers need no throws clause; getResourceName gives the full
        // package:type/name string of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
