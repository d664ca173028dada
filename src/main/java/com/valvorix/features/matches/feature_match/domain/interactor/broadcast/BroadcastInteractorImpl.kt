/*
 * Builds the state of the match broadcast screen. getBroadcast reloads match details from the
 * broadcast repository and emits one BroadcastState per collection: on success the content creator
 * turns the details into an ordered list of render items, and on a failure result or a thrown
 * exception it emits an error state instead. The loading and the content building run on the IO
 * dispatcher. The two notification-description methods pass through to the match repository, also
 * on the IO dispatcher.
 */
package com.valvorix.features.matches.feature_match.domain.interactor.broadcast

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.ErrorContentItem
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.models.MatchDetailsModel
import com.valvorix.features.matches.feature_match.domain.interactor.content_creator.MatchContentCreator
import com.valvorix.features.matches.feature_match.domain.model.BroadcastDivider
import com.valvorix.features.matches.feature_match.domain.model.BroadcastEmptyItem
import com.valvorix.features.matches.feature_match.domain.model.BroadcastState
import com.valvorix.features.matches.feature_match.domain.repository.BroadcastRepository
import com.valvorix.features.matches.feature_match.domain.repository.MatchRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class BroadcastInteractorImpl(
    private val contentCreator: MatchContentCreator,
    private val broadcastRepository: BroadcastRepository,
    private val matchRepository: MatchRepository,
    private val dispatcherProvider: DispatcherProvider
): BroadcastInteractor {

    override fun getBroadcast(matchId: String): Flow<BroadcastState> {
        return flow {
            // An exception from reloadData or from buildContent is handled by the catch below;
            // flowOn moves this whole block to the IO dispatcher, while the collector keeps its
            // own context.
            when (val result = broadcastRepository.reloadData(matchId)) {
                is OperationResult.Success<MatchDetailsModel> -> emit(buildContent(result.data))
                is OperationResult.Failure<MatchDetailsModel> -> emit(buildErrorState(result.error))
            }
        }.catch { exception ->
            Logger.logError(exception)
            // After the error state is emitted the flow completes, so a retry needs a new
            // getBroadcast call.
            emit(buildErrorState(exception))
        }.flowOn(dispatcherProvider.ioDispatcher)
    }

    /**
     * withContext moves the repository read off the caller's dispatcher, so this can be called
     * from the main thread.
     */
    override suspend fun isNeedShowMatchNotificationsDescription(): Boolean =
        withContext(dispatcherProvider.ioDispatcher) {
            matchRepository.isNeedShowMatchNotificationsDescription()
        }

    override suspend fun setDontShowMatchNotificationsDescription() {
        withContext(dispatcherProvider.ioDispatcher) {
            matchRepository.setDontShowMatchNotificationsDescription()
        }
    }

    /**
     * An error state holds a single ErrorContentItem to render and keeps the throwable; its other
     * fields are not set here.
     */
    private fun buildErrorState(exception: Throwable): BroadcastState =
        BroadcastState(
            renderItems = listOf(ErrorContentItem()),
            error = exception,
        )

    /**
     * The sort is derived from the match state once and used both to order the broadcast items and
     * as the sort stored in the returned state, so the two always agree.
     */
    private fun buildContent(matchDetails: MatchDetailsModel): BroadcastState {
        val sort = contentCreator.getBroadcastSort(matchDetails.matchState)
        val matchContent = buildList {

            // шапка: дата, команды, счёт
            add(contentCreator.createMatchHeader(matchDetails))

            // дополнительная информация: тип матча, стадион, etc...
            add(contentCreator.createMatchInfo(matchDetails))

            // боковой бар: группировка, лайки, поделиться
            add(contentCreator.createSubscriptionBlock(matchDetails))

            // формации команд
            contentCreator.createFormationsItem(matchDetails)?.let(::add)

            // A null result means the match has no chat section and nothing is added. An empty
            // list adds a divider and BroadcastEmptyItem. A non-empty list adds a divider, a
            // header, an optional all-comments button and then the items.
            val broadcast = contentCreator.createAllBroadcastItems(
                broadcast = matchDetails.broadcast,
                sort = sort,
            )

            // чат матча
            if (broadcast != null) {
                add(BroadcastDivider())

                // ключевые моменты
                if(broadcast.isNotEmpty()) {
                    add(contentCreator.createBroadcastHeader(matchDetails.matchState))
                    // The all-comments button is added only when the creator returns one, and it
                    // always comes before the broadcast items.
                    contentCreator.buildAllCommentsButton(matchDetails.broadcast)?.let(::add)

                    addAll(broadcast)
                } else {
                    add(BroadcastEmptyItem())
                }
            }

            if (isEmpty()) {
                add(EmptyItem())
            }
        }

        // Besides the render list, the state carries the raw broadcast and the sort for later use,
        // copies subtitle into cursor and isHighlighted into exists, and passes matchState through
        // unchanged.
        return BroadcastState(
            renderItems = matchContent,
            cursor = matchDetails.subtitle,
            broadcast = matchDetails.broadcast,
            sort = sort,
            exists = matchDetails.isHighlighted,
            matchState = matchDetails.matchState
        )
    }
}
