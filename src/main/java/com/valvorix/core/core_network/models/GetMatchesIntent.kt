package com.valvorix.core.core_network.models

/**
 * What a request for a tag's matches asks for.
 */
class GetMatchesIntent {
    /**
     * Which of the matches to load; no caller names a value yet.
     */
    enum class MatchStatus
}
