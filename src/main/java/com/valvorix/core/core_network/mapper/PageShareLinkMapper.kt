/*
 * Builds the share-link GraphQL query for a page intent, using the language mapper to turn the
 * locale code into the query's locale. The intent's tag id, page type and tab are copied into a
 * PageInput. The private helpers translate the app's enums into the schema's enums, and only the
 * tab helper can reject a value, which it does by throwing.
 */
package com.valvorix.core.core_network.mapper

import com.apollographql.apollo3.api.Optional
import com.valvorix.common.common_models.domain.tags.TagTabType
import com.valvorix.core.core_network.PageShareUrlQuery
import com.valvorix.core.core_network.models.PageShareLinkIntent
import com.valvorix.core.core_network.type.PageInput
import com.valvorix.core.core_network.type.PageType
import com.valvorix.core.core_network.type.TagInput
import com.valvorix.core.core_network.type.TagPageType
import com.valvorix.core.core_network.type.TagTab

class PageShareLinkMapper(
    private val localeMapper: LanguageMapper,
) {
    fun mapShareLink(intent: PageShareLinkIntent, localeCode: String) = when (intent) {
        is PageShareLinkIntent.TagIntent -> {
            PageShareUrlQuery(
                type = PageType.TAG,
                locale = localeMapper.fromLocaleCode(localeCode),
                input = buildTagShareInput(intent),
            )
        }
    }

    private fun buildTagShareInput(intent: PageShareLinkIntent) = when (intent) {
        is PageShareLinkIntent.TagIntent -> {
            PageInput(
                tag = Optional.present(
                    TagInput(
                        id = intent.tagId,
                        type = mapTagPageType(intent.tagPageType),
                        tab = Optional.present(mapTagTab(intent.tabType)),
                    ),
                ),
            )
        }
    }

    private fun mapTagPageType(type: PageShareLinkIntent.TagPageType) = when (type) {
        PageShareLinkIntent.TagPageType.TOURNAMENT -> TagPageType.TOURNAMENT
        // Teams are addressed as clubs in the schema's page type.
        PageShareLinkIntent.TagPageType.TEAM -> TagPageType.CLUB
    }

    /**
     * Several tabs change name, for example FIXTURES becomes CALENDAR and STATS becomes STAT. Any
     * other TagTabType throws IllegalArgumentException, which propagates out of mapShareLink to
     * its caller.
     */
    private fun mapTagTab(type: TagTabType) = when (type) {
        TagTabType.NEWS -> TagTab.NEWS
        TagTabType.BLOGS -> TagTab.BLOG
        TagTabType.TEAMS -> TagTab.TEAM
        TagTabType.TABLE -> TagTab.TABLE
        TagTabType.FIXTURES -> TagTab.CALENDAR
        TagTabType.TRANSFERS -> TagTab.TRANSFER
        TagTabType.STATS -> TagTab.STAT
        else -> throw IllegalArgumentException("Unsupported Tag Tab $type")
    }
}
