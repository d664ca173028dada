/*
 * A value holder passed around the design system. It overrides no equals, so two roles compare
 * equal only when they are the same object.
 */
package compose

import androidx.annotation.ColorRes

/**
 * A colour of the design system: one colour resource for the light theme and one for the dark
 * theme. The roles are in [ValvorixColorRoles]; both slots may hold the same id.
 */
class ColorRole(
    @ColorRes val lightColorRes: Int,
    @ColorRes val darkColorRes: Int,
) {
    companion object {
        /** The changed-flags value passed along with a role to a composable: nothing known, so it compares. */
        const val stable: Int = 0

        /**
         * Shortcuts to the shared named roles, so ColorRole.divider is the very object that
         * ValvorixColorRoles.border returns.
         */
        val divider: ColorRole get() = ValvorixColorRoles.divider
        val textPrimary: ColorRole get() = ValvorixColorRoles.textPrimary
        val textSecondary: ColorRole get() = ValvorixColorRoles.textSecondary
        val textHighlighted: ColorRole get() = ValvorixColorRoles.textHighlighted
        val backgroundSecondary: ColorRole get() = ValvorixColorRoles.backgroundSecondary
    }
}
