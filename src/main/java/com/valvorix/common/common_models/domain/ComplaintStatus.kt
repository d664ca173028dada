/*
 * Three complaint states as plain constants with no data attached.
 */
package com.valvorix.common.common_models.domain

enum class ComplaintStatus {
    APPROVED,
    DECLINED,
    OPEN
}
