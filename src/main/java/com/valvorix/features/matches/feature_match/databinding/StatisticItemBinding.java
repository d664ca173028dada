/*
 * Wraps the statistic_item layout, giving typed access to three texts and the ivHome and ivAway
 * images on a ConstraintLayout root. inflate creates the tree and always calls bind. bind looks up
 * thirdText, secondText, firstText, ivHome and ivAway in that order, then builds the binding or
 * throws NullPointerException naming the first missing ID.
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

/**
 * Binding over one statistics row: the title, both values and the home and away bars.
 */
public final class StatisticItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView thirdText;

  public final TextView secondText;

  public final TextView firstText;

  public final ImageView ivHome;

  public final ImageView ivAway;

  /**
   * The three TextView parameters come in the order thirdText, secondText, firstText, matching
   * bind's lookups. Because they share a type, reordering them would compile silently and bind the
   * wrong views.
   */
  private StatisticItemBinding(ConstraintLayout rootView, TextView thirdText, TextView secondText,
      TextView firstText, ImageView ivHome, ImageView ivAway) {
    this.rootView = rootView;
    this.thirdText = thirdText;
    this.secondText = secondText;
    this.firstText = firstText;
    this.ivHome = ivHome;
    this.ivAway = ivAway;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then attaches by hand if asked, which needs a non-null parent.
   */
  public static StatisticItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatisticItemBinding bind(View rootView) {
    int id;
    // id tracks the view currently being looked up, so the exception after the block names exactly
    // the view that broke the sequence. No later lookups run after that.
    missingId: {
      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivAway;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      return new StatisticItemBinding((ConstraintLayout) rootView, thirdText, secondText, firstText,
          ivHome, ivAway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
