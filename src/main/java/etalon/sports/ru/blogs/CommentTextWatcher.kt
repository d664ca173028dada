/*
 * Enables sending only while the comment input is non-empty; the change arguments are ignored.
 */
package etalon.sports.ru.blogs

import databinding.BlogPostBinding

internal class CommentTextWatcher(private val binding: BlogPostBinding) : (CharSequence, Int, Int, Int) -> Unit {
    override fun invoke(s: CharSequence, start: Int, before: Int, count: Int) {
        binding.sendButton.isEnabled = binding.commentInput.length() > 0
    }
}
