/*
 * Which transfers to list: all, incoming or outgoing.
 */
package com.valvorix.common.common_models.domain.transfers

enum class TransfersDirection {
    ALL,
    IN,
    OUT
}
