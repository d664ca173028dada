/*
 * Builds the object graph for the profile feature's screens and fills each screen fragment's
 * injected members from it. A caller gets a Builder, must pass a ProfileDependencies to
 * setDependencies, and then calls build, which creates ProfileComponentImpl. Its constructor
 * stores the module and the dependencies and then runs initialize. initialize creates every
 * Provider field, each one after the providers it takes. Each public inject method later hands a
 * fragment to a private method, which passes either lazy wrappers or eagerly fetched objects to
 * that fragment's member injectors. Outside objects are read from ProfileDependencies on demand
 * and are null-checked when they are read, not when the component is built.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment;
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment;
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment;
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment;
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Entry point for the profile feature's injection graph. The builder produces a FeatureProfileComponent
 * whose inject methods fill the members of the profile screens' fragments.
 */
public abstract class ProfileComponent {
    /**
     * Returns a new Builder on each call, and builders share no state. Two builders therefore
     * produce two independent components, each with its own scoped instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until build runs. The builder has no setter for it, so build is the only
         * place it gets a value.
         */
        private ProfileModule profileModule;
        /**
         * Stays null until setDependencies is called, and build refuses to continue while it is
         * still null.
         */
        private ProfileDependencies profileDependencies;

        /**
         * Fills in a default ProfileModule, then requires the dependencies and hands both to a new
         * ProfileComponentImpl. If build is called twice on one builder, the second call reuses
         * the module made by the first, because the field is no longer null. It still creates a
         * second component whose DoubleCheck-scoped providers are separate from the first
         * component's.
         */
        public FeatureProfileComponent build() {
            if (profileModule == null) {
                profileModule = new ProfileModule();
            }
            // checkBuilderRequirement throws IllegalStateException naming ProfileDependencies when
            // setDependencies was never called. A missing dependencies object therefore fails at
            // build time rather than when a screen first needs something.
            Preconditions.checkBuilderRequirement(profileDependencies, ProfileDependencies.class);
            return new ProfileComponentImpl(profileModule, profileDependencies);
        }

        /**
         * Rejects null at once with a NullPointerException from checkNotNull, so the only way to
         * reach build with no dependencies is to skip this call. Calling it again replaces the
         * earlier value. It returns the same builder so calls can be chained before build.
         */
        public Builder setDependencies(ProfileDependencies instance) {
            profileDependencies = Preconditions.checkNotNull(instance);
            return this;
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {}
    }

    // Wires every profile screen's providers from the module and the external dependencies.
    private static final class ProfileComponentImpl extends FeatureProfileComponent {
        /**
         * Each Provider field below is raw, is assigned once in initialize, and holds null until
         * then. Because the fields are raw, passing one in the wrong position to a factory's
         * create method still compiles, with only an unchecked warning. The argument order in
         * initialize is what ties each provider to the parameter it is meant for. A mismatch shows
         * up only at run time, or not at all when two parameters share a type.
         */
        private Provider userDataLocalSourceProvider;
        private Provider authNotificationProvider;
        private Provider discussionsInteractorProvider;
        private Provider complaintsInteractorProvider;
        private Provider analyticsTrackerProvider;
        private Provider profileAnalyticsProvider;
        private Provider eventMediatorProvider;
        private Provider coroutineDispatchersProvider;
        private Provider authInteractorProvider;
        private Provider innerNavigatorProvider;
        private Provider appNavigatorProvider;
        private Provider ciceroneProvider;
        private Provider profileContainerViewModelProvider;
        private Provider googleAuthProvider;
        private Provider screensCounterProvider;
        private Provider profileMainViewModelProvider;
        private Provider adsManagerProvider;
        private Provider profileNetworkSourceProvider;
        private Provider mainSettingsDataSourceProvider;
        private Provider resultHandlerProvider;
        private Provider userMapperProvider;
        private Provider profileRepositoryProvider;
        private Provider profileInfoInteractorProvider;
        private Provider resourceManagerProvider;
        private Provider profileInfoMapperProvider;
        private Provider profileInfoUiConverterProvider;
        private Provider profileUpdateNotificatorProvider;
        private Provider profileInfoHeaderViewModelProvider;
        private Provider postsInteractorProvider;
        private Provider postsPageInteractorProvider;
        private Provider postsCountInteractorProvider;
        private Provider postsMapperProvider;
        private Provider postsUiConverterProvider;
        private Provider commentCountNotificatorProvider;
        private Provider voteInteractorProvider;
        private Provider adsInteractorProvider;
        private Provider profileStatisticsInteractorProvider;
        private Provider adminInteractorProvider;
        private Provider adminBanInteractorProvider;
        private Provider adminUnbanInteractorProvider;
        private Provider adminContentInteractorProvider;
        private Provider currentUserInteractorProvider;
        private Provider profilePostsViewModelProvider;
        private Provider commentsInteractorProvider;
        private Provider commentsMapperProvider;
        private Provider commentsUiConverterProvider;
        private Provider userInteractorProvider;
        private Provider profileCommentsViewModelProvider;
        private Provider contentSubscriptionManagerProvider;
        private Provider settingsNetworkSourceProvider;
        private Provider networkSettingsLocalSourceProvider;
        private Provider appLanguageSourceProvider;
        private Provider settingsRepositoryProvider;
        private Provider appSettingsInteractorProvider;
        private Provider appTypeHolderProvider;
        private Provider dateFormatterProvider;
        private Provider settingsMapperProvider;
        private Provider settingsUiConverterProvider;
        private Provider profileSettingsInteractorProvider;
        private Provider subscriptionsDomainProvider;
        private Provider subscriptionsCollectorProvider;
        private Provider profileSettingsViewModelProvider;
        private Provider notificationsNetworkSourceProvider;
        private Provider notificationsRepositoryProvider;
        private Provider notificationSettingsInteractorProvider;
        private Provider updateNotificationSettingsInteractorProvider;
        private Provider notificationsMapperProvider;
        private Provider notificationsUiConverterProvider;
        private Provider profileNotificationsViewModelProvider;
        private Provider discussionsListInteractorProvider;
        private Provider readDiscussionInteractorProvider;
        private Provider discussionsCountInteractorProvider;
        private Provider commentSendInteractorProvider;
        private Provider discussionMapperProvider;
        private Provider discussionUiConverterProvider;
        private Provider discussionAnalyticsProvider;
        private Provider commentActionsInteractorProvider;
        private Provider commentVotesInteractorProvider;
        private Provider adminCommentsInteractorProvider;
        private Provider discussionViewModelProvider;
        private Provider editProfileInteractorProvider;
        private Provider profileAvatarInteractorProvider;
        private Provider countriesInteractorProvider;
        private Provider profileValidationInteractorProvider;
        private Provider editProfileStateMapperProvider;
        private Provider editProfileUiConverterProvider;
        private Provider profileEditViewModelProvider;
        private Provider contextProvider;
        private Provider debugInfoInteractorProvider;
        private Provider versionNameProvider;
        private Provider versionInfoInteractorProvider;
        private Provider versionSettingsInteractorProvider;
        private Provider debugSettingsInteractorProvider;
        private Provider buildTypeProvider;
        private Provider buildTypeInteractorProvider;
        private Provider getNetworkSettingsInteractorProvider;
        private Provider setNetworkSettingsInteractorProvider;
        private Provider hiddenSettingsViewModelProvider;
        private Provider languagesListProvider;
        private Provider selectLanguageViewModelProvider;
        private final ProfileComponentImpl self = this;
        /**
         * Read by the inject methods, which call module methods directly each time a fragment is
         * injected: the settings items and the main-screen dependencies.
         */
        private final ProfileModule profileModule;
        /**
         * Read by the inject methods that fetch the navigator, dark mode detector, app type
         * holder, language manager and resource manager straight from the dependencies at
         * injection time, instead of through a Provider field.
         */
        private final ProfileDependencies profileDependencies;

