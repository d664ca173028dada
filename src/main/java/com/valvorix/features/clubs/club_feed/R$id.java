/*
 * Holds integer view ids for the club feed screen: the header, ads and content containers that
 * ClubFeedBinding.bind looks up, plus ids for lists, loading, empty and error states, tabs,
 * buttons, banners and the toolbar menu. The fields are static but not final, so they are not
 * compile-time constants and cannot be used as switch case labels.
 */
package com.valvorix.features.clubs.club_feed;

public final class R$id {
    public static int clubFeedActionButton = 2131363305;
    public static int clubFeedAdsContainer = 2131362143;
    public static int clubFeedAppBar = 2131362115;
    public static int clubFeedAvatar = 2131363204;
    public static int clubFeedBadge = 2131363205;
    public static int clubFeedContentContainer = 2131362533;
    public static int clubFeedCounter = 2131363302;
    public static int clubFeedDivider = 2131363304;
    public static int clubFeedEmptyState = 2131362289;
    public static int clubFeedErrorState = 2131362433;
    public static int clubFeedFab = 2131362467;
    public static int clubFeedFilterChip = 2131362468;
    public static int clubFeedHeaderCard = 2131362809;
    /**
     * Looked up first by ClubFeedBinding.bind, then clubFeedAdsContainer, then
     * clubFeedContentContainer; renaming any of the three means editing that method as well.
     */
    public static int clubFeedHeaderContainer = 2131362228;
    public static int clubFeedLikeButton = 2131363430;
    public static int clubFeedLoading = 2131362434;
    public static int clubFeedMatchesList = 2131362932;
    public static int clubFeedPostCard = 2131363377;
    public static int clubFeedPostsList = 2131362145;
    public static int clubFeedRateUsBanner = 2131362480;
    public static int clubFeedRateUsButton = 2131362481;
    public static int clubFeedRefresh = 2131361944;
    public static int clubFeedShareButton = 2131363429;
    public static int clubFeedSubtitle = 2131363202;
    public static int clubFeedTabOne = 2131363350;
    public static int clubFeedTabThree = 2131363352;
    public static int clubFeedTabTwo = 2131363351;
    public static int clubFeedTitle = 2131363125;
    public static int clubFeedToolbarMenu = 2131363400;
}
