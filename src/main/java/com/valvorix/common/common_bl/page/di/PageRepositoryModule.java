/*
 * A static factory step that turns a PageShareLinkUseCase into a GetPageShareLinkInteractor
 * through PageModule.providePageInteractor. It throws NullPointerException if the module returns
 * null.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PageRepositoryModule implements Factory {
    public static GetPageShareLinkInteractor provideRepository(PageModule pageModule, PageShareLinkUseCase useCase) {
        return Preconditions.checkNotNullFromProvides(pageModule.providePageInteractor(useCase));
    }
}
