/*
 * Exposes only a static method that asks ChatModule for a ComposeSnackbarUIController and fails if
 * the module returns null; it keeps no instance state.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ComposeSnackbarUIControllerFactory implements Factory {
    public static ComposeSnackbarUIController provideComposeSnackbarUIController(ChatModule chatModule) {
        return (ComposeSnackbarUIController) Preconditions.checkNotNullFromProvides(chatModule.provideComposeSnackbarUIController());
    }
}
