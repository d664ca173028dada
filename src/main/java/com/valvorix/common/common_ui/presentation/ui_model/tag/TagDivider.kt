/*
 * Stateless singleton TagItem: the divider piece of a tag section.
 */
package com.valvorix.common.common_ui.presentation.ui_model.tag

data object TagDivider : TagItem
