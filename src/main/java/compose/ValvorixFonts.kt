/*
 * Each call returns a FontFamily constant, so every style calling it shares the same family
 * object.
 */
package compose

import androidx.compose.ui.text.font.FontFamily

/** The two font families of the text styles; the app ships no font files, so both are system families. */
object ValvorixFonts {
    fun primary(): FontFamily = FontFamily.SansSerif

    fun secondary(): FontFamily = FontFamily.Serif
}
