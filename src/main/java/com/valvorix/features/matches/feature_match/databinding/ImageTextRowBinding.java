/*
 * Holds typed references to a LinearLayout row with two ImageViews and one TextView. inflate
 * inflates the layout, optionally adds it to parent, and passes it to bind. bind resolves the
 * three children in the order left image, right image, title text, and builds the binding only
 * when all of them exist.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class ImageTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final TextView titleText;

  private ImageTextRowBinding(LinearLayout rootView, ImageView leftImage, ImageView rightImage,
      TextView titleText) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the true branch calls
    // parent.addView.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextRowBinding bind(View rootView) {
    int id;
    // Example: if both images are found but the title text is not, id still holds R.id.J0 when the
    // block breaks, and the message carries that id's resource name.
    missingId: {
      id = R.id.h;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextRowBinding((LinearLayout) rootView, leftImage, rightImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
