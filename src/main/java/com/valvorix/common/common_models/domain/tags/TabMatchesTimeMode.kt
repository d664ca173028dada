/*
 * The time modes of a tag's matches tab; RESULTS is the only one.
 */
package com.valvorix.common.common_models.domain.tags

enum class TabMatchesTimeMode {
    RESULTS
}
