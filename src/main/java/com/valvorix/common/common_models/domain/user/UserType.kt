/*
 * Whether a profile belongs to the signed-in user or to someone else.
 */
package com.valvorix.common.common_models.domain.user

enum class UserType {
    ANOTHER_USER,
    CURRENT_USER
}
