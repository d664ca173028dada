/*
 * Runs the tags main screen on an Orbit MVI container. When the container is first used, it starts
 * six collectors and one data load. Each collector turns a topic from the event mediator into a
 * one-shot side effect for the screen. reloadData maps results from the interactor into the screen
 * state and sets the loading and error flags. The constructor arguments tagId, selectedTab and
 * tournamentId decide what is loaded and which tab opens first.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.tags.TagsTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserDataLocalSource
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class TagsMainViewModel(
    private val tagId: String,
    private val selectedTab: TagsTab?,
    private val tournamentId: Int?,
    private val tagsMainInteractor: TagsMainInteractor,
    private val userDataLocalSource: UserDataLocalSource,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val tabUIMapper: TagsTabUiMapper,
) : ViewModel(), ContainerHost<TagsMainScreenState, TagsMainEvent> {

    /**
     * onCreate starts each collector in its own intent. Orbit runs intents concurrently, so the
     * endless collect in one collector does not hold back the collectors after it or the data
     * load.
     */
    override val container =
        container<TagsMainScreenState, TagsMainEvent>(
            TagsMainScreenState.defaultState(),
            onCreate = {
                collectOpenTableEvent()
                collectOpenCalendarEvent()
                collectOpenSquadEvent()
                collectOpenStatisticEvent()
                collectOpenCareerEvent()
                collectOpenTransfersEvent()
                reloadData()
            }
        )

    /**
     * The collected event's payload is ignored, so every emission on the "open_table" topic posts
     * the same TableEvent instance. The five collectors below work the same way, each for its own
     * topic and event.
     */
    private fun collectOpenTableEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_table")
                .collect { event ->
                    postSideEffect(TagsMainEvent.TableEvent.instance)
                }
        }
    }

    private fun collectOpenCalendarEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_calendar")
                .collect { event ->
                    postSideEffect(TagsMainEvent.CalendarEvent.instance)
                }
        }
    }

    private fun collectOpenSquadEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_squad")
                .collect { event ->
                    postSideEffect(TagsMainEvent.SquadEvent.instance)
                }
        }
    }

    private fun collectOpenStatisticEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_statistic")
                .collect { event ->
                    postSideEffect(TagsMainEvent.StatisticEvent.instance)
                }
        }
    }

    private fun collectOpenCareerEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_career")
                .collect { event ->
                    postSideEffect(TagsMainEvent.CareerEvent.instance)
                }
        }
    }

    private fun collectOpenTransfersEvent() {
        intent {
            eventMediator.sendEventsByTopics("open_transfers")
                .collect { event ->
                    postSideEffect(TagsMainEvent.TransfersEvent.instance)
                }
        }
    }

    /**
     * Runs outside any intent, so navigation happens at once on the caller's thread.
     */
    fun navigateBack() {
        appNavigator.back()
    }

    /**
     * The user id is read when the intent runs, so the profile opened is whichever user is stored
     * at that moment.
     */
    fun openProfile() {
        intent {
            appNavigator.openUserProfile(userDataLocalSource.getUserId())
        }
    }

    /**
     * Public so the screen can retry after a failure; each call starts a new collection of the
     * interactor's flow.
     */
    fun reloadData() {
        intent {
            tagsMainInteractor.reloadData(tagId)
                .onStart {
                    // onStart runs before the first result, so a retry clears an earlier error
                    // flag and shows loading at once.
                    reduce { state.copy(loading = true, error = false) }
                }
                .collect {
                    when (it) {
                        is OperationResult.Success -> {
                            // tournamentTour and startTab come from constructor arguments rather
                            // than the loaded data, so every reload sets the same values. error is
                            // left false from onStart.
                            reduce {
                                state.copy(
                                    tagObjectName = it.data.name,
                                    tagId = it.data.id,
                                    tagCategory = it.data.category,
                                    tagObjectLogo = it.data.image,
                                    tagHRU = it.data.seoPagePath,
                                    tagObjectId = it.data.statObjectId,
                                    tournamentTour = tournamentId,
                                    availableTabs = tabUIMapper.map(it.data.tabs),
                                    startTab = selectedTab,
                                    loading = false
                                )
                            }
                        }
                        is OperationResult.Failure -> {
                            // Only the flags change here, so fields filled by an earlier
                            // successful load stay in the state.
                            reduce { state.copy(loading = false, error = true) }
                        }
                    }
                }
        }
    }
}
