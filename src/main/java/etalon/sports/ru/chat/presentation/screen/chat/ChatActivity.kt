/*
 * Hosts the chat screen. On creation it notifies the injected view model and then places a
 * ChatFragment, built from intent extras, in the chat container. As the ChatView, it shows a
 * privacy panel whose accept button hides the panel and reports acceptance to the view model, or
 * hides the panel on request. It also tells the view model when it is destroyed.
 */
package etalon.sports.ru.chat.presentation.screen.chat

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import base.BaseActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import chatscreen.ChatFragment
import chatscreen.ChatViewModel
import chatview.ChatView
import etalon.sports.ru.chat.databinding.ActivityChatBinding
import org.koin.android.ext.android.inject
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import res.R

class ChatActivity : BaseActivity(), ChatView {

    companion object

    /**
     * The activity itself is passed as the Koin parameter, so the view model's definition receives
     * this ChatView.
     */
    private val viewModel: ChatViewModel by inject { parametersOf(this@ChatActivity) }

    /**
     * The binding is made from the view with id chat_root in the inflated layout.
     */
    private val viewBinding by viewBinding(ActivityChatBinding::bind, R.id.chat_root)

    override fun layoutId(): Int = R.layout.activity_chat

    private fun showChatFragment() {
        // The chat id comes from the extra first, then from the fragment of the intent's data URI,
        // and is an empty string when neither exists.
        val chatId = intent.getStringExtra("arg_chat_id")
            ?: intent.data?.fragment
            ?: ""
        if (chatId.isEmpty()) onBackPressed()
        val chatTitle = intent.getStringExtra("arg_chat_title")
        val messageId = intent.getStringExtra("arg_chat_message_id")
        val isReply = intent.getBooleanExtra("arg_is_reply", false)
        val isClickNotification = intent.getBooleanExtra("arg_push", false)
        val pushType = intent.getStringExtra("arg_push_type")
        val chatFragment = ChatFragment
            .newInstance(chatId, chatTitle, messageId, isReply, isClickNotification, pushType)
        // replace removes any fragment already in the container, and the max lifecycle lets the
        // new fragment reach RESUMED.
        supportFragmentManager.beginTransaction()
            .replace(R.id.chat_container, chatFragment)
            .setMaxLifecycle(chatFragment, Lifecycle.State.RESUMED)
            .commit()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel.onCreate()
        showChatFragment()
    }

    override fun showPrivacy() {
        viewBinding.incPrivacy.run {
            ltPrivacy.isVisible = true
            // LinkMovementMethod makes the links in the policy and terms texts tappable.
            tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            tvTerms.movementMethod = LinkMovementMethod.getInstance()
            btnAccept.setOnClickListener {
                // The panel is hidden at once, before the view model hears of the acceptance.
                ltPrivacy.isVisible = false
                viewModel.acceptPrivacy()
            }
        }
    }

    override fun hidePrivacy() {
        viewBinding.incPrivacy.ltPrivacy.isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    /**
     * This screen adds no Koin modules of its own.
     */
    override fun modules(): List<Module> = emptyList()
}
