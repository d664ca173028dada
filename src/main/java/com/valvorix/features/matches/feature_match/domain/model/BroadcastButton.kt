/*
 * The two broadcast views that a BroadcastButtonModel can mark as selected.
 */
package com.valvorix.features.matches.feature_match.domain.model

enum class BroadcastButton {
    ALL_COMMENTS,
    KEY_MOMENTS,
}
