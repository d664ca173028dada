/*
 * Binds a layout whose root view is itself a MaterialButton, so the binding has no child lookups
 * and getRoot returns the button.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.matches.feature_match.R;

public final class MaterialButtonBinding implements ViewBinding {
  private final MaterialButton rootView;

  private MaterialButtonBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialButton getRoot() {
    return rootView;
  }

  public static MaterialButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MaterialButtonBinding bind(View rootView) {
    // With no children to resolve, the only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a MaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MaterialButtonBinding((MaterialButton) rootView);
  }
}
