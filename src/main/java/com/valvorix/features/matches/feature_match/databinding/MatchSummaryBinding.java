/*
 * Maps the match_summary layout onto final fields; its ConstraintLayout root holds a logo, a
 * badge, five text views and a divider. inflate creates the tree and passes it to bind. bind finds
 * all eight children by ID and either returns an instance or throws with the first absent ID.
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

public final class MatchSummaryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView logoImage;

  public final ImageView badgeImage;

  /**
   * timeText, dateText and homeNameText come from summary-prefixed IDs rather than IDs equal to
   * their field names.
   */
  public final TextView timeText;

  public final TextView dateText;

  public final TextView homeNameText;

  /**
   * Filled from the view with ID R.id.subtitleText, not from an ID named awayNameText.
   */
  public final TextView awayNameText;

  /**
   * Filled from the view with ID R.id.timeText. The timeText field itself is bound to
   * R.id.summaryTimeText, so the two fields refer to different views.
   */
  public final TextView scoreText;

  public final View divider;

  private MatchSummaryBinding(ConstraintLayout rootView, ShapeableImageView logoImage,
      ImageView badgeImage, TextView timeText, TextView dateText, TextView homeNameText,
      TextView awayNameText, TextView scoreText, View divider) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.timeText = timeText;
    this.dateText = dateText;
    this.homeNameText = homeNameText;
    this.awayNameText = awayNameText;
    this.scoreText = scoreText;
    this.divider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order: logo, badge, the three summary-prefixed texts, subtitleText,
   * timeText, then divider. For example, a layout that has summaryTimeText but no timeText ID
   * passes six lookups and then throws with timeText's resource name.
   */
  public static MatchSummaryBinding bind(View rootView) {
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

      id = R.id.summaryTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.summaryDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.summaryHomeNameText;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MatchSummaryBinding((ConstraintLayout) rootView, logoImage, badgeImage, timeText,
          dateText, homeNameText, awayNameText, scoreText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is given to the inflater only for layout parameters. When attachToParent is true,
   * addView attaches the root afterwards, and bind then runs on the attached view.
   */
  public static MatchSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
