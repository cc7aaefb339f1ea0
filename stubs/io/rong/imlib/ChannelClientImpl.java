// Stand-in for the Rong Cloud IM SDK's ChannelClientImpl: reads a conversation's history by time.
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.HistoryMessageOption;
import io.rong.imlib.model.Message;

import java.util.List;

public class ChannelClientImpl {
    /** Answers the callback with up to option.count messages before (or after) option.dataTime. */
    public static void a(ChannelClientImpl client, Conversation.ConversationType type, String targetId, String channelId,
                         HistoryMessageOption option, IRongCoreCallback.IGetMessageCallbackEx callback) {
        if (type == null || targetId == null || option == null) {
            callback.onFail(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);
            return;
        }
        List<Message> list = RongIMClient.getInstance().historyBefore(type, targetId, option.getDataTime(),
                option.getCount() + 1, option.isDescending());
        boolean hasMore = list.size() > option.getCount();
        if (hasMore) list = list.subList(0, option.getCount());
        long sync = list.isEmpty() ? option.getDataTime() : list.get(list.size() - 1).getSentTime();
        callback.onComplete(list, sync, hasMore, IRongCoreEnum.CoreErrorCode.SUCCESS);
    }
}
