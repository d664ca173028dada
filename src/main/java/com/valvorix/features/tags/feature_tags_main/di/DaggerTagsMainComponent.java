/*
 * Wires the tags main screen from the host's TagsMainDependencies and a TagsMainModule. The
 * Builder takes the dependencies, and build() creates one TagsMainComponentImpl. Its constructor
 * only sets up Provider lambdas, so nothing is fetched from the host until a provider is called.
 * inject() then hands those providers to the fragment through TagsMainFragmentInjector, some of
 * them wrapped in Lazy.
 */
package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagInformationNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor;
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository;
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragmentInjector;
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarScrollBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the tags main screen, built only through builder(). The repository is one per
 * component, so the tags it has loaded stay for as long as the component does.
 */
public final class DaggerTagsMainComponent {
    private DaggerTagsMainComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TagsMainDependencies dependencies;

        private Builder() {
        }

        public Builder setDependencies(TagsMainDependencies dependencies) {
            // A null argument fails here with NullPointerException rather than later inside a
            // provider.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public TagsMainComponent build() {
            // Calling build() without setDependencies throws IllegalStateException naming
            // TagsMainDependencies.
            Preconditions.checkBuilderRequirement(this.dependencies, TagsMainDependencies.class);
            // Every build creates a new module and a new component, and so also a new repository
            // with an empty cache.
            return new TagsMainComponentImpl(new TagsMainModule(), this.dependencies);
        }
    }

    private static final class TagsMainComponentImpl extends TagsMainComponent {
        private final TagsMainDependencies dependencies;
        private final Provider<TagsMainInteractor> interactorProvider;
        private final Provider<AppNavigator> appNavigatorProvider;
        private final Provider<EventMediator> eventMediatorProvider;
        private final Provider<UserDataLocalSource> userDataLocalSourceProvider;
        private final Provider<TagsTabUiMapper> tabUiMapperProvider;
        private final Provider<ScreensCounter> screensCounterProvider;
        private final Provider<ToolbarScrollBinder> toolbarScrollBinderProvider;

        /**
         * The module is kept only inside these lambdas; every binding is resolved on demand.
         */
        private TagsMainComponentImpl(TagsMainModule module, TagsMainDependencies dependencies) {
            this.dependencies = dependencies;
            // Host-backed providers call the dependencies getter on every get(). A null return
            // throws NullPointerException from checkNotNullFromComponent.
            Provider<ResultHandler> resultHandlerProvider = () -> (ResultHandler) Preconditions.checkNotNullFromComponent(dependencies.getResultHandler());
            Provider<TagInformationNetworkSource> networkSourceProvider = () -> (TagInformationNetworkSource) Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            Provider<MainSettingsDataSource> mainSettingsProvider = () -> (MainSettingsDataSource) Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            Provider<DispatcherProvider> dispatcherProvider = () -> (DispatcherProvider) Preconditions.checkNotNullFromComponent(dependencies.getCoroutines());
            // DoubleCheck memoizes the first repository under a lock, so all interactors built
            // below share its map of loaded tags.
            Provider<TagsMainRepository> repositoryProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(module.provideRepository(resultHandlerProvider.get(), networkSourceProvider.get())));
            // Not memoized: every get() builds a new interactor around the shared repository,
            // reading the settings and dispatcher from the host again.
            this.interactorProvider = () -> Preconditions.checkNotNullFromProvides(module.provideInteractor(repositoryProvider.get(), mainSettingsProvider.get(), dispatcherProvider.get()));
            this.appNavigatorProvider = () -> (AppNavigator) Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
            this.eventMediatorProvider = () -> (EventMediator) Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            this.userDataLocalSourceProvider = () -> (UserDataLocalSource) Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            // The mapper and the toolbar binder are likewise rebuilt on each get().
            this.tabUiMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTabUiMapper());
            this.screensCounterProvider = () -> (ScreensCounter) Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
            this.toolbarScrollBinderProvider = () -> Preconditions.checkNotNullFromProvides(module.provideToolbarScrollBinder());
        }

        @Override
        public void inject(TagsMainFragment fragment) {
            // The view model factory receives providers rather than instances, so the interactor
            // and the rest are built only when the factory asks for them.
            TagsMainFragmentInjector.setFragmentListener(fragment, new TagsMainFragment.ViewModelFactory(
                    this.interactorProvider, this.appNavigatorProvider, this.eventMediatorProvider,
                    this.userDataLocalSourceProvider, this.tabUiMapperProvider));
            // DoubleCheck.lazy defers reading the screens counter until the fragment first calls
            // get(), and then returns that same instance on every later call.
            TagsMainFragmentInjector.setRouterProvider(fragment, DoubleCheck.lazy(this.screensCounterProvider));
            // The pages and header providers are read from the host eagerly, once per inject; a
            // null from the host throws here.
            TagsMainFragmentInjector.setPagesProvider(fragment, (com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainPagesProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getPagesProvider()));
            TagsMainFragmentInjector.setInteractor(fragment, (com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsHeaderScreenProvider) Preconditions.checkNotNullFromComponent(this.dependencies.getHeaderScreenProvider()));
            // A Lazy over an unscoped provider: each injected fragment gets one
            // ToolbarScrollBinder, created on its first get().
            TagsMainFragmentInjector.setViewModelProvider(fragment, DoubleCheck.lazy(this.toolbarScrollBinderProvider));
        }
    }
}
