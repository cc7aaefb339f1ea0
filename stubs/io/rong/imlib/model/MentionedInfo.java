// Stand-in for the Rong Cloud IM SDK's MentionedInfo: the @-mention part of a message content.
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

public class MentionedInfo {
    public int type;
    public List<String> mentionedUserIdList = new ArrayList<>();
    public String mentionedContent;
}
