/*
 * The kinds of tag: person, team or tournament, football or not, plus ALL and CUSTOM.
 */
package com.valvorix.common.common_models.domain.tags

enum class TagCategory {
    ALL,
    CUSTOM,
    FOOTBALL_PERSON,
    FOOTBALL_TEAM,
    FOOTBALL_TOURNAMENT,
    NON_FOOTBALL_PERSON,
    NON_FOOTBALL_TEAM,
    NON_FOOTBALL_TOURNAMENT
}
