/*
 * An interface over Firebase singletons, so callers depend on it rather than on static getters.
 */
package com.valvorix.firebase.domain

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Access to the Firebase services the app uses.
 */
interface FirebaseProvider {
    fun messaging(): FirebaseMessaging
}
