/*
 * Supplies the transfers feature's objects: a repository built from the network source, main
 * settings and result handler, and two interactors that each wrap that repository. The repository
 * has to be obtained first, since both interactor factories take it as their only input.
 */
package com.valvorix.common.common_bl.transfers.di

import com.valvorix.common.common_bl.transfers.data.GetTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.ObserveTransfersUseCaseImpl
import com.valvorix.common.common_bl.transfers.data.TransfersRepositoryImpl
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfers
import com.valvorix.common.common_bl.transfers.domain.TeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.TransfersNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class TransfersModule {

    /**
     * Hands out GetTransfersUseCaseImpl typed as TeamTransfersInteractor, so callers depend only
     * on that interface.
     */
    fun provideGetTransfersUseCase(transfersRepository: TransfersRepository): TeamTransfersInteractor {
        return GetTransfersUseCaseImpl(transfersRepository)
    }

    /**
     * Hands out ObserveTransfersUseCaseImpl typed as GetTournamentTransfers over the same
     * repository.
     */
    fun provideObserveTransfersUseCase(transfersRepository: TransfersRepository): GetTournamentTransfers {
        return ObserveTransfersUseCaseImpl(transfersRepository)
    }

    fun provideTransfersRepository(
        transfersNetworkSource: TransfersNetworkSource,
        settingsLocalSource: MainSettingsDataSource,
        resultHandler: ResultHandler,
    ): TransfersRepository {
        return TransfersRepositoryImpl(
            transfersNetworkSource,
            settingsLocalSource,
            resultHandler
        )
    }
}
