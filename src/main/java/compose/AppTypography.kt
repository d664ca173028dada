package compose

/** The text styles under the name some screens use. */
typealias AppTypography = ValvorixTypography
