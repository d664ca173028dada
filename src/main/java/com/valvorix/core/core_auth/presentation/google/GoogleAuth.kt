package com.valvorix.core.core_auth.presentation.google

import android.content.Context

/**
 * The Google sign-in that feature graphs hand to their screens: Play services' GoogleSignInClient
 * through GoogleAuthServicesImpl.
 */
class GoogleAuth(applicationContext: Context) : GoogleAuthServices by GoogleAuthServicesImpl(applicationContext)
