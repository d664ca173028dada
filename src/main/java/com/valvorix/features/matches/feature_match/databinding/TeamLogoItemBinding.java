/*
 * Binds a FrameLayout item that holds a badge ImageView, a ShapeableImageView logo, and name and
 * score TextViews. inflate builds the item and passes it to bind. bind checks badge, logo, name
 * and score in that order and constructs the binding only when each is found. Otherwise it throws
 * a NullPointerException with the missing id's resource name.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.matches.feature_match.R;

public final class TeamLogoItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView badge;

  public final ShapeableImageView logo;

  public final TextView name;

  public final TextView score;

  private TeamLogoItemBinding(FrameLayout rootView, ImageView badge, ShapeableImageView logo,
      TextView name, TextView score) {
    this.rootView = rootView;
    this.badge = badge;
    this.logo = logo;
    this.name = name;
    this.score = score;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TeamLogoItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters here. The item joins parent through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamLogoItemBinding bind(View rootView) {
    int id;
    // Because id is reassigned before each lookup, a missing score view leaves id at R.id.I0, and
    // that name appears in the message.
    missingId: {
      id = R.id.q;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.B;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.m0;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.I0;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new TeamLogoItemBinding((FrameLayout) rootView, badge, logo, name, score);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
