/*
 * Static setters write each given dependency straight into one field of a TagsMainFragment,
 * replacing any earlier value, with no null checks and no required call order.
 */
package com.valvorix.features.tags.feature_tags_main.presentation.screen;

public abstract class TagsMainFragmentInjector {
    /**
     * Stores the lazy provider in appBarScrollViewController; the router setter below likewise
     * stores its provider in screensCounter.
     */
    public static void setViewModelProvider(TagsMainFragment fragment, dagger.Lazy provider) {
        fragment.appBarScrollViewController = provider;
    }

    public static void setRouterProvider(TagsMainFragment fragment, dagger.Lazy provider) {
        fragment.screensCounter = provider;
    }

    public static void setInteractor(TagsMainFragment fragment, TagsHeaderScreenProvider tagsHeaderScreenProvider) {
        fragment.tagsHeaderScreenProvider = tagsHeaderScreenProvider;
    }

    public static void setPagesProvider(TagsMainFragment fragment, TagsMainPagesProvider tagsMainPagesProvider) {
        fragment.tagsMainPagesProvider = tagsMainPagesProvider;
    }

    public static void setFragmentListener(TagsMainFragment fragment, TagsMainFragment.ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
