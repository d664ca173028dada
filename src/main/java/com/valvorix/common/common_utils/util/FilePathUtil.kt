/*
 * Removes temporary files by their path.
 */
package com.valvorix.common.common_utils.util

import java.io.File

class FilePathUtil {

    /**
     * Deletes the temporary file at [path]; a file that is already gone is left as it is.
     */
    fun deleteTempFile(path: String) {
        // A missing file makes delete return false, which is ignored here.
        File(path).delete()
    }
}
