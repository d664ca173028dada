/*
 * Wraps a FrameLayout containing one TextView. inflate creates the layout and passes it to bind,
 * which looks up the text view by id and either builds the binding or throws a
 * NullPointerException carrying the id's resource name.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class TextContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView text;

  private TextContainerBinding(FrameLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static TextContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextContainerBinding bind(View rootView) {
    int id;
    // The labeled block puts the single failure path after it; breaking out skips the constructor
    // and reaches the throw.
    missingId: {
      id = R.id.q1;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found.
      return new TextContainerBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
