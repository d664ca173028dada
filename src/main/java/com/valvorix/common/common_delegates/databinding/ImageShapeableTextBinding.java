/*
 * Binds a LinearLayout-rooted layout holding an ImageView, a ShapeableImageView and a TextView.
 * inflate inflates R.layout.C against parent without attaching it, attaches only when asked, and
 * then defers to bind. bind looks up the ids C, O and u1 in that order and builds the binding from
 * the root and the three views it found.
 */
package com.valvorix.common.common_delegates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.common.common_delegates.R;

public final class ImageShapeableTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageView;
    public final ShapeableImageView shapeableImageView;
    public final TextView textView;

    private ImageShapeableTextBinding(LinearLayout rootView, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.shapeableImageView = shapeableImageView;
        this.textView = textView;
    }
    public static ImageShapeableTextBinding bind(View rootView) {
        // A null lookup result throws a NullPointerException that names the id through
        // getResourceName, so the message shows the id's resource entry rather than a raw integer.
        // A view of the wrong class passes the null check and fails at the cast instead.
        int id = R.id.C;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == imageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.O;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
        if (null == shapeableImageView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        id = R.id.u1;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (null == textView) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id))); }
        // The root cast runs after all three lookups, so a root that is not a LinearLayout is
        // reported only when every child exists.
        return new ImageShapeableTextBinding((LinearLayout) rootView, imageView, shapeableImageView, textView);
    }

    public static ImageShapeableTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.C, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ImageShapeableTextBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
