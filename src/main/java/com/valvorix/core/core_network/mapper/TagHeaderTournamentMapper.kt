/*
 * A mapper class built around a CommonMapper passed to its constructor.
 */
package com.valvorix.core.core_network.mapper

class TagHeaderTournamentMapper(
    private val commonMapper: CommonMapper,
)
