/*
 * The role a person held during a spell: coach or assistant coach.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerRoleTitle {
    ASSISTANT_COACH,
    COACH
}
