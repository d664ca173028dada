/*
 * Produces a PersonStatisticsScreenStateMapper by asking the injected provider for a
 * PersonStatisticsItemsMapper and passing it to the module's providePersonState. In the component
 * that provider is the items-mapper factory, so each get here also runs providePersonDataCreator
 * once, and nothing is cached between calls.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.state.PersonStatisticsScreenStateMapper;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsItemsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonStateFactory implements Factory<PersonStatisticsScreenStateMapper> {
    private final StatisticsModule module;

    // Supplies the PersonStatisticsItemsMapper that is passed to the module as dataCreator.
    private final Provider<PersonStatisticsItemsMapper> personViewModelProvider;

    public PersonStateFactory(StatisticsModule module,
            Provider<PersonStatisticsItemsMapper> personViewModelProvider) {
        this.module = module;
        this.personViewModelProvider = personViewModelProvider;
    }

    @Override
    public PersonStatisticsScreenStateMapper get() {
        // The mapper is fetched first, so if that fetch throws, providePersonState is never
        // called.
        return proxyProvidePersonState(module, personViewModelProvider.get());
    }

    public static PersonStateFactory create(StatisticsModule module,
            Provider<PersonStatisticsItemsMapper> personViewModelProvider) {
        return new PersonStateFactory(module, personViewModelProvider);
    }

    public static PersonStatisticsScreenStateMapper proxyProvidePersonState(StatisticsModule instance,
            PersonStatisticsItemsMapper dataCreator) {
        // A null from providePersonState throws a NullPointerException here instead of reaching
        // the person view model factory.
        return Preconditions.checkNotNullFromProvides(instance.providePersonState(dataCreator));
    }
}
