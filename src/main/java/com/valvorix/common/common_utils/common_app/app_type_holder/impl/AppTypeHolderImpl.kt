/*
 * Derives fixed classification values from one AppType at construction and answers every query
 * from them. The group and standard flags are combined: isIntClubApp and isTeamApp split the CLUB
 * group by the standard flag.
 */
package com.valvorix.common.common_utils.common_app.app_type_holder.impl

import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.app.AppTypeGroup
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder

class AppTypeHolderImpl(private val appType: AppType, private val appId: String) : AppTypeHolder {

    /**
     * Only the two listed types become FLAGMAN and only FOOTBALL_UA becomes FOOTBALL; any other
     * type, including newly added ones, lands in CLUB.
     */
    private val group = when (appType) {
        AppType.VALVORIX_UA, AppType.VALVORIX_BY -> AppTypeGroup.FLAGMAN
        AppType.FOOTBALL_UA -> AppTypeGroup.FOOTBALL
        else -> AppTypeGroup.CLUB
    }

    /**
     * False for the three non-club types and for SHAKHTAR and DYNAMO_KYIV, which are still CLUB.
     * So SHAKHTAR gives isTeamApp true and isIntClubApp false, while a club type not listed here
     * gives the reverse.
     */
    private val standard = when (appType) {
        AppType.VALVORIX_UA, AppType.VALVORIX_BY, AppType.FOOTBALL_UA,
        AppType.SHAKHTAR, AppType.DYNAMO_KYIV,
        -> false
        else -> true
    }

    private val color = when (appType) {
        AppType.SHAKHTAR, AppType.DYNAMO_KYIV -> true
        else -> false
    }

    override fun getAppId(): String = appId

    override fun getAppType(): AppType = appType

    /**
     * Returns the standard flag, so it is false for the five types listed in that branch even
     * though each has an AppType.
     */
    override fun hasAppType(): Boolean = standard

    override fun getAppTypeGroup(): AppTypeGroup = group

    override fun isIntClubApp(): Boolean = group == AppTypeGroup.CLUB && standard

    override fun isNationalTeamApp(): Boolean = group == AppTypeGroup.FLAGMAN

    override fun isTeamApp(): Boolean = group == AppTypeGroup.CLUB && !standard
}
