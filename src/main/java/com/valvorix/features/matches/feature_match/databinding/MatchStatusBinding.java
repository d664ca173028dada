/*
 * Gives typed access to the five child views of the match_status layout, which is rooted in a
 * LinearLayout. inflate produces the view tree and hands it to bind. bind resolves the children
 * starting with secondImage and ending with firstImage, and throws NullPointerException naming the
 * first ID it cannot find. A returned binding always has all five fields set.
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
 * A main goal event row: the minute between the home and the away side, each with its icon and the
 * scorer's name.
 */
public final class MatchStatusBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView secondImage;

  public final TextView thirdText;

  public final TextView firstText;

  public final TextView secondText;

  public final ImageView firstImage;

  /**
   * Parameters follow bind's lookup order, secondImage first, not the numbering in the names.
   * Arguments are positional, so swapping two of the same type would compile but bind the wrong
   * view.
   */
  private MatchStatusBinding(LinearLayout rootView, ImageView secondImage, TextView thirdText, TextView firstText, TextView secondText, ImageView firstImage) {
    this.rootView = rootView;
    this.secondImage = secondImage;
    this.thirdText = thirdText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstImage = firstImage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is always inflated detached. It is attached to parent by hand only when
   * attachToParent is true, which then requires a non-null parent.
   */
  public static MatchStatusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchStatusBinding bind(View rootView) {
    int id;
    // Setting id before each lookup means a break reports the first missing view in this order.
    // For example, if thirdText is absent, the error names thirdText even if firstImage is also
    // absent.
    missingId: {
      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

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

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      return new MatchStatusBinding((LinearLayout) rootView, secondImage, thirdText, firstText, secondText, firstImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
