/*
 * Maps a LinearLayout row, whose two text views are found under firstLabel and secondLabel, onto
 * firstText and secondText, and can also inflate that row from textPairItemLayout. inflate creates
 * the view without attaching it, optionally adds it to parent, and then passes it to bind. bind
 * throws a NullPointerException naming the first missing label id.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match_center.R;

public final class TextPairItemBinding implements ViewBinding {
   public final LinearLayout container;
   public final TextView firstText;
   private final LinearLayout rootView;
   public final TextView secondText;

   private TextPairItemBinding(LinearLayout rootView, LinearLayout container, TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.container = container;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public static TextPairItemBinding bind(View view) {
      LinearLayout layout = (LinearLayout)view;
      int id = R.id.firstLabel;
      TextView first = (TextView)ViewBindings.findChildViewById(view, id);
      if (first != null) {
         id = R.id.secondLabel;
         TextView second = (TextView)ViewBindings.findChildViewById(view, id);
         if (second != null) {
            return new TextPairItemBinding(layout, layout, first, second);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static TextPairItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the row itself, which bind needs as its root,
      // instead of returning parent. A non-null parent still supplies the layout params.
      View view = inflater.inflate(R.layout.textPairItemLayout, parent, false);
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(view);
      }

      // Binding runs after attaching, so a missing label throws while the row is already added to
      // parent.
      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
