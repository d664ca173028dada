/*
 * Maps the exact application id this resolver was built with to its AppType, failing fast for any
 * id missing from the table.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder

import com.valvorix.common.common_models.domain.app.AppType

class AppTypeResolver(
    private val appId: String,
) {

    fun resolveAppType(): AppType {
        // Matching is exact and case-sensitive, so an id that differs from an entry only in letter
        // case, or has a suffix, falls to else. Several ids can map to the same style of type, but
        // each id yields one AppType. Any unlisted id throws IllegalStateException on every call,
        // so a new app id needs a branch here before resolveAppType can be used for it.
        return when (appId) {
            "org.talnotix.inter" -> AppType.INTER
            "org.talnotix.milan" -> AppType.AC_MILAN
            "org.talnotix.arsenal" -> AppType.ARSENAL
            "org.talnotix.realmadrid2018" -> AppType.REAL_MADRID
            "org.talnotix.liverpool" -> AppType.LIVERPOOL_FC
            "org.talnotix.chelsea" -> AppType.CHELSEA
            "org.talnotix.mu" -> AppType.MAN_UTD

            "org.talnotix.bayern" -> AppType.FC_BAYERN
            "org.talnotix.juventus" -> AppType.JUVENTUS
            "org.talnotix.psg" -> AppType.PSG
            "org.talnotix.fcbarcelona2018" -> AppType.FC_BARCELONA

            "ru.sports.dinamokiev" -> AppType.DYNAMO_KYIV
            "ru.sports.shakhtar" -> AppType.SHAKHTAR
            "com.valvorix.dortmund" -> AppType.DORTMUND

            "ru.sports.upl" -> AppType.FOOTBALL_UA

            "com.valvorix.ua" -> AppType.VALVORIX_UA
            "com.valvorix.by" -> AppType.VALVORIX_BY
            else -> throw IllegalStateException("Can not match application id $appId to any AppType")
        }
    }
}
