/*
 * Binds an already inflated LinearLayout view that contains a TabLayout, a title TextView and a
 * ViewPager2. Callers inflate the layout themselves and pass its root to bind. bind resolves the
 * three children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valvorix.features.matches.feature_match.R;

public final class MatchTabsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView title;

  public final ViewPager2 pager;

  private MatchTabsBinding(LinearLayout rootView, TabLayout tabLayout, TextView title,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.pager = pager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MatchTabsBinding bind(View rootView) {
    int id;
    // id always holds the last id tried, so a layout that has the tab layout but no title reports
    // R.id.e0.
    missingId: {
      id = R.id.W;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.e0;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.z1;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only once all three children
      // exist.
      return new MatchTabsBinding((LinearLayout) rootView, tabLayout, title, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
