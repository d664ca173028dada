/*
 * Builds each admin interactor on demand from the module's dependencies. Nothing is cached: every
 * getter returns a new instance, so a caller that needs one shared object must keep it. The four
 * networked interactors each take the admin network source and the ResultHandler, read afresh from
 * the dependencies on every call. They share the same objects only if the dependencies return the
 * same ones each time.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.impl.AddReactionsToContentInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminCommentsInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.DeleteUserPostInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.PermanentlyBanUserInteractorImpl
import com.valvorix.common.common_bl.admin.domain.impl.TemporaryBanUserInteractorImpl

class AdminComponent private constructor(
    private val dependencies: AdminDependencies,
) : AdminApi {

    /**
     * dependencies.adminNetworkSource calls the Java getter getAdminNetworkSource each time it is
     * read.
     */
    override fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor =
        AddReactionsToContentInteractorImpl(dependencies.adminNetworkSource, dependencies.resultHandler)

    override fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor =
        PermanentlyBanUserInteractorImpl(dependencies.adminNetworkSource, dependencies.resultHandler)

    override fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor =
        TemporaryBanUserInteractorImpl(dependencies.adminNetworkSource, dependencies.resultHandler)

    override fun getDeleteUserPostInteractor(): DeleteUserPostInteractor =
        DeleteUserPostInteractorImpl(dependencies.adminNetworkSource, dependencies.resultHandler)

    /**
     * The comments interactor needs no dependencies, so it is built with an empty constructor.
     */
    override fun getAdminCommentsInteractor(): AdminCommentsInteractor = AdminCommentsInteractorImpl()

    companion object {
        // Unlike ComplaintsCoreComponent.create, this returns the concrete AdminComponent rather
        // than its AdminApi interface.
        fun create(dependencies: AdminDependencies): AdminComponent = AdminComponent(dependencies)
    }
}
