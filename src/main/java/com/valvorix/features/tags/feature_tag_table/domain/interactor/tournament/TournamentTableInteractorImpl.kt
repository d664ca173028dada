package com.valvorix.features.tags.feature_tag_table.domain.interactor.tournament

import com.valvorix.features.tags.feature_tag_table.domain.repository.TableRepository

class TournamentTableInteractorImpl(
    private val repository: TableRepository,
) : TournamentSeasonsInteractor {
    /**
     * The tag, null included, is passed to the repository unchanged.
     */
    override suspend fun loadTags(tag: String?) = repository.loadTags(tag)
}
