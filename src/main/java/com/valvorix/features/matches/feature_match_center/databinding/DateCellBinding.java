/*
 * Maps a date cell, whose LinearLayout root holds two text views found under firstText and
 * secondText, onto tvDate and tvWeekDay. If either view is missing, bind throws a
 * NullPointerException naming that id.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match_center.R;

public final class DateCellBinding implements ViewBinding {
   public final LinearLayout container;
   public final TextView tvDate;
   private final LinearLayout rootView;
   public final TextView tvWeekDay;

   private DateCellBinding(LinearLayout rootView, LinearLayout container, TextView firstText, TextView secondText) {
      this.rootView = rootView;
      this.container = container;
      this.tvDate = firstText;
      this.tvWeekDay = secondText;
   }

   public static DateCellBinding bind(View view) {
      // The cast comes before any lookup, so a view that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout layout = (LinearLayout)view;
      int id = R.id.firstText;
      TextView first = (TextView)ViewBindings.findChildViewById(view, id);
      if (first != null) {
         id = R.id.secondText;
         TextView second = (TextView)ViewBindings.findChildViewById(view, id);
         if (second != null) {
            // The root is passed twice, so container and rootView are the same LinearLayout.
            return new DateCellBinding(layout, layout, first, second);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
