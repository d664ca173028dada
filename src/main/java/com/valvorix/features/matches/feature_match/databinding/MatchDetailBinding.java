/*
 * Binds the match_detail layout to final public fields; its ConstraintLayout root holds a logo, a
 * badge, four text views and a divider. bind resolves the same seven IDs in the same order as
 * MatchCompactBinding, so the two classes differ only in the layout that inflate loads. Any view
 * tree with these IDs under a ConstraintLayout root binds with either class.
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

public final class MatchDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView logoImage;

  public final ImageView badgeImage;

  /**
   * Looked up by R.id.compactTitleText, and scoreText and timeText likewise use compact-prefixed
   * IDs. The logo, badge, subtitle and divider use IDs equal to their field names.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView scoreText;

  public final TextView timeText;

  public final View divider;

  private MatchDetailBinding(ConstraintLayout rootView, ShapeableImageView logoImage,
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
   * For example, with badgeImage absent, logoImage is found and id becomes R.id.badgeImage. That
   * lookup returns null, so the break skips the remaining five lookups and the constructor, and
   * the message names badgeImage's ID.
   */
  public static MatchDetailBinding bind(View rootView) {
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

      return new MatchDetailBinding((ConstraintLayout) rootView, logoImage, badgeImage, titleText,
          subtitleText, scoreText, timeText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is passed to the inflater only for layout parameters. When attachToParent is true,
   * addView attaches the root afterwards, and bind then runs on the attached view.
   */
  public static MatchDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
