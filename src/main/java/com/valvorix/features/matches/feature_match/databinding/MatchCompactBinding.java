/*
 * Binds the match_compact layout to final public fields; its ConstraintLayout root holds a logo, a
 * badge image, four text views and a divider. inflate creates the tree and bind resolves every
 * child by ID. bind either returns a fully populated instance or throws before any instance
 * exists.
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

public final class MatchCompactBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView logoImage;

  public final ImageView badgeImage;

  /**
   * Looked up by R.id.compactTitleText, and scoreText and timeText also use compact-prefixed IDs,
   * so check the ID in bind rather than assume it matches the field name.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView scoreText;

  public final TextView timeText;

  public final View divider;

  private MatchCompactBinding(ConstraintLayout rootView, ShapeableImageView logoImage,
      ImageView badgeImage, TextView titleText, TextView subtitleText, TextView scoreText,
      TextView timeText, View divider) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which ID is reported when several are absent: the logo is checked
   * first and the divider last. The final cast to ConstraintLayout throws ClassCastException if
   * the root has another type, even after every child was found.
   */
  public static MatchCompactBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.logoImage;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.compactTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.compactScoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.compactTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MatchCompactBinding((ConstraintLayout) rootView, logoImage, badgeImage,
          titleText, subtitleText, scoreText, timeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters suited to it. When
   * attachToParent is true, addView does the attaching afterwards.
   */
  public static MatchCompactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
