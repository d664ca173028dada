/*
 * Holds integer layout resource ids for the club feed fragment and item.
 */
package com.valvorix.features.clubs.club_feed;

public final class R$layout {
    public static int clubFeedFragmentLayout = 2131558504;
    public static int clubFeedItemLayout = 2131558506;
}
