/*
 * Wraps the inflated match_detail_row layout so callers reach its ten child views through typed
 * final fields instead of repeated lookups. inflate builds the view tree and always passes it to
 * bind. bind looks up each child by ID in a fixed order, then either returns a binding holding all
 * of them or throws, naming the first ID it could not find. The constructor is private, so bind is
 * the only way to get an instance, and every field of a returned binding is non-null.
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
 * Binding over one row of the meetings table: two team logos and eight texts.
 */
public final class MatchDetailBinding3 implements ViewBinding {
  /**
   * Assigned from the view passed to bind, cast to ConstraintLayout. That cast runs only after
   * every child lookup has passed, so a root of another type fails there with ClassCastException
   * rather than with the missing-view error.
   */
  private final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  public final TextView eighthText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * Private so that bind, which has already null-checked each view, is the only caller.
   */
  private MatchDetailBinding3(ConstraintLayout rootView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, ImageView firstImage, ImageView secondImage) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand. Passing parent still lets the
   * inflater build the root's layout params for that parent's type. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  public static MatchDetailBinding3 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchDetailBinding3 bind(View rootView) {
    int id;
    // All lookups sit in this labeled block, and id is set before each lookup. A break therefore
    // leaves id holding the ID just tried, and the exception below names the first absent view in
    // lookup order. For example, if thirdText and sixthText are both missing, only thirdText is
    // reported.
    missingId: {
      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      return new MatchDetailBinding3((ConstraintLayout) rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText, firstImage, secondImage);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
