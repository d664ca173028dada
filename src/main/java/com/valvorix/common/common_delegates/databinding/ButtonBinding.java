/*
 * Wraps a layout whose root is itself a MaterialButton, so the binding holds one view under two
 * names. bind checks and casts a given root, and inflate builds the layout and then calls bind.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valvorix.common.common_delegates.R;

public final class ButtonBinding implements ViewBinding {
    private final MaterialButton rootView;
    public final MaterialButton button;

    private ButtonBinding(MaterialButton rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }
    public static ButtonBinding bind(View rootView) {
        // Casting null to MaterialButton would succeed, so without this check bind would return a
        // binding whose root and button were both null.
        if (null == rootView) { throw new NullPointerException("rootView"); }
        final MaterialButton rootView1 = (MaterialButton) rootView;
        return new ButtonBinding(rootView1, rootView1);
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so bind always receives the button itself;
        // attaching happens below only when asked.
        View root = inflater.inflate(R.layout.B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ButtonBinding.bind(root);
    }

    @Override
    public MaterialButton getRoot() {
        return rootView;
    }
}
