/*
 * Builds the post editor graph by hand from one PostEditorDependencies object. The builder demands
 * that object, and inject gives the fragment a new view model factory whose three providers fetch
 * their objects from it each time they are called.
 */
package com.valvorix.feature_post_editor.di;

import com.valvorix.feature_post_editor.data.GetEditorUrlInteractorImpl;
import com.valvorix.feature_post_editor.presentation.screen.PostEditorFragment;
import com.valvorix.feature_post_editor.presentation.screen.view_model.PostEditorViewModelFactory;

import dagger.internal.Preconditions;

public final class DaggerPostEditorComponent {
    private DaggerPostEditorComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PostEditorDependencies postEditorDependencies;

        private Builder() {
        }

        public Builder postEditorDependencies(PostEditorDependencies postEditorDependencies) {
            // Rejects null at once with a NullPointerException.
            this.postEditorDependencies = Preconditions.checkNotNull(postEditorDependencies);
            return this;
        }

        public PostEditorComponent build() {
            // Throws IllegalStateException if postEditorDependencies was never called.
            Preconditions.checkBuilderRequirement(this.postEditorDependencies, PostEditorDependencies.class);
            return new PostEditorComponentImpl(this.postEditorDependencies);
        }
    }

    private static final class PostEditorComponentImpl extends PostEditorComponent {
        private final PostEditorDependencies dependencies;

        private PostEditorComponentImpl(PostEditorDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public void inject(PostEditorFragment fragment) {
            PostEditorDependencies d = this.dependencies;
            // A new factory is made on each inject; the lambdas defer every lookup until the
            // factory calls them, and checkNotNullFromComponent throws if a dependency getter
            // returns null.
            fragment.viewModelFactory = new PostEditorViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(d.getNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(d.getCurrentUserAuthTokenInteractor()),
                    () -> new GetEditorUrlInteractorImpl(Preconditions.checkNotNullFromComponent(d.getResourceManager()))
            );
        }
    }
}
