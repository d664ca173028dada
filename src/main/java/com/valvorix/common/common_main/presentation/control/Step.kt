/*
 * Private at top level, so only code in this file can use these steps.
 */
package com.valvorix.common.common_main.presentation.control

private enum class Step {
    ADD_EMAIL,
    RESTORE_PASS
}
