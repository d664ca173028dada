/*
 * Binds the tooltip layout: a FrameLayout root holding one message TextView. inflate builds the
 * view tree detached, adds it to the parent when attachToParent is set, and passes it to bind.
 * bind requires the message view and throws a NullPointerException naming its resource id if it is
 * absent.
 */
package com.valvorix.common.common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.R;

public final class TooltipBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvMessage;

    private TooltipBinding(FrameLayout rootView, TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    public static TooltipBinding bind(View rootView) {
        int id = R.id.tvMessage;
        TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == tvMessage) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        return new TooltipBinding((FrameLayout) rootView, tvMessage);
    }

    /**
     * The single-argument form passes a null parent, so the root gets no layout params from a
     * container and is never attached.
     */
    public static TooltipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TooltipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return TooltipBinding.bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
