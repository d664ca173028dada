/*
 * Wraps a button bar layout whose root is a LinearLayout and exposes its one MaterialButton as a
 * final field. inflate loads button_bar and hands the root to bind, and both paths end in the
 * private constructor, so a built instance always holds a non-null button.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.matches.feature_match.R;

public final class ButtonBarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton actionButton;

  private ButtonBarBinding(LinearLayout rootView, MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the ID's resource name when no actionButton is found under
   * the root, and ClassCastException when the root is not a LinearLayout.
   */
  public static ButtonBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
