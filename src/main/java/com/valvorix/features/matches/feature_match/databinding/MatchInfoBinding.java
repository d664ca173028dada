/*
 * Holds typed references to the nine child views of the match_info layout, whose root is a
 * LinearLayout. inflate creates the tree from that layout and always defers to bind. bind fetches
 * each child by ID in declaration order, then either returns a complete binding or throws
 * NullPointerException naming the first absent ID. Because the constructor is private, a returned
 * binding never holds a null field.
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

/**
 * A main substitution row: the minute between the home and the away side, each with its icon, the
 * joining and the leaving player.
 */
public final class MatchInfoBinding implements ViewBinding {
  /**
   * Comes from casting the bound view to LinearLayout, which happens only once all nine lookups
   * have succeeded. A root of any other type throws ClassCastException at that point.
   */
  private final LinearLayout rootView;

  public final ImageView ivMatchEventHome;

  /**
   * Typed as LinearLayout, like secondLayout. A view that has this ID but a different type fails a
   * cast during bind instead of coming back null.
   */
  public final LinearLayout firstLayout;

  public final TextView tvPlayerJoinedHome;

  public final TextView tvPlayerLeftHome;

  public final TextView tvMinute;

  public final LinearLayout secondLayout;

  public final TextView tvPlayerJoinedAway;

  public final TextView tvPlayerLeftAway;

  public final ImageView ivMatchEventAway;

  private MatchInfoBinding(LinearLayout rootView, ImageView ivMatchEventHome, LinearLayout firstLayout, TextView tvPlayerJoinedHome, TextView tvPlayerLeftHome, TextView tvMinute, LinearLayout secondLayout, TextView tvPlayerJoinedAway, TextView tvPlayerLeftAway, ImageView ivMatchEventAway) {
    this.rootView = rootView;
    this.ivMatchEventHome = ivMatchEventHome;
    this.firstLayout = firstLayout;
    this.tvPlayerJoinedHome = tvPlayerJoinedHome;
    this.tvPlayerLeftHome = tvPlayerLeftHome;
    this.tvMinute = tvMinute;
    this.secondLayout = secondLayout;
    this.tvPlayerJoinedAway = tvPlayerJoinedAway;
    this.tvPlayerLeftAway = tvPlayerLeftAway;
    this.ivMatchEventAway = ivMatchEventAway;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated detached, so the attach step is separate. addView runs only when
   * attachToParent is true, and then parent must not be null. With attachToParent false the root
   * is returned unattached, and the caller decides where it goes.
   */
  public static MatchInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchInfoBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id, so the break lands with id pointing at the view that
    // was missing. Lookups stop at the first gap, so at most one missing ID is ever reported, even
    // if several are absent.
    missingId: {
      id = R.id.ivMatchEventHome;
      ImageView ivMatchEventHome = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchEventHome == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayerJoinedHome;
      TextView tvPlayerJoinedHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerJoinedHome == null) {
        break missingId;
      }

      id = R.id.tvPlayerLeftHome;
      TextView tvPlayerLeftHome = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftHome == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayerJoinedAway;
      TextView tvPlayerJoinedAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerJoinedAway == null) {
        break missingId;
      }

      id = R.id.tvPlayerLeftAway;
      TextView tvPlayerLeftAway = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftAway == null) {
        break missingId;
      }

      id = R.id.ivMatchEventAway;
      ImageView ivMatchEventAway = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchEventAway == null) {
        break missingId;
      }

      return new MatchInfoBinding((LinearLayout) rootView, ivMatchEventHome, firstLayout, tvPlayerJoinedHome, tvPlayerLeftHome, tvMinute, secondLayout, tvPlayerJoinedAway, tvPlayerLeftAway, ivMatchEventAway);
    }
    // Only reachable by breaking out of the block above, so id always holds a real resource ID
    // from R here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
