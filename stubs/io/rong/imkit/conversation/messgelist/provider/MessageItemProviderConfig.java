// Stand-in for the Rong Cloud IM SDK's MessageItemProviderConfig: how a message item is framed (portrait, bubble, read state).
package io.rong.imkit.conversation.messgelist.provider;

public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showPortrait = true;
    public boolean showProgress = true;
    public boolean showSummaryWithName = true;
    public boolean centerInHorizontal = false;
    public boolean showContentBubble = true;
}
