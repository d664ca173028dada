/*
 * Wires the club feed's object graph for its four fragments. The Builder takes an optional
 * ClubFeedModule and the required ClubFeedDependencies. In initialize, ClubFeedComponentImpl turns
 * the dependencies' getters and the module's provide methods into Providers. Each inject method
 * then assigns a fragment's fields from those Providers, adding local Providers for the
 * interactors that only that fragment's view model factory needs. View model factories receive
 * Providers rather than objects, so a getter or provide method runs again on every get().
 */
package com.valvorix.features.clubs.club_feed.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor;
import com.valvorix.common.common_bl.main_feed.domain.MainFeedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.news.domain.NewsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetPostsInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_ui.presentation.mapper.ads.AdsBookmakersListMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserMapper;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_ads.domain.AdsRepository;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsInteractor;
import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment;
import com.valvorix.features.clubs.club_feed.presentation.header.ClubFeedHeaderFragment;
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderState;
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.ClubFeedMainUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState;
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment;
import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsState;
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment;
import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.ClubFeedPostsMapper;
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsState;
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModelFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component of the club feed's fragments. No binding is scoped: each injection gets new mappers
 * and states.
 */
public final class DaggerClubFeedComponent {
    /**
     * Not instantiable; builder() is the only way in.
     */
    private DaggerClubFeedComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ClubFeedModule clubFeedModule;
        private ClubFeedDependencies clubFeedDependencies;

        private Builder() {
        }

        public Builder clubFeedModule(ClubFeedModule clubFeedModule) {
            // A null module or dependencies argument throws at once, not later at build().
            this.clubFeedModule = Preconditions.checkNotNull(clubFeedModule);
            return this;
        }

        public Builder clubFeedDependencies(ClubFeedDependencies clubFeedDependencies) {
            this.clubFeedDependencies = Preconditions.checkNotNull(clubFeedDependencies);
            return this;
        }

