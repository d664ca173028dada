/*
 * The kinds of moderator action; AdminActionModel's subclasses set only the two ban values.
 */
package com.valvorix.common.common_models.domain.admin

enum class AdminActionType {
    ADD_LIKES,
    PERMANENTLY_BAN,
    SUBTRACT_LIKES,
    TEMPORARY_BAN
}
