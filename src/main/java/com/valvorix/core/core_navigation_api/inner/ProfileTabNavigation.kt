package com.valvorix.core.core_navigation_api.inner

import com.github.terrakok.cicerone.Router

/**
 * The navigation inside the profile tab, on the tab's own router; the graphs hand it to the
 * profile and sign-in screens.
 */
class ProfileTabNavigation(val router: Router)
