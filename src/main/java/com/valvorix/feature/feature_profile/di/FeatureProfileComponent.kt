/*
 * Abstract entry point for the profile feature's dependency graph. create() builds a graph from
 * ProfileDependencies, and each profile screen fragment calls its matching inject method to get
 * its fields. Twelve fragments are covered, one method each. Every create() call returns a new
 * graph, so sharing one graph is the job of ProfileComponentHolder.
 */
package com.valvorix.feature.feature_profile.di

import com.valvorix.feature.feature_profile.presentation.screen.discussion.DiscussionFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.ProfileCommentsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.rules.RulesFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment

abstract class FeatureProfileComponent {

    companion object {

        fun create(
            featureProfileDependencies: ProfileDependencies
        ): FeatureProfileComponent {
            // The result of build() is returned as FeatureProfileComponent, so the component
            // ProfileComponent builds must subclass this class. The dependencies must be set on
            // the builder before build().
            return ProfileComponent
                .builder()
                .setDependencies(featureProfileDependencies)
                .build()
        }
    }

    /**
     * Each inject method fills the injected members of the given fragment. A fragment must call it
     * before using those members, and a new profile fragment needs its own abstract method added
     * here.
     */
    abstract fun injectRules(fragment: RulesFragment)

    abstract fun injectProfileMain(fragment: ProfileMainFragment)

    abstract fun injectProfileSettings(fragment: ProfileSettingsFragment)

    abstract fun injectProfileNotifications(fragment: ProfileNotificationsFragment)

    abstract fun injectDiscussion(fragment: DiscussionFragment)

    abstract fun injectProfileEdit(fragment: ProfileEditFragment)

    abstract fun injectSelectLanguage(fragment: SelectLanguageFragment)

    abstract fun injectHiddenSettings(fragment: HiddenSettingsFragment)

    abstract fun injectProfileComments(fragment: ProfileCommentsFragment)

    abstract fun injectProfilePosts(fragment: ProfilePostsFragment)

    abstract fun injectProfileInfoHeader(fragment: ProfileInfoHeaderFragment)

    abstract fun injectProfileContainer(fragment: ProfileContainerFragment)
}
