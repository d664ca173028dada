/*
 * Two transfer windows; exhaustive when expressions over it need both branches.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersWindow {
    SUMMER,
    WINTER,
}
