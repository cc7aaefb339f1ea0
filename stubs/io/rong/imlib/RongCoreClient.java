// Stand-in for the Rong Cloud IM SDK's RongCoreClient: the core client, sharing RongIMClient's in-process store.
package io.rong.imlib;

public class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClient();
    private IRongCoreListener.MessageBlockListener messageBlockListener;

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public void setMessageBlockListener(IRongCoreListener.MessageBlockListener listener) {
        messageBlockListener = listener;
    }
}
