/*
 * Binds the match_header layout: two logos, a center image, two name texts and two
 * ConstraintLayout containers. leftLayout is found by ID, while rightLayout and getRoot return the
 * same object. inflate creates the tree and calls bind, which checks six IDs in order and throws
 * at the first one missing.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.matches.feature_match.R;

public final class MatchHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout leftLayout;

  /**
   * Same object as rootView, so changes to its padding, visibility or constraints affect the whole
   * header.
   */
  public final ConstraintLayout rightLayout;

  public final ShapeableImageView leftLogo;

  public final ImageView centerImage;

  public final ShapeableImageView rightLogo;

  public final TextView leftNameText;

  public final TextView rightNameText;

  private MatchHeaderBinding(ConstraintLayout rootView, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, ShapeableImageView leftLogo, ImageView centerImage,
      ShapeableImageView rightLogo, TextView leftNameText, TextView rightNameText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftLogo = leftLogo;
    this.centerImage = centerImage;
    this.rightLogo = rightLogo;
    this.leftNameText = leftNameText;
    this.rightNameText = rightNameText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No ID is checked for rightLayout, so only the six looked-up IDs can appear in the exception
   * message.
   */
  public static MatchHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.leftLayout;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // The root view itself is exposed as the second layout.
      ConstraintLayout rightLayout = (ConstraintLayout) rootView;

      // The cast just above runs after leftLayout is found but before the remaining lookups. A
      // root that is not a ConstraintLayout therefore fails with ClassCastException before any
      // later missing ID could be reported.
      id = R.id.leftLogo;
      ShapeableImageView leftLogo = ViewBindings.findChildViewById(rootView, id);
      if (leftLogo == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.rightLogo;
      ShapeableImageView rightLogo = ViewBindings.findChildViewById(rootView, id);
      if (rightLogo == null) {
        break missingId;
      }

      id = R.id.leftNameText;
      TextView leftNameText = ViewBindings.findChildViewById(rootView, id);
      if (leftNameText == null) {
        break missingId;
      }

      id = R.id.rightNameText;
      TextView rightNameText = ViewBindings.findChildViewById(rootView, id);
      if (rightNameText == null) {
        break missingId;
      }

      return new MatchHeaderBinding((ConstraintLayout) rootView, leftLayout, rightLayout, leftLogo,
          centerImage, rightLogo, leftNameText, rightNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that parent supplies only layout parameters. When attachToParent
   * is true, addView adds the root to the end of parent's children before bind runs.
   */
  public static MatchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
