/*
 * Builds a TournamentStatisticsStateReducer by passing three mappers to the module's
 * provideTournamentState: a tournament UI mapper, a players bottom sheet mapper and a teams bottom
 * sheet mapper. Each get draws a fresh value from every provider in that order and then calls the
 * module once. The tournament view model factory receives this factory as a provider, so each
 * reducer it asks for repeats the whole build.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsPlayersBottomSheetDialogUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsTeamsBottomSheetDialogUIMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.mapper.StatisticsTournamentUIMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TournamentStateFactory implements Factory<TournamentStatisticsStateReducer> {
    private final StatisticsModule module;

    private final Provider<StatisticsTournamentUIMapper> tournamentMapperProvider;

    private final Provider<RankStatsPlayersBottomSheetDialogUIMapper> rankStatsMapperProvider;

    // Supplies the teams bottom sheet mapper that becomes the module's third argument.
    private final Provider<RankStatsTeamsBottomSheetDialogUIMapper> rankStatsExtendedMapperProvider;

    public TournamentStateFactory(StatisticsModule module,
            Provider<StatisticsTournamentUIMapper> tournamentMapperProvider,
            Provider<RankStatsPlayersBottomSheetDialogUIMapper> rankStatsMapperProvider,
            Provider<RankStatsTeamsBottomSheetDialogUIMapper> rankStatsExtendedMapperProvider
            ) {
        this.module = module;
        this.tournamentMapperProvider = tournamentMapperProvider;
        this.rankStatsMapperProvider = rankStatsMapperProvider;
        this.rankStatsExtendedMapperProvider = rankStatsExtendedMapperProvider;
    }

    @Override
    public TournamentStatisticsStateReducer get() {
        // In the component, one get runs the tournament mapper chain (three module methods), then
        // the players bottom sheet mapper (provideRankStatsAttributeMapper and
        // provideBottomSheetUIMapper), then the third provider, and finally
        // provideTournamentState. That is at least six module calls for a single reducer.
        return proxyProvideTournamentState(module, tournamentMapperProvider.get(), rankStatsMapperProvider.get(), rankStatsExtendedMapperProvider.get());
    }

    public static TournamentStateFactory create(StatisticsModule module,
            Provider<StatisticsTournamentUIMapper> tournamentMapperProvider,
            Provider<RankStatsPlayersBottomSheetDialogUIMapper> rankStatsMapperProvider,
            Provider<RankStatsTeamsBottomSheetDialogUIMapper> rankStatsExtendedMapperProvider
            ) {
        return new TournamentStateFactory(module, tournamentMapperProvider, rankStatsMapperProvider, rankStatsExtendedMapperProvider);
    }

    public static TournamentStatisticsStateReducer proxyProvideTournamentState(StatisticsModule instance,
            StatisticsTournamentUIMapper statisticsTournamentMapper,
            RankStatsPlayersBottomSheetDialogUIMapper rankStatsBottomSheetDialogUIMapper,
            RankStatsTeamsBottomSheetDialogUIMapper rankStatsExtendedBottomSheetDialogUIMapper
            ) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideTournamentState(statisticsTournamentMapper, rankStatsBottomSheetDialogUIMapper, rankStatsExtendedBottomSheetDialogUIMapper));
    }
}
