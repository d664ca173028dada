/*
 * Declares how an app link is handled, either from an Intent or from a URI string, together with
 * an authorization flag, a flag for clearing earlier UI, the host Activity and two callbacks, and
 * returns a boolean. The nested static helpers let callers omit clearPreviousUi: they read a bit
 * mask, use false when the bit with value 4 is set, and forward every other argument unchanged to
 * the matching interface method.
 */
package com.valvorix.common.common_main.navigation.app_links;

import android.app.Activity;
import android.content.Intent;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface AppLinkHandler {

    boolean handleIntent(
            Intent intent,
            boolean isAuthorized,
            boolean clearPreviousUi,
            Activity activity,
            Function2<? super String, ? super Bundle, Unit> clubId,
            Function1<Object, Unit> update
    );

    boolean handleUrl(
            String uri,
            boolean isAuthorized,
            boolean clearPreviousUi,
            Activity activity,
            Function2<? super String, ? super Bundle, Unit> clubId,
            Function1<Object, Unit> update
    );

    // Default-argument bridges: when bit 4 of the mask is set, clearPreviousUi defaults to false
    public static abstract class AppLinkHandlerDefaults {
        /**
         * Only the bit with value 4 is read, so a mask of 4 or 6 forces clearPreviousUi to false,
         * while 0 or 2 forwards the caller's value; other bits change nothing.
         */
        public static boolean handleIntentLink$default(
                AppLinkHandler appLinkHandler,
                Intent intent,
                boolean isAuthorized,
                boolean clearPreviousUi,
                Activity activity,
                Function2<? super String, ? super Bundle, Unit> clubId,
                Function1<Object, Unit> update,
                int defaultsMask,
                Object superCallMarker
        ) {
            // A non-null marker throws before any delegation, so callers must pass null here.
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleDeepLink");
            }
            return appLinkHandler.handleIntent(intent, isAuthorized, (defaultsMask & 4) != 0 ? false : clearPreviousUi, activity, clubId, update);
        }

        /**
         * Same rule as the Intent variant, but forwards the uri string to handleUrl instead.
         */
        public static boolean handleUriLink$default(
                AppLinkHandler appLinkHandler,
                String uri,
                boolean isAuthorized,
                boolean clearPreviousUi,
                Activity activity,
                Function2<? super String, ? super Bundle, Unit> clubId,
                Function1<Object, Unit> update,
                int defaultsMask,
                Object superCallMarker
        ) {
            if (superCallMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleDeepLink");
            }
            return appLinkHandler.handleUrl(uri, isAuthorized, (defaultsMask & 4) != 0 ? false : clearPreviousUi, activity, clubId, update);
        }
    }
}
