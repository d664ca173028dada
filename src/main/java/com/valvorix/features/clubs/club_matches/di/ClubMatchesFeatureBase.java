/*
 * Abstract class with no members, so it gives subclasses no behaviour or state.
 */
package com.valvorix.features.clubs.club_matches.di;

public abstract class ClubMatchesFeatureBase {
}
