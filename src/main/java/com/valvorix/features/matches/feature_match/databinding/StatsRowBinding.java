/*
 * Binds the stats_row layout, whose LinearLayout root holds two icons and three texts, to typed
 * final fields. inflate inflates the layout and delegates to bind. bind resolves secondIcon,
 * labelText, firstValue, secondValue and firstIcon in that order. It returns a fully populated
 * binding or throws NullPointerException naming the first ID it could not find.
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
 * A main card event row: the minute between the home and the away side, each with its card icon
 * and the player's name.
 */
public final class StatsRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView secondIcon;

  public final TextView labelText;

  public final TextView firstValue;

  public final TextView secondValue;

  public final ImageView firstIcon;

  /**
   * Parameter order is secondIcon before firstIcon, mirroring bind's lookups. Both icon parameters
   * are ImageView, so a swap here would compile and mislabel them.
   */
  private StatsRowBinding(LinearLayout rootView, ImageView secondIcon, TextView labelText, TextView firstValue, TextView secondValue, ImageView firstIcon) {
    this.rootView = rootView;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.firstIcon = firstIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation is always detached. When attachToParent is true, the root is then added to parent,
   * which must be non-null.
   */
  public static StatsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatsRowBinding bind(View rootView) {
    int id;
    // Because id is assigned before each lookup, a break carries the missing view's ID out of the
    // block. The first absent view in this order is the only one reported.
    missingId: {
      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      return new StatsRowBinding((LinearLayout) rootView, secondIcon, labelText, firstValue, secondValue, firstIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
