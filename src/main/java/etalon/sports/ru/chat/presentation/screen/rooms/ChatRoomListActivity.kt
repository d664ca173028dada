/*
 * Hosts the chat room list screen by adding a ChatRoomListFragment to its container when first
 * created, and declares no Koin modules of its own.
 */
package etalon.sports.ru.chat.presentation.screen.rooms

import android.os.Bundle
import base.BaseActivity
import chatrooms.ChatRoomListFragment
import org.koin.core.module.Module
import res.R

class ChatRoomListActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_chat_room_list

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // add only on first creation, so a recreated activity keeps its restored fragment.
        if (bundle == null) {
            val chatFragment = ChatRoomListFragment.newInstance(true)
            supportFragmentManager.beginTransaction()
                .add(R.id.rooms_container, chatFragment)
                .commit()
        }
    }

    override fun modules(): List<Module> = emptyList()
}
