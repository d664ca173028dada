package com.valvorix.features.matches.feature_match.domain.interactor.broadcast;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface BroadcastInteractor {

    /**
     * Suspend-style call: the returned Object is either the result or the coroutine suspension
     * marker.
     */
    Object fetchBroadcastMessages(Continuation continuation);

    Object refreshBroadcast(Continuation continuation);

    Flow observeBroadcastButtons(String type);
}
