/*
 * Builds a report popup menu anchored on the comment's menu view when invoked, and passes the
 * comment id and the chosen reason string to onReportClick.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_models.domain.comments.CommentRootModel
import com.valvorix.common.common_ui.presentation.extensions.createStringReportMenu
import kotlin.jvm.internal.Ref

internal class CreateReportPopupAction(
    private val popupMenu: Ref.ObjectRef<PopupMenu>,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>,
    private val binding: ItemCommentBinding,
    private val onReportClick: (String, String) -> Unit
) : () -> Unit {
    override fun invoke() {

        // The created menu is stored in the shared reference, so any code holding the same Ref can
        // reach it. The holder's item is cast to CommentRootModel, so this action requires a
        // parent comment row.
        popupMenu.element = holder.context.let { context ->
            context.createStringReportMenu(binding.menu) { reason ->
                onReportClick((holder.item as CommentRootModel).id, reason)
            }
        }
    }
}