        public ClubFeedComponent build() {
            // A module the caller did not set is created with its no-argument constructor.
            if (this.clubFeedModule == null) {
                this.clubFeedModule = new ClubFeedModule();
            }
            // Dependencies have no default: build() throws IllegalStateException when
            // clubFeedDependencies was never set.
            Preconditions.checkBuilderRequirement(this.clubFeedDependencies, ClubFeedDependencies.class);
            return new ClubFeedComponentImpl(this.clubFeedModule, this.clubFeedDependencies);
        }
    }

    /**
     * Implements the inject methods of ClubFeedComponent declared by the abstract class it
     * extends.
     */
    private static final class ClubFeedComponentImpl extends ClubFeedComponent {
        /**
         * Kept so the inject methods can read interactors from the dependencies at the moment each
         * fragment is injected.
         */
        private final ClubFeedDependencies dependencies;
        /**
         * Provider fields hold what more than one inject method or factory uses; everything else
         * stays local to initialize or to a single inject method.
         */
        private Provider<AppNavigator> appNavigatorProvider;
        private Provider<EventMediator> eventMediatorProvider;
        private Provider<ClubFeedMainState> clubFeedMainStateProvider;
        private Provider<ClubFeedNewsState> clubFeedNewsStateProvider;
        private Provider<ClubFeedHeaderState> clubFeedHeaderStateProvider;
        private Provider<ClubFeedPostsState> clubFeedPostsStateProvider;
        private Provider<ClubFeedAnalyticsInteractor> clubFeedAnalyticsProvider;

        private ClubFeedComponentImpl(ClubFeedModule module, ClubFeedDependencies dependencies) {
            this.dependencies = dependencies;
            initialize(module, dependencies);
        }

        private void initialize(final ClubFeedModule module, final ClubFeedDependencies dependencies) {
            // Each lambda calls the dependencies' getter on every get(), and
            // checkNotNullFromComponent throws NullPointerException if the getter returned null.
            this.appNavigatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
            this.eventMediatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
            Provider<ResourceManager> resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            Provider<AnalyticsTracker> analyticsTrackerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAnalytics());

            // Mapper providers are built first because the state providers below capture them.
            Provider<AdsBookmakersListMapper> adsMapperProvider = ClubFeedAdsMapperFactory.create(module);
            Provider<ClubFeedMainUIMapper> mainMapperProvider = ClubFeedMainMapperFactory.create(module, adsMapperProvider);
            // Every get() calls mainMapperProvider.get() and then the module's provide method;
            // checkNotNullFromProvides throws NullPointerException if the module returns null.
            this.clubFeedMainStateProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubFeedMainState(mainMapperProvider.get()));
            // News mapper and state go through lambdas rather than generated factories, with the
            // same behaviour on each get().
            Provider<ClubFeedNewsUIMapper> newsMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubFeedNewsUIMapper());
            this.clubFeedNewsStateProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubFeedNewsState(newsMapperProvider.get()));
            // The match teaser and posts mappers both take the ResourceManager provider, which
            // reads the dependencies on each use.
            Provider<MatchShortTeaserMapper> matchesMapperProvider = ClubFeedMatchesMapperFactory.create(module, resourceManagerProvider);
            this.clubFeedHeaderStateProvider = ClubFeedHeaderStateFactory.create(module, matchesMapperProvider);
            Provider<ClubFeedPostsMapper> postsMapperProvider = ClubFeedPostsMapperFactory.create(module, resourceManagerProvider);
            this.clubFeedPostsStateProvider = ClubFeedPostsStateFactory.create(module, postsMapperProvider);
            // The module builds the analytics interactor around the tracker from the dependencies;
            // it is a field because the header's factory takes it.
            this.clubFeedAnalyticsProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubFeedInteractor(analyticsTrackerProvider.get()));
        }

        @Override
        public void injectContainer(ClubFeedContainerFragment fragment) {
            // The container needs only the EventMediator, which it uses to listen for page
            // switches.
            fragment.eventMediator = this.eventMediatorProvider.get();
        }

        @Override
        public void injectMain(ClubFeedMainFragment fragment) {
            // These Providers are created anew on each injectMain call, and only the factory built
            // below holds them.
            Provider<MainFeedInteractor> mainFeedProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getMainFeedRepository());
            Provider<ComplaintsInteractor> complaintsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
            // getAdminFlags, getAdminPermissions, getAdminSettings and getAdminRepository supply
            // the reaction, permanent-ban, temporary-ban and delete-post interactors, and
            // injectPosts maps them the same way.
            Provider<AddReactionsToContentInteractor> reactionsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminFlags());
            Provider<PermanentlyBanUserInteractor> permanentBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminPermissions());
            Provider<TemporaryBanUserInteractor> temporaryBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminSettings());
            Provider<DeleteUserPostInteractor> deletePostProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminRepository());
            fragment.viewModelFactory = new ClubFeedMainViewModelFactory(this.clubFeedMainStateProvider, this.appNavigatorProvider, mainFeedProvider, complaintsProvider, reactionsProvider, permanentBanProvider, temporaryBanProvider, deletePostProvider);
            // Resolved now, at injection, unlike the interactors, which resolve only when their
            // providers are called.
            fragment.adsPresenter = Preconditions.checkNotNullFromComponent(dependencies.getAdsSettings());
        }

        @Override
        public void injectNews(ClubFeedNewsFragment fragment) {
            Provider<NewsInteractor> newsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNewsRepository());
            // The news page receives no tag id; its factory takes only the state, navigator and
            // news providers.
            fragment.viewModelFactory = new ClubFeedNewsViewModelFactory(this.clubFeedNewsStateProvider, this.appNavigatorProvider, newsProvider);
            fragment.adsPresenter = Preconditions.checkNotNullFromComponent(dependencies.getAdsSettings());
        }

        @Override
        public void injectHeader(ClubFeedHeaderFragment fragment) {
            Provider<GetTeamShortTeaserMatchesInteractor> matchesProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getMatchesRepository());
            Provider<GetTeaserAdInteractor> teaserAdProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsProvider());
            // The header factory shares the component-wide analytics and event mediator providers
            // rather than local ones.
            fragment.viewModelFactory = new ClubFeedHeaderViewModelFactory(this.clubFeedHeaderStateProvider, this.appNavigatorProvider, matchesProvider, this.clubFeedAnalyticsProvider, this.eventMediatorProvider, teaserAdProvider);
            // The navigator is read once here; the header fragment passes its openMatch as the
            // teaser cards' click action.
            fragment.navigator = this.appNavigatorProvider.get();
        }

        @Override
        public void injectPosts(ClubFeedPostsFragment fragment) {
            // Beyond the interactors the main page gets, the posts page also reads user info,
            // header banner ad and ads repository interactors.
            Provider<GetPostsInteractor> postsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getPostsRepository());
            Provider<GetCurrentUserInfoInteractor> userInfoProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getUserStatus());
            Provider<GetHeaderBannerAdInteractor> headerBannerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getHeaderBannerAdInteractor());
            Provider<AdsRepository> adsRepositoryProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsRepository());
            Provider<ComplaintsInteractor> complaintsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
            Provider<AddReactionsToContentInteractor> reactionsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminFlags());
            Provider<PermanentlyBanUserInteractor> permanentBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminPermissions());
            Provider<TemporaryBanUserInteractor> temporaryBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminSettings());
            Provider<DeleteUserPostInteractor> deletePostProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminRepository());
            // Unlike the main page's factory, this one takes no navigator provider; the posts
            // fragment gets the navigator as a field below instead.
            fragment.viewModelFactory = new ClubFeedPostsViewModelFactory(this.clubFeedPostsStateProvider, postsProvider, userInfoProvider, headerBannerProvider, adsRepositoryProvider, complaintsProvider, reactionsProvider, permanentBanProvider, temporaryBanProvider, deletePostProvider);
            fragment.adsPresenter = Preconditions.checkNotNullFromComponent(dependencies.getAdsSettings());
            fragment.navigator = this.appNavigatorProvider.get();
        }
    }
}
