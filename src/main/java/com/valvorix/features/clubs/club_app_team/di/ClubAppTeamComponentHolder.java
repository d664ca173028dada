/*
 * Builds the injection graph for the club app team screen from a ClubAppTeamDependencies supplied
 * by the host. Callers take a builder from builder(), pass the dependencies to setDependencies,
 * then call build(), which refuses to run without them. The resulting component wraps each of five
 * dependencies in a Provider, and inject(fragment) hands the fragment a new
 * ClubAppTeamViewModelFactory built from those providers. No instance is cached: every provider
 * get() asks the dependencies object again.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamScreenInjector;
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class ClubAppTeamComponentHolder {
    /**
     * Each call returns a fresh builder with no dependencies set.
     */
    public static ClubAppTeamComponentBuilder builder() {
        return new ClubAppTeamComponentBuilder();
    }

    /**
     * Collects the one required input; build does not clear it, so one builder can produce several
     * components over the same dependencies.
     */
    public static final class ClubAppTeamComponentBuilder {
        private ClubAppTeamDependencies dependencies;

        private ClubAppTeamComponentBuilder() {
        }

        /**
         * Throws IllegalStateException if setDependencies was never called; otherwise each call
         * creates a separate component.
         */
        public ClubAppTeamComponent build() {
            Preconditions.checkBuilderRequirement(this.dependencies, ClubAppTeamDependencies.class);
            return new ClubAppTeamComponentImpl(this.dependencies);
        }

        /**
         * Rejects null at once with NullPointerException, so build can fail only for a missing
         * call, never for a null argument; returns this for chaining.
         */
        public ClubAppTeamComponentBuilder setDependencies(ClubAppTeamDependencies clubAppTeamDependencies) {
            this.dependencies = Preconditions.checkNotNull(clubAppTeamDependencies);
            return this;
        }
    }

    /**
     * Component returned by build; its working state is the five providers that initialize sets,
     * and the constructor runs initialize before the object is handed out.
     */
    private static final class ClubAppTeamComponentImpl
    extends ClubAppTeamComponent {
        private Provider discussionsProvider;
        private Provider eventMediatorProvider;
        private Provider navigationProvider;
        private Provider screensCounterProvider;
        private final ClubAppTeamComponentImpl self;
        private Provider userProvider;

        private ClubAppTeamComponentImpl(ClubAppTeamDependencies clubAppTeamDependencies) {
            this.self = this;
            this.initialize(clubAppTeamDependencies);
        }

        /**
         * Passes providers, not resolved objects, so the factory resolves each dependency only
         * when it calls get. The argument order must match the factory constructor: the Provider
         * types are raw, so swapping two would still compile and fail only when a value is cast.
         */
        private ClubAppTeamViewModelFactory createViewModel() {
            return new ClubAppTeamViewModelFactory(this.discussionsProvider, this.userProvider, this.eventMediatorProvider, this.navigationProvider, this.screensCounterProvider);
        }

        /**
         * Every provider wraps the same dependencies instance and none is scoped, so repeated get
         * calls return whatever the host's getters return each time.
         */
        private void initialize(final ClubAppTeamDependencies clubAppTeamDependencies) {
            this.discussionsProvider = new DiscussionsRepositoryProvider(clubAppTeamDependencies);
            this.userProvider = new UserRepositoryProvider(clubAppTeamDependencies);
            this.eventMediatorProvider = new EventMediatorProvider(clubAppTeamDependencies);
            this.navigationProvider = new NavigationProvider(clubAppTeamDependencies);
            this.screensCounterProvider = new ScreensCounterProvider(clubAppTeamDependencies);
        }

        /**
         * Builds a new view model factory for each injection, so two fragments injected by one
         * component never share a factory.
         */
        private ClubAppTeamFragment injectFragment(ClubAppTeamFragment clubAppTeamFragment) {
            ClubAppTeamScreenInjector.injectViewModelFactory(clubAppTeamFragment, this.createViewModel());
            return clubAppTeamFragment;
        }

        /**
         * Sets the fragment's view model factory through ClubAppTeamScreenInjector; the fragment
         * that injectFragment returns is not needed here.
         */
        @Override
        public void inject(ClubAppTeamFragment clubAppTeamFragment) {
            this.injectFragment(clubAppTeamFragment);
        }

        /**
         * Each nested provider keeps the dependencies object and calls the matching getter on
         * every get(); a null result fails with NullPointerException from
         * checkNotNullFromComponent instead of reaching the view model factory.
         */
        private static final class DiscussionsRepositoryProvider
        implements Provider {
            private final ClubAppTeamDependencies dependencies;

            DiscussionsRepositoryProvider(ClubAppTeamDependencies clubAppTeamDependencies) {
                this.dependencies = clubAppTeamDependencies;
            }

            /**
             * Yields the GetUnreadDiscussionsCountInteractor from getDiscussionsRepository; this
             * provider is the first argument of the view model factory.
             */
            @Override
            public GetUnreadDiscussionsCountInteractor get() {
                return (GetUnreadDiscussionsCountInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getDiscussionsRepository());
            }
        }

        private static final class EventMediatorProvider
        implements Provider {
            private final ClubAppTeamDependencies dependencies;

            EventMediatorProvider(ClubAppTeamDependencies clubAppTeamDependencies) {
                this.dependencies = clubAppTeamDependencies;
            }

            /**
             * Yields the EventMediator; passed third to the view model factory.
             */
            @Override
            public EventMediator get() {
                return (EventMediator)Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
            }
        }

        private static final class NavigationProvider
        implements Provider {
            private final ClubAppTeamDependencies dependencies;

            NavigationProvider(ClubAppTeamDependencies clubAppTeamDependencies) {
                this.dependencies = clubAppTeamDependencies;
            }

            /**
             * Yields the AppNavigator from getNavigator; passed fourth.
             */
            @Override
            public AppNavigator get() {
                return (AppNavigator)Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
            }
        }

        private static final class ScreensCounterProvider
        implements Provider {
            private final ClubAppTeamDependencies dependencies;

            ScreensCounterProvider(ClubAppTeamDependencies clubAppTeamDependencies) {
                this.dependencies = clubAppTeamDependencies;
            }

            /**
             * Yields the ScreensCounter; passed last.
             */
            @Override
            public ScreensCounter get() {
                return (ScreensCounter)Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
            }
        }

        private static final class UserRepositoryProvider
        implements Provider {
            private final ClubAppTeamDependencies dependencies;

            UserRepositoryProvider(ClubAppTeamDependencies clubAppTeamDependencies) {
                this.dependencies = clubAppTeamDependencies;
            }

            /**
             * Yields the GetCurrentUserIdInteractor from getUserRepository; passed second, right
             * after the discussions provider.
             */
            @Override
            public GetCurrentUserIdInteractor get() {
                return (GetCurrentUserIdInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getUserRepository());
            }
        }
    }
}
