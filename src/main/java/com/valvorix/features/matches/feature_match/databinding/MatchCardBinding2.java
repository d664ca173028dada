/*
 * Gives typed access to the seven child views of the match_card layout under its ConstraintLayout
 * root: two images, four text views and a divider. inflate builds the view tree and hands it to
 * bind. bind looks up each child by ID in a fixed order and calls the private constructor only
 * when all seven are found, so no field of a built instance is null. Nothing here sets text or
 * images.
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

public final class MatchCardBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView avatarImage;

  public final ShapeableImageView logoImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView scoreText;

  public final TextView timeText;

  /**
   * Typed as plain View, so any widget class carrying the divider ID satisfies the lookup.
   */
  public final View divider;

  private MatchCardBinding2(ConstraintLayout rootView, ImageView avatarImage,
      ShapeableImageView logoImage, TextView titleText, TextView subtitleText, TextView scoreText,
      TextView timeText, View divider) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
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
   * Each step stores the ID in id before it searches. When a lookup returns null and breaks out of
   * the labeled block, id still names the missing view, and the lookups stop at the first miss.
   * For example, if titleText is absent, avatarImage and logoImage are found first, id becomes
   * R.id.titleText, and the thrown message ends with that ID's resource name.
   */
  public static MatchCardBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ShapeableImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MatchCardBinding2((ConstraintLayout) rootView, avatarImage, logoImage, titleText,
          subtitleText, scoreText, timeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked. If attachToParent is true and parent is null, addView throws.
   */
  public static MatchCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
