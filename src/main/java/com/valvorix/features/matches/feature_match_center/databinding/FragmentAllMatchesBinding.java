/*
 * Maps the all-matches screen, whose LinearLayout root holds an included calendar header, a
 * RecyclerView and a SwipeRefreshLayout. bind finds them in order and binds the header through
 * CalendarHeaderBinding.bind before it continues. It throws a NullPointerException that names the
 * first id it could not find.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match_center.R;

public final class FragmentAllMatchesBinding implements ViewBinding {
   public final CalendarHeaderBinding calendarHeader;
   private final LinearLayout rootView;
   public final RecyclerView rvMatches;
   public final SwipeRefreshLayout srlContainer;

   /**
    * The includedPager argument is stored as calendarHeader.
    */
   private FragmentAllMatchesBinding(LinearLayout rootView, CalendarHeaderBinding includedPager, RecyclerView matchesRecycler, SwipeRefreshLayout refreshLayout) {
      this.rootView = rootView;
      this.calendarHeader = includedPager;
      this.rvMatches = matchesRecycler;
      this.srlContainer = refreshLayout;
   }

   public static FragmentAllMatchesBinding bind(View view) {
      int id = R.id.matchesContainer;
      View includedView = ViewBindings.findChildViewById(view, id);
      if (includedView != null) {
         // If a view inside the header is missing, for example footerView, the exception comes
         // from CalendarHeaderBinding.bind and names that inner id, not one of this method's ids.
         CalendarHeaderBinding includedBinding = CalendarHeaderBinding.bind(includedView);
         // The list comes from contentRecycler, because matchesContainer holds the header, not the
         // list.
         id = R.id.contentRecycler;
         RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (recycler != null) {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, id);
            if (refresh != null) {
               // The root is cast to LinearLayout only after all three lookups succeed.
               return new FragmentAllMatchesBinding((LinearLayout)view, includedBinding, recycler, refresh);
            }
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
