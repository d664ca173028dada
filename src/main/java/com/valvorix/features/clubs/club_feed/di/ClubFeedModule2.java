/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.valvorix.features.clubs.club_feed.di;

public abstract class ClubFeedModule2 {
}
