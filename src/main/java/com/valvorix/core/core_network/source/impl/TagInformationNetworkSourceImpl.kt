package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.MatchLineUpMapper
import com.valvorix.core.core_network.mapper.TagMapper
import com.valvorix.core.core_network.source.TagInformationNetworkSource

internal class TagInformationNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val playersMapper: MatchLineUpMapper,
    private val tagsMapper: TagMapper,
    private val localeMapper: LanguageMapper,
) : TagInformationNetworkSource
