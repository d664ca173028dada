package compose

/** The colour roles under the name some screens use. */
typealias ColorRoles = ValvorixColorRoles
