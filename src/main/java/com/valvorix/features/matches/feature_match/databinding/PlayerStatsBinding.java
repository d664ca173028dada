/*
 * Binds the player_stats layout to final public fields; its ConstraintLayout root holds home and
 * away logos, five text views and three dividers. inflate builds the tree and delegates to bind.
 * bind resolves ten IDs in order and only then calls the private constructor, so a built instance
 * never has a null field. The texts come from stats-prefixed IDs, while logos and dividers use IDs
 * equal to their field names.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.matches.feature_match.R;

public final class PlayerStatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView homeLogo;

  public final ShapeableImageView awayLogo;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView homeScoreText;

  public final TextView awayScoreText;

  public final TextView statusText;

  /**
   * The dividers are typed as View, so the lookup accepts any widget class that carries these IDs.
   */
  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  /**
   * The argument order must match the call in bind exactly. Several parameters share the TextView
   * or View type, so swapping two would still compile and bind the wrong view to a field.
   */
  private PlayerStatsBinding(ConstraintLayout rootView, ShapeableImageView homeLogo,
      ShapeableImageView awayLogo, TextView titleText, TextView dateText, TextView homeScoreText,
      TextView awayScoreText, TextView statusText, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    this.rootView = rootView;
    this.homeLogo = homeLogo;
    this.awayLogo = awayLogo;
    this.titleText = titleText;
    this.dateText = dateText;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if dividerMiddle is absent, the first eight lookups succeed and id is set to
   * R.id.dividerMiddle. The null result breaks out of the block, so the exception names that ID
   * and dividerBottom is never searched.
   */
  public static PlayerStatsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.homeLogo;
      ShapeableImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.awayLogo;
      ShapeableImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.statsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statsDateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statsHomeScoreText;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }

      id = R.id.statsAwayScoreText;
      TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreText == null) {
        break missingId;
      }

      id = R.id.statsStatusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      return new PlayerStatsBinding((ConstraintLayout) rootView, homeLogo, awayLogo, titleText,
          dateText, homeScoreText, awayScoreText, statusText, dividerTop, dividerMiddle,
          dividerBottom);
    }
    // Reached only through a break, so id always holds an ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * When attachToParent is true, addView adds the root to the end of parent's children. bind runs
   * afterwards, so a missing view throws only after the root is already attached.
   */
  public static PlayerStatsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
