package com.valvorix.features.matches.feature_match.domain.interactor.broadcast;

import kotlin.coroutines.Continuation;

public interface BroadcastLiveInteractor {

    Object sendBroadcastMessage(String message, String token, Continuation continuation);

    /**
     * Deletion is keyed only by token, with no message text.
     */
    Object deleteBroadcastMessage(String token, Continuation continuation);


}
