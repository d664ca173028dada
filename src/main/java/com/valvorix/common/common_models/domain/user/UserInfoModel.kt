package com.valvorix.common.common_models.domain.user

import com.valvorix.common.common_models.domain.country.Country

/**
 * Data model for user
 * @property id Id of user
 * @property name Name of user
 * @property image User image
 * @property country User country
 * @property city User city
 * @property registrationDate User registration date
 * @property ratings User ratings
 * @property place User place
 * @property description User description
 * @property userUploadedAvatar User uploaded avatar
 * @property userType user's type
 * @property userRoles user's roles
 */
data class UserInfoModel(
    val id: String = "",
    var image: String = "",
    var name: String = "",
    var country: Country? = null,
    var city: String = "",
    val registrationDate: String = "",
    val ratings: String = "",
    val place: String = "",
    var description: String = "",
    var userUploadedAvatar: String? = null,
    var userType: UserType = UserType.ANOTHER_USER,
    val userRoles: Set<UserRole> = setOf(UserRole.USER)
)
