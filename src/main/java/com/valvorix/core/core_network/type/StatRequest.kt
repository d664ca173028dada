package com.valvorix.core.core_network.type

import com.apollographql.apollo3.api.Optional

/**
 * input statRequest { year: Int! window: statWindowTransfers! teamIds: [ID!] inOut: statInOut! page: Int! sort: statTransferSort! perPage: Int! }
 */
data class StatRequest(
    val year: Int,
    val window: StatWindowTransfers,
    val teamIds: Optional<List<String>?> = Optional.Absent,
    val inOut: StatInOut,
    val page: Int,
    val sort: StatTransferSort,
    val perPage: Int,
)
