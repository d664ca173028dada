/*
 * Delegates to the default Firebase app's messaging instance on every call.
 */
package com.valvorix.firebase.domain

import com.google.firebase.messaging.FirebaseMessaging

class FirebaseProviderImpl : FirebaseProvider {
    override fun messaging(): FirebaseMessaging = FirebaseMessaging.getInstance()
}
