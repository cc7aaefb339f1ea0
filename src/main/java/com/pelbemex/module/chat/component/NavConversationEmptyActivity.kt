package com.pelbemex.module.chat.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelbemex.module.chat.im.IMManager

/**
 * Opened by a tapped chat notification with the notification's extras. It shows nothing: it hands
 * the extras to IMManager, which opens the conversation (or the friend requests) and closes it.
 */
class NavConversationEmptyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IMManager.instance.navFromNotification(this, intent)
    }
}
