/*
 * Static setters that write the fragment's injected fields directly, so those fields must be
 * visible from this package; the ads delegates arrive as an unresolved dagger.Lazy, and each call
 * overwrites any earlier value.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsViewModelFactory;

public abstract class TagPersonStatisticsFragmentMembersInjector {
    public static void injectAndroidInjector(TagPersonStatisticsFragment tagPersonStatisticsFragment, dagger.Lazy adsDelegatesProvider) {
        tagPersonStatisticsFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(TagPersonStatisticsFragment tagPersonStatisticsFragment, PersonStatisticsViewModelFactory personStatisticsViewModelFactory) {
        tagPersonStatisticsFragment.viewModelFactory = personStatisticsViewModelFactory;
    }
}
