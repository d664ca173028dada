/*
 * Exposes a LinearLayout with two ShapeableImageViews and two RecyclerViews as typed fields.
 * inflate creates the tree and calls bind, which finds logo, flag, first list and second list in
 * turn. The binding is built only once all four exist; otherwise a NullPointerException names the
 * first missing id. bind sets no adapter or layout manager on the RecyclerViews.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.valvorix.features.matches.feature_match.R;

public final class RecyclerPairBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShapeableImageView logo;

  public final ShapeableImageView flag;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  private RecyclerPairBinding(LinearLayout rootView, ShapeableImageView logo,
      ShapeableImageView flag, RecyclerView firstList, RecyclerView secondList) {
    this.rootView = rootView;
    this.logo = logo;
    this.flag = flag;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerPairBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps root as the inflated
    // LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerPairBinding bind(View rootView) {
    int id;
    // Example: with both images present but no first list, the block breaks with id equal to
    // R.id.R, so secondList is never searched.
    missingId: {
      id = R.id.k;
      ShapeableImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.w;
      ShapeableImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.R;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.T;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      return new RecyclerPairBinding((LinearLayout) rootView, logo, flag, firstList, secondList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
