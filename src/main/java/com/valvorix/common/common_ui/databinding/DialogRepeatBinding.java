/*
 * Binds the repeat dialog layout: title and body texts, a checkbox, and confirm and cancel buttons
 * under a LinearLayout root. Either inflate overload builds the view tree detached, adds it to the
 * parent only when asked, and then runs bind. bind resolves all five children by id before it
 * constructs the binding. The constructor is private, so every instance comes from bind, and all
 * public fields are non-null once a binding is returned.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class DialogRepeatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvText;
    public final CheckBox checkBox;
    public final Button btnConfirm;
    public final Button btnCancel;

    private DialogRepeatBinding(LinearLayout rootView, TextView tvTitle, TextView tvText, CheckBox checkBox, Button btnConfirm, Button btnCancel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.checkBox = checkBox;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }

    /**
     * Each lookup overwrites id before searching, so when a child is absent the thrown message
     * gives that id's full resource name. Lookups stop at the first absent view, in the order
     * title, text, checkbox, confirm, cancel.
     */
    public static DialogRepeatBinding bind(View rootView) {
        int id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTitle) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvText;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.checkBox;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (null == checkBox) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnConfirm;
        Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnConfirm) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnCancel;
        Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnCancel) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new DialogRepeatBinding((LinearLayout) rootView, tvTitle, tvText, checkBox, btnConfirm, btnCancel);
    }

    public static DialogRepeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRepeatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so parent only supplies layout params. With
        // attachToParent true and a parent given, the root becomes the parent's last child.
        View root = inflater.inflate(R.layout.dialog_repeat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogRepeatBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
