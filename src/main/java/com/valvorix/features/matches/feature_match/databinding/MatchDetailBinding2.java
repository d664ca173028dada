/*
 * Holds the host and guest team containers, with their logo and name views, on a LinearLayout
 * root. inflate creates match_detail2 detached, adds it to parent when asked, and binds it. bind
 * looks up the six views, host first and then guest, and throws on the first absent id.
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
 * Binds match_detail2: the two line-up switch buttons, each a layout with the team's logo and name.
 */
public final class MatchDetailBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The whole host button. ivHostTeamLogo and tvHostTeam are searched from the root, not from
   * inside this layout, so they are found wherever they sit under the root.
   */
  public final LinearLayout llHostTeam;

  public final ImageView ivHostTeamLogo;

  public final TextView tvHostTeam;

  public final LinearLayout llGuestTeam;

  public final ImageView ivGuestTeamLogo;

  public final TextView tvGuestTeam;

  private MatchDetailBinding2(LinearLayout rootView, LinearLayout llHostTeam,
      ImageView ivHostTeamLogo, TextView tvHostTeam, LinearLayout llGuestTeam,
      ImageView ivGuestTeamLogo, TextView tvGuestTeam) {
    this.rootView = rootView;
    this.llHostTeam = llHostTeam;
    this.ivHostTeamLogo = ivHostTeamLogo;
    this.tvHostTeam = tvHostTeam;
    this.llGuestTeam = llGuestTeam;
    this.ivGuestTeamLogo = ivGuestTeamLogo;
    this.tvGuestTeam = tvGuestTeam;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MatchDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false keeps the inflated root as the return value while using parent for
    // its layout params.
    View root = inflater.inflate(R.layout.match_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchDetailBinding2 bind(View rootView) {
    int id;
    missingId: {
      // Containers are checked before their contents, so a layout lacking llHostTeam reports that
      // id even if its logo and name are absent too.
      id = R.id.llHostTeam;
      LinearLayout llHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (llHostTeam == null) {
        break missingId;
      }

      id = R.id.ivHostTeamLogo;
      ImageView ivHostTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHostTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvHostTeam;
      TextView tvHostTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHostTeam == null) {
        break missingId;
      }

      id = R.id.llGuestTeam;
      LinearLayout llGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (llGuestTeam == null) {
        break missingId;
      }

      id = R.id.ivGuestTeamLogo;
      ImageView ivGuestTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvGuestTeam;
      TextView tvGuestTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestTeam == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException for any other root type.
      return new MatchDetailBinding2((LinearLayout) rootView, llHostTeam, ivHostTeamLogo,
          tvHostTeam, llGuestTeam, ivGuestTeamLogo, tvGuestTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns id into its package:type/name form for the message. It throws
    // Resources.NotFoundException itself if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
