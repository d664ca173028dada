/*
 * Static setters that write a presenter, a lazy view model factory and a control presenter into
 * BaseClubMainFragment fields without checks. Each setter writes a different field, so they can be
 * called in any order, and repeating a call replaces the earlier value.
 */
package com.valvorix.common.common_main.presentation;

import com.valvorix.common.common_main.presentation.control.ControlPresenter;

public abstract class MainFragmentInjector {
    public static void injectCommonMainPresenter(BaseClubMainFragment baseClubMainFragment, CommonMainPresenter commonMainPresenter) {
        baseClubMainFragment.presenter = commonMainPresenter;
    }

    public static void injectViewModelFactory(BaseClubMainFragment baseClubMainFragment, dagger.Lazy provider) {
        baseClubMainFragment.viewModelFactory = provider;
    }

    public static void injectControlPresenter(BaseClubMainFragment baseClubMainFragment, ControlPresenter controlPresenter) {
        baseClubMainFragment.controlPresenter = controlPresenter;
    }
}
