/*
 * Binds the team_pair layout, a ConstraintLayout with two team images and two texts, to typed
 * final fields. inflate creates the tree and delegates to bind. bind checks ivHostTeam,
 * ivGuestTeam, tvMatchStatus and tvMatchMinute in that order. It builds the binding only when all
 * four exist, and otherwise throws NullPointerException with the first missing ID.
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

import com.valvorix.features.matches.feature_match.R;

public final class TeamPairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivHostTeam;

  public final ImageView ivGuestTeam;

  public final TextView tvMatchStatus;

  public final TextView tvMatchMinute;

  /**
   * Private, so every instance comes from bind with all four views already null-checked.
   */
  private TeamPairBinding(ConstraintLayout rootView, ImageView ivHostTeam, ImageView ivGuestTeam, TextView tvMatchStatus, TextView tvMatchMinute) {
    this.rootView = rootView;
    this.ivHostTeam = ivHostTeam;
    this.ivGuestTeam = ivGuestTeam;
    this.tvMatchStatus = tvMatchStatus;
    this.tvMatchMinute = tvMatchMinute;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without attaching and added to parent afterwards only on request. parent
   * must be non-null in that case.
   */
  public static TeamPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamPairBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves the missing view's ID for the
    // message. For example, a missing tvMatchStatus stops the sequence before tvMatchMinute is
    // tried.
    missingId: {
      id = R.id.ivHostTeam;
      ImageView ivHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeam == null) {
        break missingId;
      }

      id = R.id.ivGuestTeam;
      ImageView ivGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeam == null) {
        break missingId;
      }

      id = R.id.tvMatchStatus;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tvMatchMinute;
      TextView tvMatchMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMinute == null) {
        break missingId;
      }

      return new TeamPairBinding((ConstraintLayout) rootView, ivHostTeam, ivGuestTeam, tvMatchStatus, tvMatchMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
