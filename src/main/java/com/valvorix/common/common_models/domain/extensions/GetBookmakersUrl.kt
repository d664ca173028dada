/*
 * Returns the Uri as text, or an empty string when there is none.
 */
package com.valvorix.common.common_models.domain.extensions

import android.net.Uri

fun getBookmakersUrl(uri: Uri?): String = uri?.toString().orEmpty()
