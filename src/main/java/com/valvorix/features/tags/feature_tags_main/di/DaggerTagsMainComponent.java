package com.valvorix.features.tags.feature_tags_main.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserDataLocalSource;
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractor;
import com.valvorix.features.tags.feature_tags_main.domain.interactor.TagsMainInteractorImpl;
import com.valvorix.features.tags.feature_tags_main.domain.repository.TagsMainRepository;
import com.valvorix.features.tags.feature_tags_main.presentation.mapper.TagsTabUiMapper;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragment;
import com.valvorix.features.tags.feature_tags_main.presentation.screen.TagsMainFragmentInjector;
import com.valvorix.features.tags.feature_tags_main.presentation.view_control.ToolbarScrollBinder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the tags main component from its dependencies.
 */
public final class DaggerTagsMainComponent {
    private DaggerTagsMainComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TagsMainDependencies tagsMainDependencies;

        private Builder() {
        }

        public Builder tagsMainDependencies(TagsMainDependencies tagsMainDependencies) {
            this.tagsMainDependencies = Preconditions.checkNotNull(tagsMainDependencies);
            return this;
        }

        public TagsMainComponent build() {
            Preconditions.checkBuilderRequirement(tagsMainDependencies, TagsMainDependencies.class);
            return new TagsMainComponentImpl(tagsMainDependencies);
        }
    }

    private static final class TagsMainComponentImpl extends TagsMainComponent {
        private final TagsMainDependencies tagsMainDependencies;

        private Provider<TagsMainInteractor> tagsMainInteractorProvider;

        private Provider<AppNavigator> navigationProvider;

        private Provider<EventMediator> eventMediatorProvider;

        private Provider<UserDataLocalSource> userDataLocalSourceProvider;

        private Provider<TagsTabUiMapper> tabUiMapperProvider;

        private Provider<ScreensCounter> screensCounterProvider;

        private Provider<ToolbarScrollBinder> toolbarScrollBinderProvider;

        private TagsMainComponentImpl(TagsMainDependencies tagsMainDependencies) {
            this.tagsMainDependencies = tagsMainDependencies;
            initialize(tagsMainDependencies);
        }

        private void initialize(final TagsMainDependencies dependencies) {
            this.tagsMainInteractorProvider = new TagsMainInteractorProvider(dependencies);
            this.navigationProvider = new NavigationProvider(dependencies);
            this.eventMediatorProvider = new EventMediatorProvider(dependencies);
            this.userDataLocalSourceProvider = new UserDataLocalSourceProvider(dependencies);
            this.tabUiMapperProvider = DoubleCheck.provider(TagsTabUiMapper::new);
            this.screensCounterProvider = new ScreensCounterProvider(dependencies);
            this.toolbarScrollBinderProvider = ToolbarScrollBinder::new;
        }

        @Override
        public void inject(TagsMainFragment fragment) {
            TagsMainFragmentInjector.setViewModelProvider(fragment, DoubleCheck.lazy(toolbarScrollBinderProvider));
            TagsMainFragmentInjector.setRouterProvider(fragment, DoubleCheck.lazy(screensCounterProvider));
            TagsMainFragmentInjector.setInteractor(fragment, Preconditions.checkNotNullFromComponent(tagsMainDependencies.getTagsHeaderScreenProvider()));
            TagsMainFragmentInjector.setPagesProvider(fragment, Preconditions.checkNotNullFromComponent(tagsMainDependencies.getTagsMainPagesProvider()));
            TagsMainFragmentInjector.setFragmentListener(fragment, new TagsMainFragment.ViewModelFactory(
                    tagsMainInteractorProvider,
                    navigationProvider,
                    eventMediatorProvider,
                    userDataLocalSourceProvider,
                    tabUiMapperProvider));
        }

        /**
         * A new interactor on each get(), over the repository, settings and dispatchers the
         * dependencies give at that moment.
         */
        private static final class TagsMainInteractorProvider implements Provider<TagsMainInteractor> {
            private final TagsMainDependencies dependencies;

            TagsMainInteractorProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public TagsMainInteractor get() {
                TagsMainRepository repository = Preconditions.checkNotNullFromComponent(dependencies.getTagsMainRepository());
                MainSettingsDataSource settings = Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
                DispatcherProvider dispatchers = Preconditions.checkNotNullFromComponent(dependencies.getCoroutines());
                return new TagsMainInteractorImpl(repository, settings, dispatchers);
            }
        }

        private static final class NavigationProvider implements Provider<AppNavigator> {
            private final TagsMainDependencies dependencies;

            NavigationProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigation());
            }
        }

        private static final class EventMediatorProvider implements Provider<EventMediator> {
            private final TagsMainDependencies dependencies;

            EventMediatorProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public EventMediator get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            }
        }

        private static final class UserDataLocalSourceProvider implements Provider<UserDataLocalSource> {
            private final TagsMainDependencies dependencies;

            UserDataLocalSourceProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataLocalSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getUserDataLocalSource());
            }
        }

        private static final class ScreensCounterProvider implements Provider<ScreensCounter> {
            private final TagsMainDependencies dependencies;

            ScreensCounterProvider(TagsMainDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
            }
        }
    }
}
