/*
 * Wraps a LinearLayout row with title and subtitle TextViews. inflate inflates the layout,
 * optionally attaches it, and calls bind, which finds the title and then the subtitle and builds
 * the binding only when both exist.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class TwoTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final TextView subtitle;

  private TwoTextRowBinding(LinearLayout rootView, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TwoTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoTextRowBinding bind(View rootView) {
    int id;
    // If the title is found but the subtitle is not, id is left at R.id.C0 when the block breaks,
    // and that resource name goes into the exception message.
    missingId: {
      id = R.id.X;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.C0;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both children are confirmed.
      return new TwoTextRowBinding((LinearLayout) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
