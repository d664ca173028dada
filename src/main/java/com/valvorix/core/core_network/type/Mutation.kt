/*
 * Exposes the schema's Mutation root as an ObjectType built from its name alone.
 */
package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
    }
}
