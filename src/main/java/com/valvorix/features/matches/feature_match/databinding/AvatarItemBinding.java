/*
 * Unlike the other bindings, this one has no root of its own. inflate puts the layout's children
 * into the caller's parent and then binds that parent, and bind accepts any view whose children
 * include both ids.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

/**
 * Binding over the merge layout of a player on the formation pitch: the photo and the name below
 * it. The views are inflated straight into the parent, which is the root.
 */
public final class AvatarItemBinding implements ViewBinding {
  private final View rootView;

  public final ImageView ivPlayerImage;

  public final TextView nameText;

  private AvatarItemBinding(View rootView, ImageView ivPlayerImage, TextView nameText) {
    this.rootView = rootView;
    this.ivPlayerImage = ivPlayerImage;
    this.nameText = nameText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AvatarItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked up front because a merge layout cannot be inflated without a parent to receive its
    // views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given and no attach flag, inflate attaches the children to that parent.
    inflater.inflate(R.layout.avatar_item, parent);
    return bind(parent);
  }

  public static AvatarItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayerImage;
      ImageView ivPlayerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // No cast here: rootView stays a plain View, so getRoot returns the parent that was passed
      // in.
      return new AvatarItemBinding(rootView, ivPlayerImage, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
