/*
 * Has one accessor, which returns a GetPageShareLinkInteractor.
 */
package com.valvorix.common.common_bl.page.di;

import com.valvorix.common.common_bl.page.domen.GetPageShareLinkInteractor;

public interface PageProvider {
    GetPageShareLinkInteractor getPageRepository();
}
