/*
 * Holds the views of the one-button dialog layout: a title, a body text and an answer button under
 * a LinearLayout root. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent themselves when asked, and then hand the root to bind. bind looks up each required
 * child by id and throws before any binding exists if one is absent. Callers read the public view
 * fields and getRoot from the returned binding.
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

public final class DialogOneButtonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvText;
    public final Button btnAnswer;

    private DialogOneButtonBinding(LinearLayout rootView, TextView tvTitle, TextView tvText, Button btnAnswer) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvText = tvText;
        this.btnAnswer = btnAnswer;
    }

    /**
     * The children are looked up in the order title, text, button, and id is reassigned before
     * each search, so the failure message names the first id not found. The cast of the root
     * assumes the layout's top view is a LinearLayout.
     */
    public static DialogOneButtonBinding bind(View rootView) {
        int id = R.id.tvTitle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvTitle) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.tvText;
        TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvText) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnAnswer;
        Button btnAnswer = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnAnswer) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new DialogOneButtonBinding((LinearLayout) rootView, tvTitle, tvText, btnAnswer);
    }

    public static DialogOneButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogOneButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_one_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogOneButtonBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
