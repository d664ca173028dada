/*
 * Wraps the Google Sign-In client for a flow driven by an activity. startSignIn builds the client
 * on first use and launches the sign-in intent. The caller then passes the returned result intent
 * to getAuthTokenFromResult, which turns it into an OAuth access token. The client is the only
 * shared state: signOut acts only while it exists, and destroy drops it so that the next
 * startSignIn rebuilds it.
 */
package com.valvorix.core.core_auth.presentation.google

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_auth.R
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GoogleAuthServicesImpl(applicationContext: Context) : GoogleAuthServices {

    private var signInClient: GoogleSignInClient? = null

    private val appContext = applicationContext
    /**
     * Requests the email scope and a server auth code bound to the given client id.
     */
    private fun buildSignInOptions(serverClientId: String): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
            .requestServerAuthCode(serverClientId).build()
    }

    override fun signOut() {
        signInClient?.signOut()
    }

    override fun startSignIn(activity: WeakReference<Activity>, requestCode: Int) {
        if (signInClient == null) {
            // Falls back to an empty id when the activity reference has already been cleared.
            val googleClientId = activity.get()?.getString(R.string.google_client_id) ?: ""
            signInClient = GoogleSignIn.getClient(appContext, buildSignInOptions(googleClientId))
        }

        // Nothing is launched if the activity is gone; otherwise the result returns to that
        // activity's onActivityResult under requestCode.
        signInClient?.signInIntent?.let { signInIntent ->
            activity.get()?.startActivityForResult(
                signInIntent,
                requestCode
            )
        }
    }

    override suspend fun getAuthTokenFromResult(intent: Intent?): String? =
        withContext(Dispatchers.IO) {
            // GoogleAuthUtil.getToken blocks on the network, which is why this runs on the IO
            // dispatcher. The block runs synchronously and resumes with the token, or with null
            // when there is no intent, account or token.
            suspendCancellableCoroutine { continuation ->
                try {
                    val token = intent
                        ?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
                        ?.signInAccount
                        ?.account
                        ?.let { account ->
                            GoogleAuthUtil.getToken(
                                appContext,
                                account,
                                AUTH_TOKEN_TYPE_OAUTH
                            )
                        }
                    token?.let {
                        if (continuation.isActive) continuation.resume(it)
                    } ?: run {
                        if (continuation.isActive) {
                            Logger.instance.log("Google signIn user is null")
                            continuation.resume(null)
                        }
                    }

                } catch (e: Exception) {
                    // Any failure while reading the result or fetching the token yields null
                    // instead of propagating.
                    Logger.instance.error(e)
                    continuation.resume(null)
                }

            }
        }

    override fun destroy() {
        signInClient = null
    }

    private companion object {
        private const val AUTH_TOKEN_TYPE_OAUTH = "oauth2:profile email"
    }

}
