/*
 * Holds the result of the ModelFragment selection. It has an optional model reference with a
 * required id and an optional holder that carries the author's fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * A model page with the author that holds it.
 *
 * fragment ModelFragment on Model { modelRef { id holder { __typename ...AuthorFragment } } }
 */
data class ModelFragment(
    val modelRef: ModelFragment.ModelRef?,
) : Fragment.Data {
    data class ModelRef(
        val id: String,
        val holder: ModelFragment.ModelHolder?,
    )

    /**
     * __typename is kept beside authorFragment. Both are read from the same holder object in JSON.
     */
    data class ModelHolder(
        val __typename: String,
        val authorFragment: AuthorFragment,
    )
}
