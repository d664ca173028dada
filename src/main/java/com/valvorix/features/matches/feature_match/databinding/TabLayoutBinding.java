/*
 * Gives typed access to the single Material TabLayout inside the tab_layout layout, whose root is
 * a FrameLayout. inflate builds the tree and calls bind. bind finds the TabLayout by ID, and
 * throws NullPointerException naming that ID if it is absent.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.matches.feature_match.R;

public final class TabLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TabLayout tabLayout;

  private TabLayoutBinding(FrameLayout rootView, TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then attaches the root itself when attachToParent is true. That case needs
   * a non-null parent.
   */
  public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TabLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the TabLayout is found, so a different root type
      // fails here with ClassCastException.
      return new TabLayoutBinding((FrameLayout) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
