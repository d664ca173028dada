/*
 * Layout resource ids for this module. TextPairItemBinding.inflate inflates textPairItemLayout.
 */
package com.valvorix.features.matches.feature_match_center;

public final class R$layout {
   public static int matchCenterHeaderLayout = 2131558789;
   public static int matchCenterLayout = 2131558500;
   public static int matchCenterPagerLayout = 2131558630;
   public static int matchCenterTabsLayout = 2131558514;
   public static int textPairItemLayout = 2131558572;
}
