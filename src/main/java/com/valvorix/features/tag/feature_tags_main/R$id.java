/*
 * View ID constants that the tags-main bindings read as R.id.<name> and pass to
 * ViewBindings.findChildViewById. When a lookup fails, the bindings' exceptions turn one of these
 * values back into a name through getResources().getResourceName.
 */
package com.valvorix.features.tag.feature_tags_main;

public final class R$id {
    public static int appBar = 2131361944;
    public static int badge = 2131363117;
    public static int bottomDivider = 2131363395;
    public static int button = 2131363055;
    public static int collapsingToolbar = 2131362115;
    public static int coordinator = 2131362145;
    public static int divider = 2131363050;
    public static int footer = 2131363054;
    public static int fragmentContainer = 2131362291;
    public static int header = 2131362537;
    public static int icon = 2131362859;
    public static int info = 2131363053;
    public static int logo = 2131362875;
    public static int overlay = 2131363396;
    /**
     * FeatureTagsMainBinding finds the included placeholder root by this ID and hands that view to
     * ShimmerPlaceholderBinding.bind.
     */
    public static int placeholderInclude = 2131362533;
    public static int score = 2131363029;
    public static int status = 2131363049;
    public static int stub = 2131363430;
    public static int tabLayout = 2131363125;
    public static int teamOne = 2131363047;
    public static int teamTwo = 2131363048;
    public static int time = 2131363046;
    public static int title = 2131363164;
    public static int topDivider = 2131363129;
    public static int viewPager = 2131363429;
}
