/*
 * Gives typed access to a ConstraintLayout card containing an avatar image, a shapeable logo, text
 * views for name, score, time and status, and a divider view. inflate builds the view tree and
 * delegates to bind, which checks seven children in turn and constructs the binding only when all
 * are present. The constructor, placed after bind, just stores the references. Every field is
 * marked @NonNull, which holds because bind never passes a null.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.matches.feature_match.R;

public final class MatchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ShapeableImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final View divider;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MatchCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {

    // Attaching by hand after inflating with false makes the returned binding wrap the card itself
    // rather than parent.
    View view = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return MatchCardBinding.bind(view);
  }

  public static MatchCardBinding bind(View view) {
    int id;
    // Each step sets id before its lookup and breaks on null. For example, if avatar and logo
    // exist but the name view does not, the block exits with id equal to R.id.f0, and the score,
    // time, status and divider lookups are skipped.
    missingId: {
      id = R.id.m;
      ImageView avatar = ViewBindings.findChildViewById(view, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.A;
      ShapeableImageView logo = ViewBindings.findChildViewById(view, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.f0;
      TextView name = ViewBindings.findChildViewById(view, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.E0;
      TextView score = ViewBindings.findChildViewById(view, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.T0;
      TextView time = ViewBindings.findChildViewById(view, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.b1;
      TextView status = ViewBindings.findChildViewById(view, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.u1;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      return new MatchCardBinding((ConstraintLayout) view, avatar, logo, name, score, time, status, divider);
    }
    // getResourceName turns the numeric id into its resource name so the exception text is
    // readable.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MatchCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ShapeableImageView logo, @NonNull TextView name, @NonNull TextView score,
      @NonNull TextView time, @NonNull TextView status, @NonNull View divider) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.logo = logo;
    this.name = name;
    this.score = score;
    this.time = time;
    this.status = status;
    this.divider = divider;
  }
}
