/*
 * Builds the interactor once, at construction, and returns that same instance from every
 * getComplaintsInteractor call. The private constructor leaves create as the only way in, and
 * create returns the component typed as ComplaintsCoreApi, so callers see only the interface.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl

/**
 * The complaints core: its interactor sends complaints through the network source it is given.
 */
class ComplaintsCoreComponent private constructor(dependencies: ComplaintsCoreDependencies) : ComplaintsCoreApi {

    private val complaintsInteractor: ComplaintsInteractor =
        ComplaintsInteractorImpl(dependencies.provideComplaintsNetworkSource())

    override fun getComplaintsInteractor(): ComplaintsInteractor = complaintsInteractor

    companion object {

        fun create(dependencies: ComplaintsCoreDependencies): ComplaintsCoreApi = ComplaintsCoreComponent(dependencies)
    }
}
