/*
 * Static setters that write a ChatFragment's two injected fields directly.
 */
package com.valvorix.feature_chat.presentation.screen.chat;

public final class ChatFragmentInjector {

    private ChatFragmentInjector() {
    }

    /**
     * Takes a raw dagger.Lazy, so its element type goes unchecked when assigned to the typed
     * field.
     */
    public static void injectViewModelFactory(ChatFragment instance, dagger.Lazy viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectSnackbarUIController(ChatFragment instance, com.valvorix.common.common_ui.presentation.ui_control.ComposeSnackbarUIController snackbarUIController) {
        instance.snackbarUIController = snackbarUIController;
    }
}
