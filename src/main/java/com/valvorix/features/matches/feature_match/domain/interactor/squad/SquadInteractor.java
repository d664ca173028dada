package com.valvorix.features.matches.feature_match.domain.interactor.squad;

import kotlin.coroutines.Continuation;

public interface SquadInteractor {

    /**
     * The squad is fetched per team, not per match.
     */
    Object fetchSquad(String teamId, Continuation continuation);

}
