/*
 * Defines four one-shot events for the hidden settings screen: closing it, restarting the app, and
 * showing a success or an error message. Each event is a stateless singleton with a private
 * constructor, so INSTANCE is its only value and events can be compared by identity or with
 * instanceof.
 */
package com.valvorix.feature.feature_profile.presentation.screen.hidden_settings;

public interface HiddenSettingsEvent {
    public static final class CloseScreen implements HiddenSettingsEvent {
        public static final CloseScreen INSTANCE = new CloseScreen();

        private CloseScreen() {
        }
    }

    public static final class RestartApp implements HiddenSettingsEvent {
        public static final RestartApp INSTANCE = new RestartApp();

        private RestartApp() {
        }
    }

    public static final class ShowSuccessMessage implements HiddenSettingsEvent {
        public static final ShowSuccessMessage INSTANCE = new ShowSuccessMessage();

        private ShowSuccessMessage() {
        }
    }

    public static final class ShowErrorMessage implements HiddenSettingsEvent {
        public static final ShowErrorMessage INSTANCE = new ShowErrorMessage();

        private ShowErrorMessage() {
        }
    }
}
