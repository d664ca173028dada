/*
 * Sets TableFragment's lazy view-model factory field, which the fragment's view-model delegate
 * reads when the view model is first built.
 */
package com.valvorix.features.matches.feature_match.presentation.screen.table;

public abstract class TableFragmentInjector {
   /**
    * Stores the factory directly in the fragment's field without a null check. Call it before the
    * fragment reads viewModelFactory.
    */
   public static void injectViewModel(TableFragment fragment, dagger.Lazy viewModelFactory) {
      fragment.viewModelFactory = viewModelFactory;
   }
}
