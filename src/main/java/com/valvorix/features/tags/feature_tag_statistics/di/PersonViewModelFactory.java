/*
 * Produces a PersonStatisticsItemsMapper directly from the module's providePersonDataCreator, with
 * no other inputs. No result is kept, so get reruns that module method every time.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model.PersonStatisticsItemsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonViewModelFactory implements Factory<PersonStatisticsItemsMapper> {
    private final StatisticsModule module;

    public PersonViewModelFactory(StatisticsModule module) {
        this.module = module;
    }

    @Override
    public PersonStatisticsItemsMapper get() {
        // Called once for each get of the screen-state factory in the component.
        return proxyProvidePersonViewModel(module);
    }

    public static PersonViewModelFactory create(StatisticsModule module) {
        return new PersonViewModelFactory(module);
    }

    public static PersonStatisticsItemsMapper proxyProvidePersonViewModel(StatisticsModule instance) {
        // Fails with a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePersonDataCreator());
    }
}
