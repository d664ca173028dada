/*
 * Declares fetchTagCategories for a tag id as a suspending call taking a Continuation.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor;

import kotlin.coroutines.Continuation;

public interface GetTournamentTopPlayersStats {
    public abstract Object fetchTagCategories(String tagId, Continuation continuation);
}
