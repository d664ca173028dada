/*
 * Holds typed references to the views of the match_list layout: a RecyclerView and fourteen
 * TextViews. These cover time, date, scores, names, status, venue, referee, attendance and four
 * tv-prefixed fields. inflate creates the tree and delegates to bind, which resolves all fifteen
 * IDs in declaration order. bind builds the instance only when every view is present. No adapter,
 * layout manager or text is set here.
 */
package com.valvorix.features.matches.feature_match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvorix.features.matches.feature_match.R;

public final class MatchListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Returned exactly as found; this class assigns it no adapter or layout manager.
   */
  public final RecyclerView eventList;

  /**
   * Filled from R.id.listTimeText rather than an ID named timeText. Every other field here uses an
   * ID equal to its name.
   */
  public final TextView timeText;

  public final TextView dateText;

  public final TextView homeScoreText;

  public final TextView awayScoreText;

  public final TextView homeNameText;

  public final TextView awayNameText;

  public final TextView statusText;

  public final TextView venueText;

  public final TextView refereeText;

  public final TextView attendanceText;

  /**
   * tvStadium, tvAttendance, tvReferee and tvRefereeReserve use IDs separate from venueText,
   * attendanceText and refereeText. Each of these IDs must exist in the layout for bind to
   * succeed.
   */
  public final TextView tvStadium;

  public final TextView tvAttendance;

  public final TextView tvReferee;

  public final TextView tvRefereeReserve;

  private MatchListBinding(ConstraintLayout rootView, RecyclerView eventList, TextView timeText,
      TextView dateText, TextView homeScoreText, TextView awayScoreText, TextView homeNameText,
      TextView awayNameText, TextView statusText, TextView venueText, TextView refereeText,
      TextView attendanceText, TextView tvStadium, TextView tvAttendance, TextView tvReferee, TextView tvRefereeReserve) {
    this.rootView = rootView;
    this.eventList = eventList;
    this.timeText = timeText;
    this.dateText = dateText;
    this.homeScoreText = homeScoreText;
    this.awayScoreText = awayScoreText;
    this.homeNameText = homeNameText;
    this.awayNameText = awayNameText;
    this.statusText = statusText;
    this.venueText = venueText;
    this.refereeText = refereeText;
    this.attendanceText = attendanceText;
    this.tvStadium = tvStadium;
    this.tvAttendance = tvAttendance;
    this.tvReferee = tvReferee;
    this.tvRefereeReserve = tvRefereeReserve;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The checks run top to bottom, and the first absent view ends the search. For example, a layout
   * missing both statusText and tvReferee fails with statusText's ID, because statusText is the
   * eighth lookup and tvReferee the fourteenth. Once statusText is added, the same call reports
   * tvReferee instead.
   */
  public static MatchListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.eventList;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      // id is assigned before each lookup so the code after the block reports the right name. A
      // lookup placed above its assignment would report the previous ID.
      id = R.id.listTimeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.homeScoreText;
      TextView homeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (homeScoreText == null) {
        break missingId;
      }

      id = R.id.awayScoreText;
      TextView awayScoreText = ViewBindings.findChildViewById(rootView, id);
      if (awayScoreText == null) {
        break missingId;
      }

      id = R.id.homeNameText;
      TextView homeNameText = ViewBindings.findChildViewById(rootView, id);
      if (homeNameText == null) {
        break missingId;
      }

      id = R.id.awayNameText;
      TextView awayNameText = ViewBindings.findChildViewById(rootView, id);
      if (awayNameText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.venueText;
      TextView venueText = ViewBindings.findChildViewById(rootView, id);
      if (venueText == null) {
        break missingId;
      }

      id = R.id.refereeText;
      TextView refereeText = ViewBindings.findChildViewById(rootView, id);
      if (refereeText == null) {
        break missingId;
      }

      id = R.id.attendanceText;
      TextView attendanceText = ViewBindings.findChildViewById(rootView, id);
      if (attendanceText == null) {
        break missingId;
      }

      id = R.id.tvStadium;
      TextView tvStadium = ViewBindings.findChildViewById(rootView, id);
      if (tvStadium == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvReferee;
      TextView tvReferee = ViewBindings.findChildViewById(rootView, id);
      if (tvReferee == null) {
        break missingId;
      }

      id = R.id.tvRefereeReserve;
      TextView tvRefereeReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvRefereeReserve == null) {
        break missingId;
      }

      return new MatchListBinding((ConstraintLayout) rootView, eventList, timeText, dateText,
          homeScoreText, awayScoreText, homeNameText, awayNameText, statusText, venueText,
          refereeText, attendanceText, tvStadium, tvAttendance, tvReferee, tvRefereeReserve);
    }
    // getResourceName returns the full package:type/entry name of the ID, so the message points to
    // the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates match_list without attaching so parent layout parameters are applied. When
   * attachToParent is true, addView attaches the root before bind runs.
   */
  public static MatchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
