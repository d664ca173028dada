package com.valvorix.core.core_network.mapper

class TagTabMatchesMapper(
    private val teaserMatchesMapper: TeaserMatchesMapper,
    private val commonMapper: CommonMapper,
)
