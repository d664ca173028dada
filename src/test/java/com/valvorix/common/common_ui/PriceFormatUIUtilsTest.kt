package com.valvorix.common.common_ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_ui.presentation.PriceFormatUIUtils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceFormatUIUtilsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun pricesShortenToTheLargestUnitWithOneDecimal() {
        Locale.setDefault(Locale.UK)
        val format = { price: Long -> PriceFormatUIUtils().formatPrice(context::getString, price) }
        assertEquals("999", format(999))
        assertEquals("1 K", format(1_000))
        assertEquals("5 M", format(5_000_000))
        assertEquals("1.3 M", format(1_250_000))
        assertEquals("2.5 B", format(2_500_000_000))
    }
}
