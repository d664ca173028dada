/*
 * Typed holder for the common_error layout: the tvError message and the btnRetry button. inflate
 * builds the layout, optionally adds it to a parent, and passes the root to bind. bind finds both
 * children by id and keeps them with the LinearLayout root, and callers set text and click
 * handling through these public fields.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_delegates.R;

public final class CommonErrorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvError;
    public final Button btnRetry;

    private CommonErrorBinding(LinearLayout rootView, TextView tvError, Button btnRetry) {
        this.rootView = rootView;
        this.tvError = tvError;
        this.btnRetry = btnRetry;
    }

    /**
     * tvError is checked before btnRetry, so a layout lacking both reports tvError. A child of the
     * wrong class, such as a non-Button view under btnRetry, fails its cast with a
     * ClassCastException instead.
     */
    public static CommonErrorBinding bind(View rootView) {
        int id = R.id.tvError;
        TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvError) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.btnRetry;
        Button btnRetry = (Button) ViewBindings.findChildViewById(rootView, id);
        if (null == btnRetry) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new CommonErrorBinding((LinearLayout) rootView, tvError, btnRetry);
    }

    public static CommonErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CommonErrorBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
