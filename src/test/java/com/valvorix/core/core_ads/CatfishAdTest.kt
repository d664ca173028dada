/*
 * Builds the ads graph with DaggerAdsComponent and asks its adsControl to show a catfish ad in a
 * fresh FrameLayout. It then checks the container's visibility once the main looper has run.
 */
package com.valvorix.core.core_ads

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.ads.CatfishAdModel
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_ads.di.DaggerAdsComponent
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's catfish banner, as the ads graph hands its control to MainActivity: Google's
 * servers can't be reached, so no banner loads and the space above the tabs stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class CatfishAdTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A dynamic proxy for AdsDependencies: getContext gives the application context, and every
     * other method returns null.
     */
    private val dependencies = Proxy.newProxyInstance(
        AdsDependencies::class.java.classLoader,
        arrayOf(AdsDependencies::class.java),
    ) { _, method, _ -> if (method.name == "getContext") context else null } as AdsDependencies

    @Test
    fun catfishThatDoesNotLoadStaysHidden() {
        val adsControl = DaggerAdsComponent.newBuilder().setDependencies(dependencies).build().adsControl
        val container = FrameLayout(context)

        adsControl.showCatfishAd(container, CatfishAdModel("/6499/example/banner")) {}
        // Runs everything posted to the main looper, so the load outcome has been handled before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, container.visibility)
    }
}
