/*
 * Shares plain text through the system share sheet.
 */
package com.valvorix.common.common_utils.intent.share

import android.content.Context
import android.content.Intent

object ShareHelper {

    /**
     * Opens the system chooser to send [text] to another app.
     */
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // A null title leaves the chooser with its default heading; the chooser lists only apps
        // that take text/plain sends.
        context.startActivity(Intent.createChooser(send, null))
    }
}
