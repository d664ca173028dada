/*
 * Integer view ids that the binding classes in this package pass to findChildViewById, and that
 * getResourceName turns back into names for their error messages.
 */
package com.valvorix.features.matches.feature_match_center;

public final class R$id {
   public static int contentLayout = 2131363133;
   public static int contentRecycler = 2131362906;
   public static int dividerView = 2131362960;
   /**
    * firstFrame through fourthFrame are the four frames that CalendarHeaderBinding requires. The
    * binding renames them, so firstFrame becomes flCalendarImageEnd and fourthFrame becomes
    * flDayTextStart.
    */
   public static int firstFrame = 2131362276;
   public static int firstIcon = 2131361979;
   public static int firstImage = 2131362417;
   public static int firstInclude = 2131362371;
   public static int firstLabel = 2131363190;
   /**
    * firstText and secondText belong to the date cell, and firstLabel and secondLabel belong to
    * the text pair item.
    */
   public static int firstText = 2131363149;
   public static int footerView = 2131363392;
   public static int fourthFrame = 2131362279;
   public static int matchesContainer = 2131362369;
   /**
    * CalendarHeaderBinding stores matchesList as rvCalendar. FragmentAllMatchesBinding finds its
    * own list under contentRecycler.
    */
   public static int matchesList = 2131362899;
   public static int nestedHost = 2131362812;
   public static int refreshLayout = 2131363002;
   public static int secondFrame = 2131362277;
   public static int secondIcon = 2131362455;
   public static int secondImage = 2131362418;
   public static int secondInclude = 2131362373;
   public static int secondLabel = 2131363191;
   public static int secondText = 2131363150;
   public static int tabLayout = 2131363125;
   public static int thirdFrame = 2131362278;
   public static int thirdIcon = 2131362460;
   public static int titleText = 2131363138;
   public static int viewPager = 2131363429;
}
