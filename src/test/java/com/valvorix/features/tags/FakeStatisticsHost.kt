/*
 * Builds a TagStatisticsDependencies graph for tests out of reflection proxies. Real network
 * sources and mappers run over an Apollo client pointed at backendUrl, and the Teams and
 * Tournaments components are built from their own proxied dependencies and supply the interactors.
 * TagStatisticsTestApp builds a new graph on every Provider.get(). backendUrl has to be assigned
 * before the first build.
 */
package com.valvorix.features.tags

import com.valvorix.core.core_network.source.impl.SeasonNetworkSourceImpl
import com.valvorix.core.core_network.mapper.SeasonMapper
import android.app.Application
import com.valvorix.common.common_bl.teams.di.TeamsComponentBuilder
import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsDependencies
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.dagger.AppDependenciesProvider
import com.valvorix.common.common_utils.event_mediator.EventMediatorImpl
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_ads.presentation.impl.AdsPresenterImpl
import com.valvorix.common.common_utils.result_handler.ResultHandlerImpl
import com.valvorix.core.core_network.di.NetworkClientModule
import com.valvorix.core.core_network.mapper.CommonMapper
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.mapper.NetworkMatchMapper
import com.valvorix.core.core_network.mapper.PlayersStatisticsMapper
import com.valvorix.core.core_network.mapper.TagStatisticsTournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMapper
import com.valvorix.core.core_network.mapper.TournamentMatchMapper
import com.valvorix.core.core_network.mapper.TournamentSquadMapper
import com.valvorix.core.core_network.source.impl.TagStatisticsNetworkSourceImpl
import com.valvorix.core.core_network.source.impl.TournamentsNetworkSourceImpl
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.features.tags.feature_tag_statistics.di.TagStatisticsDependencies
import com.valvorix.module_injector.ComponentDependencies
import java.lang.reflect.Proxy
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.Test

/**
 * Each get() calls create(this), so every request gets a new graph, client and components.
 */
class TagStatisticsTestApp : Application(), AppDependenciesProvider {
    override val dependencies: Map<Class<out ComponentDependencies>, Provider<ComponentDependencies>> = mapOf(TagStatisticsDependencies::class.java to Provider<ComponentDependencies> { FakeStatisticsHost.create(this) })
}

/** The host's side of a statistics tab: rankings, seasons and a player's statistics come from the stand-in backend. */
object FakeStatisticsHost {
    /**
     * lateinit: reading it before assignment throws UninitializedPropertyAccessException. create
     * reads it once, so a later change affects only graphs built later.
     */
    lateinit var backendUrl: String

    /**
     * A proxy that passes every call's method name and raw arguments to answer. The arguments are
     * null for a method with no parameters.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Every ResourceManager method returns app.getString of its first argument. Format arguments
     * and quantities are ignored, so formatted and plural texts come back as the plain resource
     * string.
     */
    fun resources(app: Application): ResourceManager = answering { _, args -> app.getString(args!![0] as Int) }

    fun create(app: Application): TagStatisticsDependencies {
        val url = backendUrl
        // The endpoint provider and the default endpoint are both the URL captured above.
        val apollo = NetworkClientModule().provideApolloClient(client = OkHttpClient(), endpointProvider = { url }, defaultEndpointUrl = url)
        val common = CommonMapper()
        // One statistics source serves both the Teams component and getNetworkSource, so both go
        // through the same client and mappers.
        val statistics = TagStatisticsNetworkSourceImpl(
            apollo, TagStatisticsTournamentMapper(common), PlayersStatisticsMapper(NetworkMatchMapper(common), common),
            TournamentMatchMapper(common), LanguageMapper(),
        )
        // Answers "en" for getLanguage and null for every other settings call. The same object
        // goes to Teams, Tournaments and the returned graph.
        val settings: MainSettingsDataSource = answering { name, _ -> if (name == "getLanguage") "en" else null }
        val resultHandler = ResultHandlerImpl(DispatcherProviderImpl())
        // The Teams component asks its dependencies by getter name. Unlisted getters answer null.
        val teams = TeamsComponentBuilder.createBuilder().dependencies(answering<TeamsDependencies> { name, _ ->
            when (name) {
                "getTagStatisticsNetworkSource" -> statistics
                "getSeasonNetworkSource" -> SeasonNetworkSourceImpl(apollo, SeasonMapper())
                "getMainSettings" -> settings
                "getResultHandler" -> resultHandler
                else -> null
            }
        }).build()
        // Built the same way as Teams, with its own tournaments network source.
        val tournaments = TournamentsComponent.create(answering<TournamentsDependencies> { name, _ ->
            when (name) {
                "getTournamentsNetworkSource" -> TournamentsNetworkSourceImpl(apollo, TournamentMapper(), TournamentSquadMapper(), LanguageMapper())
                "getMainSettings" -> settings
                "getResultHandler" -> resultHandler
                else -> null
            }
        })
        // The getTeamsDomain getters hand out interactors of the Teams component built above.
        // getResourceManager, getCoroutines, getEventMediator and getAdsPresenter build a new
        // object on each call. Any getter not listed falls through to a proxy of its declared
        // return type whose methods all return null; getMethod(name) finds only a getter without
        // parameters.
        return answering { name, _ ->
            when (name) {
                "getNetworkSource" -> statistics
                "getTeamsDomainC" -> teams.getSeasonPlayersRankStatsInteractor()
                "getTeamsDomainB" -> teams.getPlayersRankStatInteractor()
                "getTeamsDomainA" -> teams.getPlayersPerGameRankStatInteractor()
                "getTeamsDomainL" -> teams.getTeamStatsListProvider()
                "getTeamsDomainK" -> teams.getTeamPerGameStatsUseCase()
                "getTournamentsDomain" -> tournaments.getTournamentsDomainInteractor()
                "getResourceManager" -> resources(app)
                "getMainSettings" -> settings
                "getCoroutines" -> DispatcherProviderImpl()
                "getEventMediator" -> EventMediatorImpl()
                "getAdsPresenter" -> AdsPresenterImpl()
                else -> Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TagStatisticsDependencies::class.java.getMethod(name).returnType)) { _, _, _ -> null }
            }
        }
    }
}
