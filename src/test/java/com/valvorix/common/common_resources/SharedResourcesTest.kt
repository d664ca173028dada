/*
 * Checks under Robolectric that shared strings, colours and plurals resolve through their R
 * classes. This holds both in a classic view and in Compose content hosted by a plain
 * ComponentActivity.
 */
package com.valvorix.common.common_resources

import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import compose.ValvorixColorRoles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.valvorix.common.common_strings.R as StringsR

@RunWith(RobolectricTestRunner::class)
class SharedResourcesTest {

    @Test
    fun viewReadsSharedStringAndColourThroughTheirR() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = TextView(activity).apply {
            // The match_score string is formatted with 2 and 1, which the assert below expects as
            // "2:1".
            text = context.getString(StringsR.string.match_score, 2, 1)
            setTextColor(context.getColor(R.color.red))
        }
        assertEquals("2:1", view.text.toString())
        // The literal exceeds Int range and is a Long in Kotlin, so toInt() gives the signed ARGB
        // int that currentTextColor returns.
        assertEquals(0xFFC62828.toInt(), view.currentTextColor)
        // A name that the hand-written R class held keeps its id, and a hidden name reads as itself.
        assertEquals(0x7f060375, R.color.T)
        assertEquals("Q0", activity.getString(StringsR.string.Q0))
    }

    @Test
    fun composeTextReadsSharedStringAndColourThroughTheirR() {
        var shown: Pair<String, Color>? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The values are captured inside the composition so that they can be checked after
            // setContent returns; shown stays null if the content never composed.
            val text = stringResource(StringsR.string.search)
            val color = colorResource(ValvorixColorRoles.textPrimary.lightColorRes)
            shown = text to color
            Text(text = text, color = color)
        }
        assertEquals("Search", shown?.first)
        // The colour comes from the light-theme resource of the textPrimary role.
        assertEquals(0xFF212121.toInt(), shown?.second?.toArgb())
    }

    @Test
    fun pluralPicksItsFormByCount() {
        val resources = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().resources
        // Quantities 1 and 5 pick the singular and plural forms, and the count is passed again as
        // the format argument.
        assertEquals("1 response", resources.getQuantityString(StringsR.plurals.responses_count, 1, 1))
        assertEquals("5 responses", resources.getQuantityString(StringsR.plurals.responses_count, 5, 5))
    }
}
