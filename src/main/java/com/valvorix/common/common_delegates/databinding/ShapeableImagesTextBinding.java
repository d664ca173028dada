/*
 * Binds a LinearLayout-rooted layout holding two ShapeableImageViews and a TextView. Instances
 * come only from bind, which takes a view already created elsewhere, looks up L, T and J1 in
 * order, and casts the root last.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ShapeableImagesTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ShapeableImageView imageView;
    public final ShapeableImageView imageView2;
    public final TextView textView;

    private ShapeableImagesTextBinding(LinearLayout rootView, ShapeableImageView imageView, ShapeableImageView imageView2, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }
    public static ShapeableImagesTextBinding bind(View rootView) {
        // The first absent id among L, T and J1 throws with its resource name, and later ids are
        // not checked.
        int id = R.id.L;
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.T;
        ShapeableImageView imageView2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView2) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.J1;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // A root that is not a LinearLayout throws ClassCastException only after all three
        // children are found.
        return new ShapeableImagesTextBinding((LinearLayout) rootView, imageView, imageView2, textView);
    }


    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
