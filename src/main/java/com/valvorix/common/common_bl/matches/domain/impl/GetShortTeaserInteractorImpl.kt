/*
 * Builds the short teaser match list by choosing a loader by app type and then removing duplicate
 * matches by id. For the int-club app type, club and national team teasers are both loaded one
 * after the other and joined before the same de-duplication runs. The other app types use a single
 * loader each.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_models.domain.Result
import com.valvorix.common.common_models.domain.match.ShortTeaserMatch
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_api.flatMap
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.success
import com.valvorix.common.common_utils.result_api.zip

class GetShortTeaserInteractorImpl(
    private val getShortTeaserMatchesInteractor: GetShortTeaserMatchesInteractor,
    private val getPopularShortTeaserMatchesInteractor: GetPopularShortTeaserMatchesInteractor,
    private val getTeamShortTeaserMatchesInteractor: GetTeamShortTeaserMatchesInteractor,
    private val appTypeHolder: AppTypeHolder,
) : GetShortTeaserInteractor {

    override suspend fun execute(nationalTeamSlug: String, clubSlug: String): Result<List<ShortTeaserMatch>> {
        // The first true check wins, so isIntClubApp takes precedence over the national team and
        // team checks. Any other app type falls back to popular matches.
        val shortTeaser = when {
            appTypeHolder.isIntClubApp() -> loadIntClubTeaser(nationalTeamSlug = nationalTeamSlug, clubSlug = clubSlug)
            appTypeHolder.isNationalTeamApp() -> getShortTeaserMatchesInteractor.execute(nationalTeamSlug)
            appTypeHolder.isTeamApp() -> getTeamShortTeaserMatchesInteractor.execute(clubSlug)
            else -> getPopularShortTeaserMatchesInteractor.execute()
        }

        return shortTeaser.mapSuspend { teaserMatches ->
            val validMatches = HashSet<String>()
            val result = ArrayList<ShortTeaserMatch>()

            teaserMatches.forEach { match ->
                if (validMatches.add(match.id)) {
                    result.add(match)
                }
            }

            result
        }
    }

    // Up to three club matches followed by the national team matches
    private suspend fun loadIntClubTeaser(nationalTeamSlug: String, clubSlug: String): Result<List<ShortTeaserMatch>> {
        val clubTeaser =
            getTeamShortTeaserMatchesInteractor.execute(clubSlug)
        val nationalTeamTeaser = getShortTeaserMatchesInteractor.execute(nationalTeamSlug)

        // With five club matches and two national matches, the list holds the first three club
        // matches and then both national ones. A club match that also appears among the national
        // matches is later dropped by the de-duplication in execute.
        return zip(clubTeaser, nationalTeamTeaser).flatMap { (clubMatches, nationalTeamMatches) ->
            success(clubMatches.take(3) + nationalTeamMatches)
        }
    }
}
