package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The rows of one post page; a failed load leaves the error row, whose retry loads again.
 */
class PostContentViewModel(
    private val postId: String,
    private val postInteractor: PostInteractor,
) : ViewModel(), ContainerHost<List<Any>, Nothing> {

    override val container: Container<List<Any>, Nothing> = container(
        initialState = listOf(LoaderItem()),
        onCreate = { load() },
    )

    fun load() = intent {
        reduce { listOf(LoaderItem()) }
        postInteractor.reloadData(postId, null).collect { data -> reduce { data.items } }
    }
}
