/*
 * Builds the discussions component from DiscussionsModule and DiscussionsDependencies. The only
 * getter reads the network source and result handler from the dependencies and asks the module for
 * an interactor on each call. The component itself caches nothing.
 */
package com.valvorix.common.common_bl.discussions.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import dagger.internal.Preconditions;

public abstract class DiscussionsComponentBuilder {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No method here sets this field, so build always creates the default module.
         */
        private DiscussionsModule discussionsModule;

        private DiscussionsDependencies discussionsDependencies;

        public DiscussionsComponent build() {
            if (discussionsModule == null) {
                discussionsModule = new DiscussionsModule();
            }
            // Fails with IllegalStateException unless dependencies was called first.
            Preconditions.checkBuilderRequirement(discussionsDependencies, DiscussionsDependencies.class);
            return new DiscussionsComponentImpl(discussionsModule, discussionsDependencies);
        }

        public Builder dependencies(DiscussionsDependencies discussionsDependencies) {
            // A null argument fails here, before build.
            this.discussionsDependencies = Preconditions.checkNotNull(discussionsDependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class DiscussionsComponentImpl extends DiscussionsComponent {
        private final DiscussionsModule discussionsModule;

        private final DiscussionsDependencies discussionsDependencies;

        private DiscussionsComponentImpl(DiscussionsModule discussionsModule, DiscussionsDependencies discussionsDependencies) {
            this.discussionsModule = discussionsModule;
            this.discussionsDependencies = discussionsDependencies;
        }

        @Override
        public GetUnreadDiscussionsCountInteractor getUnreadDiscussionsCountInteractor() {
            // Both dependencies and the provider's result pass a null check, so a null anywhere
            // throws NullPointerException instead of being returned.
            return Preconditions.checkNotNullFromProvides(discussionsModule.provideGetUnreadDiscussionsCountInteractor(Preconditions.checkNotNullFromComponent(discussionsDependencies.getDiscussionsNetworkSource()), Preconditions.checkNotNullFromComponent(discussionsDependencies.getResultHandler())));
        }
    }
}
