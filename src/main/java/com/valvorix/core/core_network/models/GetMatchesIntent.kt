package com.valvorix.core.core_network.models

/**
 * What a request for a tag's matches asks for.
 */
class GetMatchesIntent {
    /**
     * Which of the matches to load: the coming ones or the played ones.
     */
    enum class MatchStatus { NOT_STARTED, ENDED }
}
