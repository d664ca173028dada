/*
 * Exposes the seven child views of the match_list2 layout, including a RecyclerView, through
 * public final fields on a ConstraintLayout root. inflate produces the tree and hands it to bind.
 * bind resolves every child by ID before building the binding, and throws NullPointerException
 * naming the first missing ID in lookup order. All fields are therefore non-null once a binding
 * exists.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

/**
 * Created only by bind, through its private constructor. A binding is tied to the one view tree it
 * was bound from.
 */
public final class MatchListBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivPlayerImage;

  public final ImageView ivCountryFlag;

  public final TextView titleText;

  public final TextView tvPlayerName;

  public final TextView tvPlayerSurname;

  public final TextView tvPlayerLeft;

  /**
   * The binding hands out the RecyclerView exactly as found. It sets no adapter or layout manager,
   * so the caller must supply both before any items can appear.
   */
  public final RecyclerView list;

  private MatchListBinding2(ConstraintLayout rootView, ImageView ivPlayerImage, ImageView ivCountryFlag, TextView titleText, TextView tvPlayerName, TextView tvPlayerSurname, TextView tvPlayerLeft, RecyclerView list) {
    this.rootView = rootView;
    this.ivPlayerImage = ivPlayerImage;
    this.ivCountryFlag = ivCountryFlag;
    this.titleText = titleText;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerSurname = tvPlayerSurname;
    this.tvPlayerLeft = tvPlayerLeft;
    this.list = list;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and then calls parent.addView only when attachToParent is true. In
   * that case parent must be non-null.
   */
  public static MatchListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchListBinding2 bind(View rootView) {
    int id;
    // id is updated before every lookup, so when a view is absent the break leaves that view's ID
    // for the error message. Lookups after the first missing view are skipped.
    missingId: {
      id = R.id.ivPlayerImage;
      ImageView ivPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerSurname;
      TextView tvPlayerSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSurname == null) {
        break missingId;
      }

      id = R.id.tvPlayerLeft;
      TextView tvPlayerLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeft == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven views are found. A layout rooted
      // in another type fails here with ClassCastException.
      return new MatchListBinding2((ConstraintLayout) rootView, ivPlayerImage, ivCountryFlag, titleText, tvPlayerName, tvPlayerSurname, tvPlayerLeft, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
