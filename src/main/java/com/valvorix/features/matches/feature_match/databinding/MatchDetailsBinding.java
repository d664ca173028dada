/*
 * Binds a ConstraintLayout match-detail layout to twelve typed child references: two Groups; text
 * views for the home and away names and scores, time, status, minute and match stage; and divider
 * and timeline views. inflate creates the tree and passes it to bind. bind checks the twelve ids
 * in a fixed sequence and builds the binding only when every one resolves. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class MatchDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper that changes the visibility of the views it references
   * together. This field and gpPenalties are looked up the same way as ordinary children.
   */
  public final Group group;

  public final TextView homeName;

  public final TextView awayName;

  public final TextView homeScore;

  public final TextView awayScore;

  public final TextView time;

  public final TextView status;

  public final View divider;

  public final TextView tvMinute;

  public final TextView tvMatchStage;

  public final View vTimeline;

  public final Group gpPenalties;

  private MatchDetailsBinding(ConstraintLayout rootView, Group group, TextView homeName,
      TextView awayName, TextView homeScore, TextView awayScore, TextView time, TextView status,
      View divider, TextView tvMinute, TextView tvMatchStage, View vTimeline, Group gpPenalties) {
    this.rootView = rootView;
    this.group = group;
    this.homeName = homeName;
    this.awayName = awayName;
    this.homeScore = homeScore;
    this.awayScore = awayScore;
    this.time = time;
    this.status = status;
    this.divider = divider;
    this.tvMinute = tvMinute;
    this.tvMatchStage = tvMatchStage;
    this.vTimeline = vTimeline;
    this.gpPenalties = gpPenalties;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MatchDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // inflate is called with false so that the inflated root, not parent, is what bind receives.
    // addView then attaches it when requested.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchDetailsBinding bind(View rootView) {
    int id;
    // Order matters for error reporting: when several ids are absent, the exception names
    // whichever comes first in this sequence. For example, a layout lacking both tvMinute and
    // gpPenalties reports R.id.tvMinute.
    missingId: {
      id = R.id.g;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.F0;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.P0;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.Q0;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.R0;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.S0;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.y1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMatchStage;
      TextView tvMatchStage = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStage == null) {
        break missingId;
      }

      id = R.id.vTimeline;
      View vTimeline = ViewBindings.findChildViewById(rootView, id);
      if (vTimeline == null) {
        break missingId;
      }

      id = R.id.gpPenalties;
      Group gpPenalties = ViewBindings.findChildViewById(rootView, id);
      if (gpPenalties == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every child is found, so a root of another type
      // fails with ClassCastException instead.
      return new MatchDetailsBinding((ConstraintLayout) rootView, group, homeName, awayName,
          homeScore, awayScore, time, status, divider, tvMinute, tvMatchStage, vTimeline,
          gpPenalties);
    }
    // getResourceName converts the failing id into its resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
