package com.valvorix.features.matches.feature_match.domain.repository;

import kotlin.coroutines.Continuation;

public interface BroadcastRepository {
    /**
     * Suspend-style call: the messages come back through the continuation.
     */
    Object getBroadcastMessages(String str, Continuation continuation);

    Object saveBroadcastMessage(String str, String str2, Continuation continuation);


}
