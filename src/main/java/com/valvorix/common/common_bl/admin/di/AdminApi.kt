/*
 * Entry points of the admin module: adding reactions to content, banning a user permanently or for
 * a time, deleting a user's post, and an interactor for admin comments. Callers see only
 * interfaces.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor
import com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor

interface AdminApi {
    fun getAddReactionsToContentInteractor(): AddReactionsToContentInteractor
    fun getPermanentlyBanUserInteractor(): PermanentlyBanUserInteractor
    fun getTemporaryBanUserInteractor(): TemporaryBanUserInteractor
    fun getDeleteUserPostInteractor(): DeleteUserPostInteractor
    fun getAdminCommentsInteractor(): AdminCommentsInteractor
}
