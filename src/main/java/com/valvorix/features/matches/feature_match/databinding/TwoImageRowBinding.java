/*
 * Gives typed access to a FrameLayout row that holds two ImageViews, a nested LinearLayout and a
 * score TextView. inflate builds the row and delegates to bind. bind resolves left image, right
 * image, details and score in that order and creates the binding only once all four are found. A
 * missing one ends in a NullPointerException naming its id.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class TwoImageRowBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final LinearLayout details;

  public final TextView score;

  private TwoImageRowBinding(FrameLayout rootView, ImageView leftImage, ImageView rightImage,
      LinearLayout details, TextView score) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.details = details;
    this.score = score;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TwoImageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the value handed to bind is the row itself. It is added
    // to parent afterwards only on request.
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoImageRowBinding bind(View rootView) {
    int id;
    missingId: {
      // Example: if the details LinearLayout is absent, the break happens with id at R.id.Q, so
      // the message names that resource and the score is never looked up.
      id = R.id.G;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.I;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.Q;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.H0;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new TwoImageRowBinding((FrameLayout) rootView, leftImage, rightImage, details, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
