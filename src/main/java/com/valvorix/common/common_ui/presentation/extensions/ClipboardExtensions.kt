/*
 * Puts plain text on the system clipboard as the primary clip, replacing the clip held before.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.valvorix.common.common_models.domain.extensions.assertNotNull

fun Context.copyToClipboard(text: String) {
    // The service lookup goes through assertNotNull before the cast to ClipboardManager.
    val clipboard = assertNotNull(getSystemService(Context.CLIPBOARD_SERVICE)) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    clipboard.setPrimaryClip(clip)
}
