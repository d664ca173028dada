/*
 * Text-change callback that enables the send button exactly when the message input holds at least
 * one character.
 */
package etalon.sports.ru.news.post

import databinding.ActivityNewsBinding

internal class TextWatcherEnableButton(binding: ActivityNewsBinding) : (CharSequence?, Int, Int, Int) -> Unit{
  private val binding =
      binding
  override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
    updateButtonState(text, start, before, count)
  }
  private fun updateButtonState(text: CharSequence?, start: Int, before: Int, count: Int) {
    // The incoming text and offsets are ignored; the input's current length is read directly.
    binding.sendButton.setEnabled(binding.messageInput.length() > 0)
  }
}
