package com.valvorix.features.matches.feature_match_center.domain.interactor.all;

import com.valvorix.common.common_models.domain.match.MatchState;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style contract: execute returns either its result or the coroutine suspension marker, so
 * callers must go through the continuation rather than read the return value directly.
 */
public interface GetTournamentsWithMatchesInteractor {

    /**
     * Holds the default-argument bridge for execute, since an interface method cannot carry
     * default values itself.
     */
    abstract class MatchesInteractorDefaults {
        /**
         * Each set bit in defaultsMask means the caller left that argument out, so the value
         * passed in that slot is ignored. Bit 0 is timeMillis and bit 1 is matchState. For
         * example, mask 3 replaces both, and mask 2 keeps the given time but clears the state.
         */
        public static Object execute$default(GetTournamentsWithMatchesInteractor getTournamentsWithMatchesInteractor, long timeMillis, MatchState matchState, Continuation continuation, int defaultsMask, Object marker) {
            // A non-null marker means this was a super call with defaults, which is rejected
            // rather than resolved.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            if ((defaultsMask & 1) != 0) {
                // The default time is read at call time, so two calls that both omit it get
                // different timestamps.
                timeMillis = System.currentTimeMillis();
            }
            if ((defaultsMask & 2) != 0) {
                // A null state is the default, so implementations of execute must accept null.
                matchState = null;
            }
            // Always dispatches to the instance's own execute, so overriding execute also changes
            // defaulted calls.
            return getTournamentsWithMatchesInteractor.execute(timeMillis, matchState, continuation);
        }
    }

    Object execute(long timeMillis, MatchState matchState, Continuation continuation);
}
