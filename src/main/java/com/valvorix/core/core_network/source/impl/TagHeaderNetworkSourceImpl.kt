/*
 * Holds an Apollo client, a language mapper and three header mappers, for person, team and
 * tournament by their field names, as a TagHeaderNetworkSource with no members of its own.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper
import com.valvorix.core.core_network.mapper.TagHeaderMapper2
import com.valvorix.core.core_network.mapper.TagHeaderTournamentMapper
import com.valvorix.core.core_network.source.TagHeaderNetworkSource

internal class TagHeaderNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
    private val tagHeaderPersonMapper: TagHeaderMapper,
    private val tagHeaderTeamMapper: TagHeaderMapper2,
    private val tagHeaderTournamentMapper: TagHeaderTournamentMapper,
) : TagHeaderNetworkSource
