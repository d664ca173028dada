package com.valvorix.features.matches.feature_match.domain.interactor.match;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface MatchInteractor {

    /**
     * Suspend-style: the result comes back through the continuation or as the return value.
     */
    Object fetchMatch(Continuation continuation);

    Object refreshMatch(Continuation continuation);

    /**
     * Both arguments are Strings, so swapping matchId and matchState still compiles.
     */
    Flow observeMatchEvents(String matchId, String matchState);


}
