/*
 * Eleven child views are looked up by id on a ConstraintLayout root and kept as public final
 * fields. inflate creates item_match_main_card and then uses bind. A lookup failing at any step
 * stops the search, so the thrown message names only the first absent view in the checked order.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.CirclesView;
import com.valvorix.features.matches.feature_match.R;

/**
 * Binds item_match_main_card: both teams with logo, name and last results, and between them the
 * two numbers (time or score) with their separator and the info line.
 */
public final class ItemMatchMainCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivHomeTeam;
  public final TextView tvHomeName;
  public final CirclesView cvHomeLastResults;
  public final ImageView ivAwayTeam;
  public final TextView tvAwayName;
  public final CirclesView cvAwayLastResults;
  /**
   * A ConstraintLayout Group, whose visibility is applied to the views it references.
   */
  public final Group gpNumbers;
  public final TextView tvFirstNumber;
  public final TextView tvColon;
  public final TextView tvSecondNumber;
  public final TextView tvInfo;

  /**
   * Private: instances come only from bind, so every field is set and non-null.
   */
  private ItemMatchMainCardBinding(ConstraintLayout rootView,
      ImageView ivHomeTeam,
      TextView tvHomeName,
      CirclesView cvHomeLastResults,
      ImageView ivAwayTeam,
      TextView tvAwayName,
      CirclesView cvAwayLastResults,
      Group gpNumbers,
      TextView tvFirstNumber,
      TextView tvColon,
      TextView tvSecondNumber,
      TextView tvInfo) {
    this.rootView = rootView;
    this.ivHomeTeam = ivHomeTeam;
    this.tvHomeName = tvHomeName;
    this.cvHomeLastResults = cvHomeLastResults;
    this.ivAwayTeam = ivAwayTeam;
    this.tvAwayName = tvAwayName;
    this.cvAwayLastResults = cvAwayLastResults;
    this.gpNumbers = gpNumbers;
    this.tvFirstNumber = tvFirstNumber;
    this.tvColon = tvColon;
    this.tvSecondNumber = tvSecondNumber;
    this.tvInfo = tvInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMatchMainCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that inflate returns the card root itself. attachToParent then adds
    // the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_match_main_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMatchMainCardBinding bind(View rootView) {
    int id;
    // Lookups run in field order: home team, away team, the numbers group, the numbers, then info.
    // The label block is left as soon as one lookup returns null.
    missingId: {
      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.cvHomeLastResults;
      // The generic lookup takes CirclesView from the assignment. A view with this id but of
      // another type fails with ClassCastException rather than giving null.
      CirclesView cvHomeLastResults = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeLastResults == null) {
        break missingId;
      }

      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.cvAwayLastResults;
      CirclesView cvAwayLastResults = ViewBindings.findChildViewById(rootView, id);
      if (cvAwayLastResults == null) {
        break missingId;
      }

      id = R.id.gpNumbers;
      Group gpNumbers = ViewBindings.findChildViewById(rootView, id);
      if (gpNumbers == null) {
        break missingId;
      }

      id = R.id.tvFirstNumber;
      TextView tvFirstNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstNumber == null) {
        break missingId;
      }

      id = R.id.tvColon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tvSecondNumber;
      TextView tvSecondNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondNumber == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Every local here is non-null. The root cast fails with ClassCastException if the root of
      // item_match_main_card is not a ConstraintLayout.
      return new ItemMatchMainCardBinding((ConstraintLayout) rootView, ivHomeTeam, tvHomeName, cvHomeLastResults, ivAwayTeam, tvAwayName, cvAwayLastResults, gpNumbers, tvFirstNumber, tvColon, tvSecondNumber, tvInfo);
    }
    // Worked case: if both tvColon and tvInfo are absent, the block is left at tvColon, id is
    // R.id.tvColon, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
