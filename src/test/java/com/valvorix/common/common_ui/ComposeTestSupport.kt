/*
 * Test helpers shared by the UI tests. One walks a view tree and collects the texts drawn by
 * Compose; the other is a resource manager that forwards to real Android resources.
 */
package com.valvorix.common.common_ui

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/** The texts that the compose content under a view draws. */
fun composeTexts(view: View): List<String> = when (view) {
    is ViewRootForTest -> nodeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Depth-first: a node's own text entries come before its children's, and a node with no Text
 * property adds nothing.
 */
private fun nodeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { nodeTexts(it) }

/** Strings read from the app's linked resources. */
class ResourcesStrings(private val resources: Resources) : ResourceManager {
    override fun getString(resId: Int) = resources.getString(resId)
    override fun getString(resId: Int, vararg formatArgs: Any) = resources.getString(resId, *formatArgs)
    override fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any) = resources.getQuantityString(resId, quantity, *formatArgs)
    /**
     * getPlural is the same lookup as getQuantityString, so both return the resource's quantity
     * form.
     */
    override fun getPlural(resId: Int, quantity: Int, vararg formatArgs: Any) = getQuantityString(resId, quantity, *formatArgs)
}
