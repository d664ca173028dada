/*
 * Binds the views of the dialog_default layout: a LinearLayout root that holds a title, a text,
 * and negative and positive buttons. Callers either inflate the layout through inflate or pass a
 * view already inflated to bind. Both paths end in bind, which finds each child by id and fails at
 * once if one is absent. The public fields then give typed access to those views.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class DialogDefaultBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvText;
    public final Button btnNegative;
    public final Button btnPositive;

    private DialogDefaultBinding(LinearLayout rootView, TextView tvTitle, TextView tvText, Button btnNegative, Button btnPositive) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
    }

    public static DialogDefaultBinding bind(View rootView) {
        // The same id variable is reused for each lookup, so the exception can name the resource
        // that was missing.
        int id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTitle) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvText;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnNegative;
        Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnNegative) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnPositive;
        Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnPositive) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The cast is not checked: a root that is not a LinearLayout throws ClassCastException.
        return new DialogDefaultBinding((LinearLayout) rootView, tvTitle, tvText, btnNegative, btnPositive);
    }

    public static DialogDefaultBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static DialogDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached but passes parent for its layout params; attaching happens
        // below, so attachToParent true needs a parent that is not null.
        View root = inflater.inflate(R.layout.dialog_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogDefaultBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
