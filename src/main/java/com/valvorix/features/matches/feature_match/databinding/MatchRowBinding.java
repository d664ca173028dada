/*
 * Wraps a LinearLayout row containing two ImageViews and two TextViews for home and away. inflate
 * inflates the layout without attaching, optionally adds it to parent, then calls bind. bind finds
 * logo, badge, home and away in that order and either returns the binding or throws, naming the
 * first absent id.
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

public final class MatchRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView logo;

  public final ImageView badge;

  public final TextView home;

  public final TextView away;

  private MatchRowBinding(LinearLayout rootView, ImageView logo, ImageView badge, TextView home,
      TextView away) {
    this.rootView = rootView;
    this.logo = logo;
    this.badge = badge;
    this.home = home;
    this.away = away;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MatchRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets it supply layout parameters yet keeps root pointing
    // at the row. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchRowBinding bind(View rootView) {
    int id;
    // A worked case: if logo is found but badge is not, the break leaves id at R.id.v, and the
    // home and away lookups never run.
    missingId: {
      id = R.id.j;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.v;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.c0;
      TextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.w0;
      TextView away = ViewBindings.findChildViewById(rootView, id);
      if (away == null) {
        break missingId;
      }

      return new MatchRowBinding((LinearLayout) rootView, logo, badge, home, away);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
