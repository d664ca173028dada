/*
 * The job title of a career entry; MANAGER is its only value.
 */
package com.valvorix.common.common_models.domain.career

enum class CareerJobTitle {
    MANAGER
}
