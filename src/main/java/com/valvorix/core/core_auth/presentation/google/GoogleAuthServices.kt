/*
 * Runs Google sign-in for a screen: startSignIn launches it under a request code, and the matching
 * result intent yields a token.
 */
package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

interface GoogleAuthServices {

    fun startSignIn(activity: WeakReference<Activity>, requestCode: Int)

    suspend fun getAuthTokenFromResult(intent: Intent?): String?

    fun signOut()

    fun destroy()
}
