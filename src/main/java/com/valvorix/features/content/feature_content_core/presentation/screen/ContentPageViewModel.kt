/*
 * Orbit-based page state as a plain row list. Creation starts a load, and each load shows a lone
 * loader row until reloadData's flow emits, then replaces the rows with each ContentData's items.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.content.feature_content_core.domain.model.ContentData
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The rows of one news or post page; a failed load leaves the error row, whose retry loads again.
 */
abstract class ContentPageViewModel(
    private val reloadData: () -> Flow<ContentData>,
) : ViewModel(), ContainerHost<List<Any>, Nothing> {

    override val container: Container<List<Any>, Nothing> = container(
        initialState = listOf(LoaderItem()),
        onCreate = { load() },
    )

    fun load() = intent {
        // Reset first, so a retry swaps the error row for the loader before the flow emits.
        reduce { listOf(LoaderItem()) }
        reloadData().collect { data -> reduce { data.items } }
    }
}
