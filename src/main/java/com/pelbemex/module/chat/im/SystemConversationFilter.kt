/*
 * Plugs into the RongIM kit's conversation list as a DataProcessor. It declares seven supported
 * conversation types, gathers none of them by type, and removes private conversations whose target
 * is SYSTEM_USER, SYSTEM_FRIEND or SYSTEM_MOMENT from the list it receives.
 */
package com.pelbemex.module.chat.im

import io.rong.imkit.config.DataProcessor
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier

class SystemConversationFilter : DataProcessor<Conversation> {

    override fun isGathered(type: Conversation.ConversationType?): Boolean = false

    override fun supportedTypes(): Array<Conversation.ConversationType> = arrayOf(
        Conversation.ConversationType.PRIVATE,
        Conversation.ConversationType.GROUP,
        Conversation.ConversationType.SYSTEM,
        Conversation.ConversationType.CUSTOMER_SERVICE,
        Conversation.ConversationType.APP_PUBLIC_SERVICE,
        Conversation.ConversationType.PUBLIC_SERVICE,
        Conversation.ConversationType.ENCRYPTED
    )

    override fun filtered(data: MutableList<Conversation>): MutableList<Conversation> {
        // The list is changed in place and the same object is returned, so any other holder of it
        // sees the removals; GROUP or SYSTEM conversations with these ids are kept.
        data.removeAll { conversation ->
            conversation.conversationType == Conversation.ConversationType.PRIVATE &&
                (
                    conversation.targetId == "SYSTEM_USER" ||
                        conversation.targetId == "SYSTEM_FRIEND" ||
                        conversation.targetId == "SYSTEM_MOMENT"
                    )
        }
        return data
    }

    /**
     * The identifier overload keeps the interface's default answer.
     */
    override fun isGathered(identifier: ConversationIdentifier?): Boolean {
        return super.isGathered(identifier)
    }
}
