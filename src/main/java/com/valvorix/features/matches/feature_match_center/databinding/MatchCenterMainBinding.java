/*
 * Maps the match center's main screen onto typed fields. Its ConstraintLayout root holds three
 * icons, a divider, a TabLayout, a content LinearLayout, a title text and a ViewPager2. bind finds
 * these eight children in a fixed order, and each lookup runs only if the previous one succeeded.
 * It builds the binding only when all eight are present, and otherwise throws a
 * NullPointerException with the resource name of the first id that was not found. getRoot returns
 * the root that was passed to bind.
 */
package com.valvorix.features.matches.feature_match_center.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.matches.feature_match_center.R;

public final class MatchCenterMainBinding implements ViewBinding {
   /**
    * iconFirst, iconSecond and iconThird come from the ids firstIcon, secondIcon and thirdIcon, in
    * that order.
    */
   public final AppCompatImageView iconFirst;
   public final AppCompatImageView iconSecond;
   public final AppCompatImageView iconThird;
   public final View dividerView;
   public final TabLayout tabLayout;
   public final LinearLayout contentLayout;
   private final ConstraintLayout rootView;
   public final AppCompatTextView titleText;
   public final ViewPager2 viewPager;

   private MatchCenterMainBinding(ConstraintLayout rootView, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, View dividerView, TabLayout tabLayout, LinearLayout contentLayout, AppCompatTextView titleText, ViewPager2 viewPager) {
      this.rootView = rootView;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.dividerView = dividerView;
      this.tabLayout = tabLayout;
      this.contentLayout = contentLayout;
      this.titleText = titleText;
      this.viewPager = viewPager;
   }

   public static MatchCenterMainBinding bind(View view) {
      // id is updated before every lookup, so the error branch reports exactly the id whose view
      // was missing.
      int id = R.id.firstIcon;
      // If a view exists under this id but has a different class, the cast throws
      // ClassCastException instead of reaching the missing-view error.
      AppCompatImageView firstIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
      if (firstIcon != null) {
         id = R.id.secondIcon;
         AppCompatImageView secondIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
         if (secondIcon != null) {
            id = R.id.thirdIcon;
            AppCompatImageView thirdIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (thirdIcon != null) {
               id = R.id.dividerView;
               View divider = ViewBindings.findChildViewById(view, id);
               if (divider != null) {
                  id = R.id.tabLayout;
                  TabLayout tabs = (TabLayout)ViewBindings.findChildViewById(view, id);
                  if (tabs != null) {
                     id = R.id.contentLayout;
                     LinearLayout content = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (content != null) {
                        id = R.id.titleText;
                        AppCompatTextView title = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                           id = R.id.viewPager;
                           ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(view, id);
                           if (pager != null) {
                              // Runs only when all eight views were found. The root must itself be
                              // a ConstraintLayout, or this cast fails.
                              return new MatchCenterMainBinding((ConstraintLayout)view, firstIcon, secondIcon, thirdIcon, divider, tabs, content, title, pager);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached on the first null lookup. getResourceName throws Resources.NotFoundException if id
      // names no resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
