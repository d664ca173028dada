/*
 * Maps a calendar header view tree, rooted in a ConstraintLayout, onto typed fields by finding
 * eleven child views by id. bind searches for them in a fixed order, and each lookup runs only if
 * the previous one found its view. The two included date cells are wrapped at once through
 * DateCellBinding.bind. If any view is missing, bind throws a NullPointerException that names the
 * resource of the id it was looking for. The binding is built only when every lookup succeeds, and
 * getRoot then returns the root that was passed in.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.common.common_ui.presentation.view.NestedScrollableHost;
import com.valvorix.features.matches.feature_match_center.R;

public final class CalendarHeaderBinding implements ViewBinding {
   public final FrameLayout flCalendarImageEnd;
   /**
    * Holds the view found under the id firstImage, not firstIcon. secondIcon likewise comes from
    * secondImage.
    */
   public final ImageView firstIcon;
   public final DateCellBinding incEnd;
   public final FrameLayout flDayTextStart;
   /**
    * A plain View found under the id footerView.
    */
   public final View flCalendarSpacer;
   private final ConstraintLayout rootView;
   /**
    * The view found under the id nestedHost.
    */
   public final NestedScrollableHost llDays;
   /**
    * The list found under the id matchesList.
    */
   public final RecyclerView rvCalendar;
   public final FrameLayout flCalendarImageStart;
   public final ImageView secondIcon;
   public final DateCellBinding incStart;
   public final FrameLayout flDayTextEnd;

   /**
    * Parameter names follow the ids and the fields follow layout roles. firstFrame goes to
    * flCalendarImageEnd, secondFrame to flCalendarImageStart, thirdFrame to flDayTextEnd,
    * fourthFrame to flDayTextStart, firstInclude to incEnd and secondInclude to incStart.
    */
   private CalendarHeaderBinding(ConstraintLayout rootView, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, DateCellBinding firstInclude, DateCellBinding secondInclude, ImageView firstIcon, ImageView secondIcon, NestedScrollableHost nestedHost, RecyclerView recycler, View footerView) {
      this.rootView = rootView;
      this.flCalendarImageEnd = firstFrame;
      this.flCalendarImageStart = secondFrame;
      this.flDayTextEnd = thirdFrame;
      this.flDayTextStart = fourthFrame;
      this.incEnd = firstInclude;
      this.incStart = secondInclude;
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.llDays = nestedHost;
      this.rvCalendar = recycler;
      this.flCalendarSpacer = footerView;
   }

   public static CalendarHeaderBinding bind(View view) {
      // id is reassigned before each lookup, so when a lookup returns null and the nesting falls
      // through, id still holds the missing one. For example, if firstImage is absent, the error
      // names firstImage.
      int id = R.id.firstFrame;
      FrameLayout frame1 = (FrameLayout)ViewBindings.findChildViewById(view, id);
      if (frame1 != null) {
         id = R.id.secondFrame;
         FrameLayout frame2 = (FrameLayout)ViewBindings.findChildViewById(view, id);
         if (frame2 != null) {
            id = R.id.thirdFrame;
            FrameLayout frame3 = (FrameLayout)ViewBindings.findChildViewById(view, id);
            if (frame3 != null) {
               id = R.id.fourthFrame;
               FrameLayout frame4 = (FrameLayout)ViewBindings.findChildViewById(view, id);
               if (frame4 != null) {
                  id = R.id.firstInclude;
                  View firstIncludeView = ViewBindings.findChildViewById(view, id);
                  if (firstIncludeView != null) {
                     // The cell is bound at once, so a missing text view inside it throws from
                     // DateCellBinding.bind, with that inner id, before any later header view is
                     // checked.
                     DateCellBinding firstCell = DateCellBinding.bind(firstIncludeView);
                     id = R.id.secondInclude;
                     View secondIncludeView = ViewBindings.findChildViewById(view, id);
                     if (secondIncludeView != null) {
                        DateCellBinding secondCell = DateCellBinding.bind(secondIncludeView);
                        id = R.id.firstImage;
                        ImageView image1 = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (image1 != null) {
                           id = R.id.secondImage;
                           ImageView image2 = (ImageView)ViewBindings.findChildViewById(view, id);
                           if (image2 != null) {
                              id = R.id.nestedHost;
                              NestedScrollableHost host = (NestedScrollableHost)ViewBindings.findChildViewById(view, id);
                              if (host != null) {
                                 id = R.id.matchesList;
                                 RecyclerView list = (RecyclerView)ViewBindings.findChildViewById(view, id);
                                 if (list != null) {
                                    id = R.id.footerView;
                                    View footer = ViewBindings.findChildViewById(view, id);
                                    if (footer != null) {
                                       // Reached only after all eleven lookups succeed. The root
                                       // is cast here, so a view that is not a ConstraintLayout
                                       // fails with ClassCastException only at this point.
                                       return new CalendarHeaderBinding((ConstraintLayout)view, frame1, frame2, frame3, frame4, firstCell, secondCell, image1, image2, host, list, footer);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName converts the numeric id into its name for the message. It throws
      // Resources.NotFoundException if the id has no resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