        /**
         * Creates every provider field in one pass. Each create call receives the current values
         * of earlier fields, and a Dagger factory keeps the provider objects it is given. So a
         * field must be assigned before any line that passes it; moving a line above the one that
         * fills its input would hand null to that factory. Nothing here calls get, so no
         * dependency is fetched and no module method runs while the component is being built.
         */
        private void initialize(ProfileModule profileModule, ProfileDependencies profileDependencies) {
            // The wrappers created with new call one accessor of ProfileDependencies on every get.
            // An object from the dependencies is therefore fetched afresh each time and never
            // cached at this level.
            userDataLocalSourceProvider = new UserDataLocalSourceProvider(profileDependencies);
            authNotificationProvider = new AuthNotificationProvider(profileDependencies);
            discussionsInteractorProvider = new DiscussionsInteractorProvider(profileDependencies);
            complaintsInteractorProvider = new ComplaintsInteractorProvider(profileDependencies);
            analyticsTrackerProvider = new AnalyticsTrackerProvider(profileDependencies);
            // The module builds the profile analytics from the analytics tracker provider. It is
            // unscoped, so each of the ten view models that take it gets the result of its own
            // module call.
            profileAnalyticsProvider = ProfileModule_ProvideProfileAnalyticsFactory.create(profileModule,
                    analyticsTrackerProvider);
            eventMediatorProvider = new EventMediatorProvider(profileDependencies);
            coroutineDispatchersProvider = new CoroutineDispatchersProvider(profileDependencies);
            authInteractorProvider = new AuthInteractorProvider(profileDependencies);
            innerNavigatorProvider = new InnerNavigatorProvider(profileDependencies);
            appNavigatorProvider = new AppNavigatorProvider(profileDependencies);
            ciceroneProvider = new CiceroneProvider(profileDependencies);
            // The container view model takes eleven providers, and their positions are what bind
            // each one to a view model parameter. The view model itself is created only when a
            // container fragment first reads its lazy wrapper, not here.
            profileContainerViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model.ProfileContainerViewModel_Factory.create(
                    userDataLocalSourceProvider, authNotificationProvider, discussionsInteractorProvider,
                    complaintsInteractorProvider, profileAnalyticsProvider, eventMediatorProvider,
                    coroutineDispatchersProvider, authInteractorProvider, innerNavigatorProvider,
                    appNavigatorProvider, ciceroneProvider);
            // Passed to no view model factory in this method. It reaches only the container and
            // main fragments, as a lazy member.
            googleAuthProvider = new GoogleAuthProvider(profileDependencies);
            // Shared by the main, posts and comments view models and by the edit fragment. Each of
            // them reads it through this one dependencies accessor.
            screensCounterProvider = new ScreensCounterProvider(profileDependencies);
            profileMainViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.profile.main.view_model.ProfileMainViewModel_Factory.create(
                    appNavigatorProvider, profileAnalyticsProvider, userDataLocalSourceProvider,
                    screensCounterProvider, eventMediatorProvider);
            // Given to no view model. The discussion, info header, notifications and posts
            // fragments each receive it wrapped in their own Lazy.
            adsManagerProvider = new AdsManagerProvider(profileDependencies);
            profileNetworkSourceProvider = new ProfileNetworkSourceProvider(profileDependencies);
            mainSettingsDataSourceProvider = new MainSettingsDataSourceProvider(profileDependencies);
            resultHandlerProvider = new ResultHandlerProvider(profileDependencies);
            // A module factory with no inputs. Its result feeds only the profile repository
            // created on the next line.
            userMapperProvider = ProfileModule_ProvideUserMapperFactory.create(profileModule);
            // Unscoped, so each of the nine interactors that take it calls the module's repository
            // method on its own get. These are the info, three posts, statistics, settings, edit,
            // avatar and validation interactors, and they receive separate results unless the
            // module method returns a shared object. The repository combines the profile network
            // source, two local settings sources, the result handler and the user mapper.
            profileRepositoryProvider = ProfileModule_ProvideProfileRepositoryFactory.create(profileModule,
                    profileNetworkSourceProvider, userDataLocalSourceProvider, mainSettingsDataSourceProvider,
                    resultHandlerProvider, userMapperProvider);
            // Used by both the info header and edit view models, so both screens read profile info
            // through the same kind of interactor, each built on its own get.
            profileInfoInteractorProvider = ProfileModule_ProvideProfileInfoInteractorFactory.create(profileModule,
                    profileRepositoryProvider);
            resourceManagerProvider = new ResourceManagerProvider(profileDependencies);
            // The mapper and the UI converter form a chain. The converter's factory takes the
            // mapper provider, which takes the resource manager provider, so the resource manager
            // line, this line and the next must stay in this order. The posts, comments,
            // notifications, discussion and settings chains below follow the same pattern.
            profileInfoMapperProvider = ProfileModule_ProvideProfileInfoMapperFactory.create(profileModule,
                    resourceManagerProvider);
            profileInfoUiConverterProvider = ProfileModule_ProvideProfileInfoUiConverterFactory.create(profileModule,
                    profileInfoMapperProvider);
            // Passed to both the info header and the edit view model, each reading it from the
            // same dependencies accessor. When that accessor returns one object, an update raised
            // on the edit screen can reach the header.
            profileUpdateNotificatorProvider = new ProfileUpdateNotificatorProvider(profileDependencies);
            // The info header view model takes six providers. Profile analytics and the app
            // navigator are shared with most other screens, and the dispatchers come from the
            // dependencies.
            profileInfoHeaderViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model.ProfileInfoHeaderViewModel_Factory.create(
                    profileInfoInteractorProvider, profileInfoUiConverterProvider, profileAnalyticsProvider,
                    profileUpdateNotificatorProvider, coroutineDispatchersProvider, appNavigatorProvider);
            // The three posts interactors created here all take the same unscoped repository
            // provider, so each one gets its own repository result when it is first built.
            postsInteractorProvider = ProfileModule_ProvidePostsInteractorFactory.create(profileModule,
                    profileRepositoryProvider);
            postsPageInteractorProvider = ProfileModule_ProvidePostsPageInteractorFactory.create(profileModule,
                    profileRepositoryProvider);
            postsCountInteractorProvider = ProfileModule_ProvidePostsCountInteractorFactory.create(profileModule,
                    profileRepositoryProvider);
            // The posts mapper reads the resource manager. The converter on the next line wraps
            // the mapper, in the same order as the info chain.
            postsMapperProvider = ProfileModule_ProvidePostsMapperFactory.create(profileModule,
                    resourceManagerProvider);
            postsUiConverterProvider = ProfileModule_ProvidePostsUiConverterFactory.create(profileModule,
                    postsMapperProvider);
            // This and the following dependency providers feed the posts view model; the vote
            // provider also feeds the discussion view model.
            commentCountNotificatorProvider = new CommentCountNotificatorProvider(profileDependencies);
            voteInteractorProvider = new VoteInteractorProvider(profileDependencies);
            adsInteractorProvider = new AdsInteractorProvider(profileDependencies);
            // The statistics interactor comes from the module and the profile repository, not from
            // the dependencies, unlike its neighbours.
            profileStatisticsInteractorProvider = ProfileModule_ProvideProfileStatisticsInteractorFactory.create(
                    profileModule, profileRepositoryProvider);
            // Going by the types their get methods return, the four admin providers created here
            // supply, in order, an add-reactions-to-content interactor, a permanent-ban
            // interactor, a temporary-ban interactor and a delete-user-post interactor. The first
            // three also go to the discussion view model.
            adminInteractorProvider = new AdminInteractorProvider(profileDependencies);
            adminBanInteractorProvider = new AdminBanInteractorProvider(profileDependencies);
            adminUnbanInteractorProvider = new AdminUnbanInteractorProvider(profileDependencies);
            adminContentInteractorProvider = new AdminContentInteractorProvider(profileDependencies);
            // Returns a GetCurrentUserInfoInteractor and is shared by the posts and discussion
            // view models.
            currentUserInteractorProvider = new CurrentUserInteractorProvider(profileDependencies);
            // The posts view model takes twenty providers, the most of any screen here.
            // adsInteractorProvider, in eleventh position, supplies an AdsRepository. Reordering
            // any of these arguments still compiles because the fields are raw, so the order must
            // match the factory exactly.
            profilePostsViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model.ProfilePostsViewModel_Factory.create(
                    postsInteractorProvider, postsPageInteractorProvider, postsCountInteractorProvider,
                    postsUiConverterProvider, profileAnalyticsProvider, commentCountNotificatorProvider,
                    userDataLocalSourceProvider, complaintsInteractorProvider, voteInteractorProvider,
                    coroutineDispatchersProvider, adsInteractorProvider, appNavigatorProvider,
                    screensCounterProvider, profileStatisticsInteractorProvider, adminInteractorProvider,
                    adminBanInteractorProvider, adminUnbanInteractorProvider, adminContentInteractorProvider,
                    eventMediatorProvider, currentUserInteractorProvider);
            // Returns the CommentsInteractor from the dependencies; it feeds only the comments
            // view model.
            commentsInteractorProvider = new CommentsInteractorProvider(profileDependencies);
            commentsMapperProvider = ProfileModule_ProvideCommentsMapperFactory.create(profileModule,
                    resourceManagerProvider);
            // The comments converter wraps the comments mapper, which in turn reads the resource
            // manager.
            commentsUiConverterProvider = ProfileModule_ProvideCommentsUiConverterFactory.create(profileModule,
                    commentsMapperProvider);
            // Returns a GetCurrentUserIdInteractor and is used by both the comments and settings
            // view models.
            userInteractorProvider = new UserInteractorProvider(profileDependencies);
            // The comments view model takes seven providers, including the shared screens counter,
            // event mediator and profile analytics.
            profileCommentsViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.profile.comments.view_model.ProfileCommentsViewModel_Factory.create(
                    commentsInteractorProvider, commentsUiConverterProvider, userInteractorProvider,
                    appNavigatorProvider, screensCounterProvider, eventMediatorProvider, profileAnalyticsProvider);
            // get returns the ContentSubscriptionManager from the contentSubscriptionManager
            // accessor. It reaches the settings screens only through the scoped app settings
            // interactor below.
            contentSubscriptionManagerProvider = new SubscriptionsInteractorProvider(profileDependencies);
            // Returns a PushSettingsNetworkSource, which feeds only the settings repository.
            settingsNetworkSourceProvider = new SettingsNetworkSourceProvider(profileDependencies);
            networkSettingsLocalSourceProvider = new NetworkSettingsLocalSourceProvider(profileDependencies);
            appLanguageSourceProvider = new AppLanguageSourceProvider(profileDependencies);
            // The settings repository takes seven inputs and is unscoped. Each of its six
            // consumers calls the module method once per get: the app settings, debug info,
            // version info, version settings, debug settings and build type interactors.
            settingsRepositoryProvider = ProfileModule_ProvideSettingsRepositoryFactory.create(profileModule,
                    mainSettingsDataSourceProvider, userDataLocalSourceProvider, settingsNetworkSourceProvider,
                    networkSettingsLocalSourceProvider, coroutineDispatchersProvider, appLanguageSourceProvider,
                    resultHandlerProvider);
            // Wrapped in DoubleCheck.provider, so the first get builds the interactor under a lock
            // and every later get on this component returns that same object. As a result, the
            // profile settings and language selection view models share one app settings
            // interactor, and its settings repository is fetched only once.
            appSettingsInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideAppSettingsInteractorFactory.create(profileModule,
                            contentSubscriptionManagerProvider, settingsRepositoryProvider,
                            coroutineDispatchersProvider));
            // Read here through a Provider for the settings mapper. The settings and rules
            // fragments fetch the same accessor directly instead.
            appTypeHolderProvider = new AppTypeHolderProvider(profileDependencies);
            dateFormatterProvider = new DateFormatterProvider(profileDependencies);
            // The settings mapper needs three inputs: the resource manager, the app type holder
            // and the date formatter (a DateUtils). All three must be assigned above this line.
            settingsMapperProvider = ProfileModule_ProvideSettingsMapperFactory.create(profileModule,
                    resourceManagerProvider, appTypeHolderProvider, dateFormatterProvider);
            settingsUiConverterProvider = ProfileModule_ProvideSettingsUiConverterFactory.create(profileModule,
                    settingsMapperProvider);
            // Built from the profile repository rather than the settings repository, so
            // profile-level settings and app-level settings come through different repositories.
            profileSettingsInteractorProvider = ProfileModule_ProvideProfileSettingsInteractorFactory.create(
                    profileModule, profileRepositoryProvider);
            // This provider supplies the subscription settings variant, despite the word Domain in
            // its name; the collector below supplies the SubscriptionsRepository.
            subscriptionsDomainProvider = new SubscriptionsDomainProvider(profileDependencies);
            subscriptionsCollectorProvider = new SubscriptionsCollectorProvider(profileDependencies);
            // The settings view model takes thirteen providers. The scoped app settings interactor
            // is the only one shared by instance with another screen (language selection). The two
            // subscription providers just above must stay in this order.
            profileSettingsViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.settings.view_model.ProfileSettingsViewModel_Factory.create(
                    appSettingsInteractorProvider, profileAnalyticsProvider, appNavigatorProvider,
                    settingsUiConverterProvider, userDataLocalSourceProvider, mainSettingsDataSourceProvider,
                    authNotificationProvider, profileSettingsInteractorProvider, authInteractorProvider,
                    subscriptionsDomainProvider, subscriptionsCollectorProvider, userInteractorProvider,
                    appLanguageSourceProvider);
            // Returns a DiscussionsNetworkSource from the notificationsNetworkSource accessor. The
            // notifications repository built from it also serves the discussion screen.
            notificationsNetworkSourceProvider = new NotificationsNetworkSourceProvider(profileDependencies);
            // Unscoped, but its only five consumers are all DoubleCheck-scoped: the two
            // notification settings interactors and the three discussion interactors. Each of them
            // calls this provider once, so the module's repository method runs at most five times
            // per component.
            notificationsRepositoryProvider = ProfileModule_ProvideNotificationsRepositoryFactory.create(
                    profileModule, notificationsNetworkSourceProvider, resultHandlerProvider,
                    mainSettingsDataSourceProvider, userDataLocalSourceProvider);
            // Scoped, so each ProfileNotificationsViewModel created by this component receives the
            // same read interactor and the same update interactor. Notification settings state
            // held in them therefore lives as long as the component, not as long as a screen.
            notificationSettingsInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideNotificationSettingsInteractorFactory.create(profileModule,
                            notificationsRepositoryProvider));
            updateNotificationSettingsInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideUpdateNotificationSettingsInteractorFactory.create(profileModule,
                            notificationsRepositoryProvider));
            notificationsMapperProvider = ProfileModule_ProvideNotificationsMapperFactory.create(profileModule,
                    resourceManagerProvider);
            notificationsUiConverterProvider = ProfileModule_ProvideNotificationsUiConverterFactory.create(
                    profileModule, notificationsMapperProvider);
            // The notifications view model takes six providers: the two scoped settings
            // interactors, the converter, analytics, the event mediator and the navigator.
            profileNotificationsViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.notifications.view_model.ProfileNotificationsViewModel_Factory.create(
                    notificationSettingsInteractorProvider, updateNotificationSettingsInteractorProvider,
                    notificationsUiConverterProvider, profileAnalyticsProvider, eventMediatorProvider,
                    appNavigatorProvider);
            // The list, read and count discussion interactors are all scoped and built on the same
            // notifications repository provider. Each keeps the single repository object it was
            // first given.
            discussionsListInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideDiscussionsListInteractorFactory.create(profileModule,
                            notificationsRepositoryProvider));
            readDiscussionInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideReadDiscussionInteractorFactory.create(profileModule,
                            notificationsRepositoryProvider));
            discussionsCountInteractorProvider = DoubleCheck.provider(
                    ProfileModule_ProvideDiscussionsCountInteractorFactory.create(profileModule,
                            notificationsRepositoryProvider));
            // The comment send, comment actions and comment votes providers all come from the
            // dependencies and are used only by the discussion view model.
            commentSendInteractorProvider = new CommentSendInteractorProvider(profileDependencies);
            discussionMapperProvider = ProfileModule_ProvideDiscussionMapperFactory.create(profileModule,
                    resourceManagerProvider);
            discussionUiConverterProvider = ProfileModule_ProvideDiscussionUiConverterFactory.create(profileModule,
                    discussionMapperProvider);
            // Built by a separate module method from the same analytics tracker provider as
            // profile analytics. The discussion view model receives both, in that order.
            discussionAnalyticsProvider = ProfileModule_ProvideDiscussionAnalyticsFactory.create(profileModule,
                    analyticsTrackerProvider);
            commentActionsInteractorProvider = new CommentActionsInteractorProvider(profileDependencies);
            commentVotesInteractorProvider = new CommentVotesInteractorProvider(profileDependencies);
            adminCommentsInteractorProvider = new AdminCommentsInteractorProvider(profileDependencies);
            // The discussion view model takes nineteen providers; the first three are the scoped
            // discussion interactors. Because those are scoped, the list, read state and count
            // objects stay the same across every discussion view model this component creates.
            discussionViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel_Factory.create(
                    discussionsListInteractorProvider, readDiscussionInteractorProvider,
                    discussionsCountInteractorProvider, voteInteractorProvider, complaintsInteractorProvider,
                    commentSendInteractorProvider, discussionUiConverterProvider, profileAnalyticsProvider,
                    discussionAnalyticsProvider, commentActionsInteractorProvider, commentVotesInteractorProvider,
                    userDataLocalSourceProvider, appNavigatorProvider, eventMediatorProvider,
                    adminInteractorProvider, adminBanInteractorProvider, adminUnbanInteractorProvider,
                    currentUserInteractorProvider, adminCommentsInteractorProvider);
            // The edit, avatar and validation interactors are each built from the unscoped profile
            // repository provider, so each gets its own repository result.
            editProfileInteractorProvider = ProfileModule_ProvideEditProfileInteractorFactory.create(profileModule,
                    profileRepositoryProvider);
            profileAvatarInteractorProvider = ProfileModule_ProvideProfileAvatarInteractorFactory.create(
                    profileModule, profileRepositoryProvider);
            // Returns the GetCountriesInteractor from the dependencies; only the edit view model
            // takes it.
            countriesInteractorProvider = new CountriesInteractorProvider(profileDependencies);
            profileValidationInteractorProvider = ProfileModule_ProvideProfileValidationInteractorFactory.create(
                    profileModule, profileRepositoryProvider);
            // This provider goes to two places: the edit view model and the edit UI converter's
            // factory. It is unscoped, so the two receive results of separate module calls.
            editProfileStateMapperProvider = ProfileModule_ProvideEditProfileStateMapperFactory.create(
                    profileModule);
            editProfileUiConverterProvider = ProfileModule_ProvideEditProfileUiConverterFactory.create(
                    profileModule, editProfileStateMapperProvider);
            // The edit view model takes eleven providers. It shares the profile info interactor
            // and the profile update notificator with the info header view model.
            profileEditViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.edit.view_model.ProfileEditViewModel_Factory.create(
                    editProfileInteractorProvider, profileUpdateNotificatorProvider, profileAvatarInteractorProvider,
                    profileInfoInteractorProvider, countriesInteractorProvider, profileValidationInteractorProvider,
                    editProfileStateMapperProvider, editProfileUiConverterProvider, profileAnalyticsProvider,
                    coroutineDispatchersProvider, appNavigatorProvider);
            // Returns the Context from the dependencies; it feeds only the debug info interactor.
            contextProvider = new ContextProvider(profileDependencies);
            debugInfoInteractorProvider = ProfileModule_ProvideDebugInfoInteractorFactory.create(profileModule,
                    settingsRepositoryProvider, contextProvider);
            // A Provider<String>, like buildTypeProvider below. Swapping the two in any create
            // call would compile and run without error, and each interactor would silently get the
            // other string. Only argument position keeps them apart: the version info and version
            // settings interactors take this one, and the build type interactor takes the other.
            versionNameProvider = new VersionNameProvider(profileDependencies);
            versionInfoInteractorProvider = ProfileModule_ProvideVersionInfoInteractorFactory.create(profileModule,
                    versionNameProvider, settingsRepositoryProvider);
            versionSettingsInteractorProvider = ProfileModule_ProvideVersionSettingsInteractorFactory.create(
                    profileModule, versionNameProvider, settingsRepositoryProvider);
            // The debug settings interactor needs only the settings repository, unlike the version
            // interactors, which also need the version name.
            debugSettingsInteractorProvider = ProfileModule_ProvideDebugSettingsInteractorFactory.create(
                    profileModule, settingsRepositoryProvider);
            buildTypeProvider = new BuildTypeProvider(profileDependencies);
            buildTypeInteractorProvider = ProfileModule_ProvideBuildTypeInteractorFactory.create(profileModule,
                    buildTypeProvider, settingsRepositoryProvider);
            // The get and set network settings interactors take the same two providers, the
            // network settings local source and the result handler. They differ only by the module
            // factory used.
            getNetworkSettingsInteractorProvider = ProfileModule_ProvideGetNetworkSettingsInteractorFactory.create(
                    profileModule, networkSettingsLocalSourceProvider, resultHandlerProvider);
            setNetworkSettingsInteractorProvider = ProfileModule_ProvideSetNetworkSettingsInteractorFactory.create(
                    profileModule, networkSettingsLocalSourceProvider, resultHandlerProvider);
            // The hidden settings view model takes eight providers and, unlike the other screens,
            // no analytics. Five of its interactors rest on the unscoped settings repository.
            hiddenSettingsViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsViewModel_Factory.create(
                    appNavigatorProvider, debugInfoInteractorProvider, versionInfoInteractorProvider,
                    versionSettingsInteractorProvider, debugSettingsInteractorProvider, buildTypeInteractorProvider,
                    getNetworkSettingsInteractorProvider, setNetworkSettingsInteractorProvider);
            // A module factory with no inputs. It is unscoped, so each language view model gets
            // its own list from the module.
            languagesListProvider = ProfileModule_ProvideLanguagesListFactory.create(profileModule);
            // The select language view model takes five providers. It shares the scoped app
            // settings interactor with the profile settings view model, so both see the same app
            // settings interactor object.
            selectLanguageViewModelProvider = com.valvorix.feature.feature_profile.presentation.screen.language.view_model.SelectLanguageViewModel_Factory.create(
                    appNavigatorProvider, appLanguageSourceProvider, appSettingsInteractorProvider,
                    profileAnalyticsProvider, languagesListProvider);
        }

        /**
         * The navigator is fetched and null-checked immediately, so a null from the appNavigator
         * accessor makes the injection itself throw NullPointerException. The ads manager and the
         * view model are wrapped in new Lazy objects and are not created until the fragment reads
         * them. Each injected fragment gets its own Lazy: two fragments get two view models, while
         * one fragment reading its Lazy twice gets the same view model.
         */
        private DiscussionFragment injectDiscussionFragment(DiscussionFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment_MembersInjector.injectNavigator(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.appNavigator()));
            com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment_MembersInjector.injectAdsManager(
                    fragment, DoubleCheck.lazy(adsManagerProvider));
            com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(discussionViewModelProvider));
            return fragment;
        }

        /**
         * The view model is the only member. DoubleCheck.lazy means no hidden settings interactor
         * is built until the fragment first reads it.
         */
        private HiddenSettingsFragment injectHiddenSettingsFragment(HiddenSettingsFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(hiddenSettingsViewModelProvider));
            return fragment;
        }

        /**
         * Only the view model is injected, lazily. The comments interactor and converter are
         * therefore not resolved until the screen reads it.
         */
        private ProfileCommentsFragment injectProfileCommentsFragment(ProfileCommentsFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileCommentsViewModelProvider));
            return fragment;
        }

        /**
         * Both members are lazy, so neither the container view model nor the sign-in services are
         * fetched until the fragment reads them. A null from either accessor therefore surfaces
         * only at that first read.
         */
        private ProfileContainerFragment injectProfileContainerFragment(ProfileContainerFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileContainerViewModelProvider));
            com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment_MembersInjector.injectGoogleAuth(
                    fragment, DoubleCheck.lazy(googleAuthProvider));
            return fragment;
        }

        /**
         * The screens counter is lazy here, while the edit view model does not take one. So the
         * counter reaches the edit screen only through the fragment.
         */
        private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileEditViewModelProvider));
            com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment_MembersInjector.injectScreensCounter(
                    fragment, DoubleCheck.lazy(screensCounterProvider));
            return fragment;
        }

        /**
         * The ads manager and the view model are each wrapped in a new Lazy, so the header's ads
         * and profile data are fetched only when the fragment reads them.
         */
        private ProfileInfoHeaderFragment injectProfileInfoHeaderFragment(ProfileInfoHeaderFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment_MembersInjector.injectAdsManager(
                    fragment, DoubleCheck.lazy(adsManagerProvider));
            com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileInfoHeaderViewModelProvider));
            return fragment;
        }

        /**
         * The sign-in services and the view model are lazy, but the main-screen dependencies are
         * built eagerly by profileMainDependencies during this call. A null resource manager
         * therefore fails the injection itself.
         */
        private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment_MembersInjector.injectGoogleAuth(
                    fragment, DoubleCheck.lazy(googleAuthProvider));
            com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment_MembersInjector.injectDependencies(
                    fragment, profileMainDependencies());
            com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileMainViewModelProvider));
            return fragment;
        }

        /**
         * The ads manager and the view model are lazy. The scoped notification interactors inside
         * the view model are shared with every other notifications view model of this component.
         */
        private ProfileNotificationsFragment injectProfileNotificationsFragment(ProfileNotificationsFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment_MembersInjector.injectAdsManager(
                    fragment, DoubleCheck.lazy(adsManagerProvider));
            com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileNotificationsViewModelProvider));
            return fragment;
        }

        /**
         * The navigator is read eagerly and null-checked now. The ads manager and the posts view
         * model are deferred through their own Lazy objects.
         */
        private ProfilePostsFragment injectProfilePostsFragment(ProfilePostsFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment_MembersInjector.injectNavigator(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.appNavigator()));
            com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment_MembersInjector.injectAdsManager(
                    fragment, DoubleCheck.lazy(adsManagerProvider));
            com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profilePostsViewModelProvider));
            return fragment;
        }

        /**
         * The view model is lazy. The settings items come from a direct module call on each
         * injection, and the dark mode detector and app type holder are read eagerly and
         * null-checked. A null from either accessor therefore throws during injection.
         */
        private ProfileSettingsFragment injectProfileSettingsFragment(ProfileSettingsFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(profileSettingsViewModelProvider));
            com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment_MembersInjector.injectSettingsItems(
                    fragment, ProfileModule_ProvideSettingsItemsFactory.provideSettingsItems(profileModule));
            com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment_MembersInjector.injectDarkModeDetector(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.darkModeDetector()));
            com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment_MembersInjector.injectAppTypeHolder(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.appTypeHolder()));
            return fragment;
        }

        /**
         * Both members are read eagerly from the dependencies: injectAndroidInjector receives the
         * app navigator, and the app type holder follows. Nothing here is lazy, so a null from
         * either accessor fails the injection.
         */
        private RulesFragment injectRulesFragment(RulesFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragmentInjector.injectAndroidInjector(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.appNavigator()));
            com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragmentInjector.injectAppTypeHolder(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.appTypeHolder()));
            return fragment;
        }

        /**
         * The view model is lazy, while the language manager is fetched and null-checked
         * immediately.
         */
        private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment fragment) {
            com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment_MembersInjector.injectViewModelProvider(
                    fragment, DoubleCheck.lazy(selectLanguageViewModelProvider));
            com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment_MembersInjector.injectLanguageManager(
                    fragment, Preconditions.checkNotNullFromComponent(profileDependencies.languageManager()));
            return fragment;
        }

        /**
         * Builds a new main-screen dependencies object on each call by passing the resource
         * manager to the module. It is not cached, so every main fragment injection gets its own
         * instance. A null resource manager throws here, before the module method runs.
         */
        private com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainDependencies profileMainDependencies() {
            return ProfileModule_ProvideProfileMainDependenciesFactory.provideProfileMainDependencies(profileModule,
                    Preconditions.checkNotNullFromComponent(profileDependencies.resourceManager()));
        }

        /**
         * Each public inject method forwards to its private counterpart and returns nothing. The
         * fragment the private method returns is dropped, and the caller keeps its own reference.
         */
        @Override
        public void injectDiscussion(DiscussionFragment fragment) {
            injectDiscussionFragment(fragment);
        }

        @Override
        public void injectProfileEdit(ProfileEditFragment fragment) {
            injectProfileEditFragment(fragment);
        }

        @Override
        public void injectHiddenSettings(HiddenSettingsFragment fragment) {
            injectHiddenSettingsFragment(fragment);
        }

        @Override
        public void injectSelectLanguage(SelectLanguageFragment fragment) {
            injectSelectLanguageFragment(fragment);
        }

        @Override
        public void injectProfileNotifications(ProfileNotificationsFragment fragment) {
            injectProfileNotificationsFragment(fragment);
        }

        @Override
        public void injectProfileComments(ProfileCommentsFragment fragment) {
            injectProfileCommentsFragment(fragment);
        }

        @Override
        public void injectProfileContainer(ProfileContainerFragment fragment) {
            injectProfileContainerFragment(fragment);
        }

        @Override
        public void injectProfileInfoHeader(ProfileInfoHeaderFragment fragment) {
            injectProfileInfoHeaderFragment(fragment);
        }

        /**
         * The main screen is the only one whose injection builds a dependencies object eagerly.
         * Calling this again on the same fragment replaces its members with fresh ones.
         */
        @Override
        public void injectProfileMain(ProfileMainFragment fragment) {
            injectProfileMainFragment(fragment);
        }

        @Override
        public void injectProfilePosts(ProfilePostsFragment fragment) {
            injectProfilePostsFragment(fragment);
        }

        /**
         * No lazy members are involved, so any failure in the dependencies shows up during this
         * call rather than later on the screen.
         */
        @Override
        public void injectRules(RulesFragment fragment) {
            injectRulesFragment(fragment);
        }

        @Override
        public void injectProfileSettings(ProfileSettingsFragment fragment) {
            injectProfileSettingsFragment(fragment);
        }

        /**
         * The fields are stored before initialize runs. initialize works from its parameters, but
         * the inject methods read the fields. build is the only caller shown and always passes
         * non-null dependencies, so neither field is null once construction ends.
         */
        private ProfileComponentImpl(ProfileModule profileModule, ProfileDependencies profileDependencies) {
            this.profileModule = profileModule;
            this.profileDependencies = profileDependencies;
            initialize(profileModule, profileDependencies);
        }

        /**
         * Every dependency wrapper below holds the dependencies object. On each get it calls one
         * accessor and passes the result through checkNotNullFromComponent, which throws
         * NullPointerException on null. The check runs on every call and nothing is cached, so an
         * accessor returning null only some of the time fails only on those calls.
         */
        private static final class UserDataLocalSourceProvider
                implements Provider<com.valvorix.core.core_settings.data.user.UserDataLocalSource> {
            private final ProfileDependencies profileDependencies;

            UserDataLocalSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.user.UserDataLocalSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.userDataLocalSource());
            }
        }

        /**
         * get returns an AuthorizedStatusInteractor. The container and settings view models
         * receive it under the name authNotification.
         */
        private static final class AuthNotificationProvider
                implements Provider<com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor> {
            private final ProfileDependencies profileDependencies;

            AuthNotificationProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.authNotification());
            }
        }

        /**
         * get returns a GetUnreadDiscussionsCountInteractor, and only the container view model
         * takes it.
         */
        private static final class DiscussionsInteractorProvider
                implements Provider<com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor> {
            private final ProfileDependencies profileDependencies;

            DiscussionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.discussionsInteractor());
            }
        }

        /**
         * Shared by the container, posts and discussion view models, each of which reads the same
         * complaintsInteractor accessor.
         */
        private static final class ComplaintsInteractorProvider
                implements Provider<com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor> {
            private final ProfileDependencies profileDependencies;

            ComplaintsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.complaintsInteractor());
            }
        }

        /**
         * No view model takes the tracker directly. It reaches them only through the profile and
         * discussion analytics built by the module.
         */
        private static final class AnalyticsTrackerProvider
                implements Provider<com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker> {
            private final ProfileDependencies profileDependencies;

            AnalyticsTrackerProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.analyticsTracker());
            }
        }

        /**
         * Feeds six view models: container, main, posts, comments, notifications and discussion.
         */
        private static final class EventMediatorProvider
                implements Provider<com.valvorix.common.common_utils.event_mediator.EventMediator> {
            private final ProfileDependencies profileDependencies;

            EventMediatorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.event_mediator.EventMediator get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.eventMediator());
            }
        }

        /**
         * Used by four view models (container, info header, posts, edit), the settings repository
         * and the app settings interactor.
         */
        private static final class CoroutineDispatchersProvider
                implements Provider<com.valvorix.common.common_utils.coroutines.DispatcherProvider> {
            private final ProfileDependencies profileDependencies;

            CoroutineDispatchersProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.coroutines.DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.coroutineDispatchers());
            }
        }

        /**
         * Used by the container and settings view models only.
         */
        private static final class AuthInteractorProvider
                implements Provider<com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor> {
            private final ProfileDependencies profileDependencies;

            AuthInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.authInteractor());
            }
        }

        /**
         * Returns a ProfileInnerNavigator and feeds only the container view model.
         */
        private static final class InnerNavigatorProvider
                implements Provider<com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator> {
            private final ProfileDependencies profileDependencies;

            InnerNavigatorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_navigation_api.inner.ProfileInnerNavigator get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.innerNavigator());
            }
        }

        /**
         * Used by eleven view models. The discussion, posts and rules fragments call the
         * appNavigator accessor directly instead of using this wrapper.
         */
        private static final class AppNavigatorProvider
                implements Provider<com.valvorix.core.core_navigation_api.AppNavigator> {
            private final ProfileDependencies profileDependencies;

            AppNavigatorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_navigation_api.AppNavigator get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.appNavigator());
            }
        }

        /**
         * get returns the Cicerone NavigatorHolder from the cicerone accessor, and only the
         * container view model takes it.
         */
        private static final class CiceroneProvider implements Provider<com.github.terrakok.cicerone.NavigatorHolder> {
            private final ProfileDependencies profileDependencies;

            CiceroneProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.github.terrakok.cicerone.NavigatorHolder get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.cicerone());
            }
        }

        /**
         * Used only lazily, by the container and main fragments.
         */
        private static final class GoogleAuthProvider
                implements Provider<com.valvorix.core.core_auth.presentation.google.GoogleAuthServices> {
            private final ProfileDependencies profileDependencies;

            GoogleAuthProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_auth.presentation.google.GoogleAuthServices get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.googleAuth());
            }
        }

        /**
         * Feeds the main, posts and comments view models, and the edit fragment through a Lazy.
         */
        private static final class ScreensCounterProvider
                implements Provider<com.valvorix.common.common_utils.screens_counter.ScreensCounter> {
            private final ProfileDependencies profileDependencies;

            ScreensCounterProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.screens_counter.ScreensCounter get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.screensCounter());
            }
        }

        /**
         * Each of the four fragments that take the ads manager wraps this provider in its own
         * Lazy, so the accessor runs at most once per fragment.
         */
        private static final class AdsManagerProvider
                implements Provider<com.valvorix.core.core_ads.domain.AdsManager> {
            private final ProfileDependencies profileDependencies;

            AdsManagerProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_ads.domain.AdsManager get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adsManager());
            }
        }

        /**
         * Returns the ProfileNetworkSource, which only the profile repository consumes.
         */
        private static final class ProfileNetworkSourceProvider
                implements Provider<com.valvorix.core.core_network.source.ProfileNetworkSource> {
            private final ProfileDependencies profileDependencies;

            ProfileNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_network.source.ProfileNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.profileNetworkSource());
            }
        }

        /**
         * Read by three repositories (profile, settings, notifications) and directly by the
         * settings view model.
         */
        private static final class MainSettingsDataSourceProvider
                implements Provider<com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource> {
            private final ProfileDependencies profileDependencies;

            MainSettingsDataSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.mainSettingsDataSource());
            }
        }

        /**
         * Used by all three repositories and by the get and set network settings interactors.
         */
        private static final class ResultHandlerProvider
                implements Provider<com.valvorix.common.common_utils.result_handler.ResultHandler> {
            private final ProfileDependencies profileDependencies;

            ResultHandlerProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.result_handler.ResultHandler get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.resultHandler());
            }
        }

        /**
         * Feeds every mapper in initialize. profileMainDependencies reads the same accessor
         * directly rather than through this wrapper.
         */
        private static final class ResourceManagerProvider
                implements Provider<com.valvorix.common.common_utils.resource_manager.ResourceManager> {
            private final ProfileDependencies profileDependencies;

            ResourceManagerProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.resource_manager.ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.resourceManager());
            }
        }

        /**
         * Shared by the info header and edit view models.
         */
        private static final class ProfileUpdateNotificatorProvider
                implements Provider<com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator> {
            private final ProfileDependencies profileDependencies;

            ProfileUpdateNotificatorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.profileUpdateNotificator());
            }
        }

        /**
         * Used only by the posts view model.
         */
        private static final class CommentCountNotificatorProvider
                implements Provider<com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator> {
            private final ProfileDependencies profileDependencies;

            CommentCountNotificatorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.commentCountNotificator());
            }
        }

        /**
         * Used by the posts and discussion view models.
         */
        private static final class VoteInteractorProvider
                implements Provider<com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor> {
            private final ProfileDependencies profileDependencies;

            VoteInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.voteInteractor());
            }
        }

        /**
         * get returns an AdsRepository from the adsInteractor accessor, and only the posts view
         * model takes it.
         */
        private static final class AdsInteractorProvider
                implements Provider<com.valvorix.core.core_ads.domain.AdsRepository> {
            private final ProfileDependencies profileDependencies;

            AdsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_ads.domain.AdsRepository get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adsInteractor());
            }
        }

        /**
         * This and the next three admin wrappers each return one admin domain interactor, and they
         * are consumed only by the posts and discussion view models. The delete-post one feeds
         * only the posts screen.
         */
        private static final class AdminInteractorProvider
                implements Provider<com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor> {
            private final ProfileDependencies profileDependencies;

            AdminInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adminInteractor());
            }
        }

        private static final class AdminBanInteractorProvider
                implements Provider<com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor> {
            private final ProfileDependencies profileDependencies;

            AdminBanInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adminBanInteractor());
            }
        }

        private static final class AdminUnbanInteractorProvider
                implements Provider<com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor> {
            private final ProfileDependencies profileDependencies;

            AdminUnbanInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adminUnbanInteractor());
            }
        }

        private static final class AdminContentInteractorProvider
                implements Provider<com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor> {
            private final ProfileDependencies profileDependencies;

            AdminContentInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adminContentInteractor());
            }
        }

        /**
         * get returns a GetCurrentUserInfoInteractor.
         */
        private static final class CurrentUserInteractorProvider
                implements Provider<com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor> {
            private final ProfileDependencies profileDependencies;

            CurrentUserInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.currentUserInteractor());
            }
        }

        /**
         * Used only by the comments view model.
         */
        private static final class CommentsInteractorProvider
                implements Provider<com.valvorix.common.common_bl.comments.domain.CommentsInteractor> {
            private final ProfileDependencies profileDependencies;

            CommentsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.comments.domain.CommentsInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.commentsInteractor());
            }
        }

        /**
         * get returns a GetCurrentUserIdInteractor.
         */
        private static final class UserInteractorProvider
                implements Provider<com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor> {
            private final ProfileDependencies profileDependencies;

            UserInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.userInteractor());
            }
        }

        /**
         * get returns a ContentSubscriptionManager, used only inside the scoped app settings
         * interactor.
         */
        private static final class SubscriptionsInteractorProvider
                implements Provider<com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager> {
            private final ProfileDependencies profileDependencies;

            SubscriptionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.contentSubscriptionManager());
            }
        }

        /**
         * get returns a PushSettingsNetworkSource from the settingsNetworkSource accessor.
         */
        private static final class SettingsNetworkSourceProvider
                implements Provider<com.valvorix.core.core_network.source.PushSettingsNetworkSource> {
            private final ProfileDependencies profileDependencies;

            SettingsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_network.source.PushSettingsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.settingsNetworkSource());
            }
        }

        /**
         * Shared by the settings repository and the get and set network settings interactors.
         */
        private static final class NetworkSettingsLocalSourceProvider
                implements Provider<com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource> {
            private final ProfileDependencies profileDependencies;

            NetworkSettingsLocalSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.networkSettingsLocalSource());
            }
        }

        /**
         * get returns a LanguageRepository. It feeds the settings repository and both the settings
         * and select language view models.
         */
        private static final class AppLanguageSourceProvider
                implements Provider<com.valvorix.common.common_utils.language.LanguageRepository> {
            private final ProfileDependencies profileDependencies;

            AppLanguageSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.language.LanguageRepository get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.appLanguageSource());
            }
        }

        /**
         * Used only by the settings mapper. The settings and rules fragments call the
         * appTypeHolder accessor themselves.
         */
        private static final class AppTypeHolderProvider
                implements Provider<com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder> {
            private final ProfileDependencies profileDependencies;

            AppTypeHolderProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.appTypeHolder());
            }
        }

        /**
         * get returns a DateUtils from the dateFormatter accessor, and only the settings mapper
         * takes it.
         */
        private static final class DateFormatterProvider
                implements Provider<com.valvorix.common.common_utils.date.DateUtils> {
            private final ProfileDependencies profileDependencies;

            DateFormatterProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_utils.date.DateUtils get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.dateFormatter());
            }
        }

        private static final class SubscriptionsDomainProvider
                implements Provider<com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor> {
            private final ProfileDependencies profileDependencies;

            SubscriptionsDomainProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.getSubscriptionSettingsVariantInteractor());
            }
        }

        private static final class SubscriptionsCollectorProvider
                implements Provider<com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository> {
            private final ProfileDependencies profileDependencies;

            SubscriptionsCollectorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.subscriptions.domain.SubscriptionsRepository get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.subscriptionsRepository());
            }
        }

        /**
         * get returns a DiscussionsNetworkSource. Only the notifications repository consumes it.
         */
        private static final class NotificationsNetworkSourceProvider
                implements Provider<com.valvorix.core.core_network.source.DiscussionsNetworkSource> {
            private final ProfileDependencies profileDependencies;

            NotificationsNetworkSourceProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.core.core_network.source.DiscussionsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.notificationsNetworkSource());
            }
        }

        /**
         * The comment send, actions and votes wrappers each return one comments API interactor,
         * used only by the discussion view model.
         */
        private static final class CommentSendInteractorProvider
                implements Provider<com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor> {
            private final ProfileDependencies profileDependencies;

            CommentSendInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.example.feature_comments_api.domain.interactor.action.CommentSendInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.commentSendInteractor());
            }
        }

        private static final class CommentActionsInteractorProvider
                implements Provider<com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor> {
            private final ProfileDependencies profileDependencies;

            CommentActionsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.example.feature_comments_api.domain.interactor.action.CommentActionsInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.commentActionsInteractor());
            }
        }

        private static final class CommentVotesInteractorProvider
                implements Provider<com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor> {
            private final ProfileDependencies profileDependencies;

            CommentVotesInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.example.feature_comments_api.domain.interactor.action.CommentVotesInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.commentVotesInteractor());
            }
        }

        /**
         * Used only by the discussion view model.
         */
        private static final class AdminCommentsInteractorProvider
                implements Provider<com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor> {
            private final ProfileDependencies profileDependencies;

            AdminCommentsInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.admin.domain.AdminCommentsInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.adminCommentsInteractor());
            }
        }

        /**
         * Used only by the edit view model.
         */
        private static final class CountriesInteractorProvider
                implements Provider<com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor> {
            private final ProfileDependencies profileDependencies;

            CountriesInteractorProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.countriesInteractor());
            }
        }

        /**
         * Used only by the debug info interactor, which also needs the settings repository.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final ProfileDependencies profileDependencies;

            ContextProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.context());
            }
        }

        /**
         * Shares the String type with BuildTypeProvider, so only its position in a create call
         * tells the two apart.
         */
        private static final class VersionNameProvider implements Provider<String> {
            private final ProfileDependencies profileDependencies;

            VersionNameProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.versionName());
            }
        }

        /**
         * Returns the build type string from the dependencies. Only the build type interactor
         * takes it, paired with the settings repository.
         */
        private static final class BuildTypeProvider implements Provider<String> {
            private final ProfileDependencies profileDependencies;

            BuildTypeProvider(ProfileDependencies profileDependencies) {
                this.profileDependencies = profileDependencies;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(profileDependencies.buildType());
            }
        }
    }
}
