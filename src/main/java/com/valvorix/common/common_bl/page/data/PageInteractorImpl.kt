/*
 * Implements share by delegating to a PageShareLinkUseCase, which PageModule supplies as
 * PageRepositoryImpl; the OperationResult carrying the link string comes back untouched.
 */
package com.valvorix.common.common_bl.page.data

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.PageShareLinkIntent

internal class PageInteractorImpl(
    private val pageRepository: PageShareLinkUseCase,
) : GetPageShareLinkInteractor {

    override suspend fun share(intent: PageShareLinkIntent): OperationResult<String> = pageRepository.getPageShareLink(intent)
}
