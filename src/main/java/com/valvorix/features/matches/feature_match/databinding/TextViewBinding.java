/*
 * Binds a layout whose root is a single TextView, exposing it both as the root and as the text
 * field.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valvorix.features.matches.feature_match.R;

public final class TextViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private TextViewBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup is needed. After the null check, the cast throws ClassCastException for a root
   * that is not a TextView, and text and rootView end up referring to the same view.
   */
  public static TextViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new TextViewBinding((TextView) rootView, text);
  }
}
