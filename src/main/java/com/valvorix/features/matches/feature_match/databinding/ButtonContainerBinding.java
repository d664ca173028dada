/*
 * Binds a layout whose root is a FrameLayout holding one MaterialButton, giving typed access to
 * both. inflate builds the view tree and hands it to bind, which looks up the button by id and
 * fails with a NullPointerException naming the missing id.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valvorix.features.matches.feature_match.R;

public final class ButtonContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MaterialButton button;

  private ButtonContainerBinding(FrameLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ButtonContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand keeps root as the
    // inflated FrameLayout rather than parent.
    View root = inflater.inflate(R.layout.K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonContainerBinding bind(View rootView) {
    int id;
    // id is set before the lookup so the error path after the block can name it.
    missingId: {
      id = R.id.a;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ButtonContainerBinding((FrameLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
