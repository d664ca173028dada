/*
 * Hands a TableFragment its ViewModel factory by setting the field directly.
 */
package com.valvorix.features.tags.feature_tag_table.presentation.screen;

import androidx.lifecycle.ViewModelProvider;
import dagger.Lazy;

public abstract class TableFragmentMembersInjector {
    public static void injectViewModelFactory(TableFragment tableFragment, Lazy<ViewModelProvider.Factory> viewModelFactory) {
        // The Lazy defers creating the factory until its first get().
        tableFragment.viewModelFactory = viewModelFactory;
    }
}
