// Stand-in for the Rong Cloud IM SDK's MessageContent: the body of a message, encoded to bytes for delivery.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private MentionedInfo mentionedInfo;
    protected String extra;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public MentionedInfo getMentionedInfo() { return mentionedInfo; }
    public void setMentionedInfo(MentionedInfo mentionedInfo) { this.mentionedInfo = mentionedInfo; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }

    /** The sender's user info as JSON, or null when none is attached. */
    public JSONObject getJsonUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            if (userInfo.getName() != null) json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) json.put("portrait", userInfo.getPortraitUri().toString());
            if (userInfo.getExtra() != null) json.put("extra", userInfo.getExtra());
        } catch (Exception ignored) {
        }
        return json;
    }

    /** The mention info as JSON, or null when there is none. */
    public JSONObject getJsonMentionInfo() {
        if (mentionedInfo == null) return null;
        JSONObject json = new JSONObject();
        try {
            json.put("type", mentionedInfo.type);
            JSONArray ids = new JSONArray();
            for (String id : mentionedInfo.mentionedUserIdList) ids.put(id);
            json.put("userIdList", ids);
            if (mentionedInfo.mentionedContent != null) json.put("mentionedContent", mentionedInfo.mentionedContent);
        } catch (Exception ignored) {
        }
        return json;
    }

    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) return null;
        String id = json.optString("id", null);
        String portrait = json.optString("portrait", null);
        UserInfo info = new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
        info.setExtra(json.optString("extra", null));
        return info;
    }

    public MentionedInfo parseJsonToMentionInfo(JSONObject json) {
        if (json == null) return null;
        MentionedInfo info = new MentionedInfo();
        info.type = json.optInt("type");
        JSONArray ids = json.optJSONArray("userIdList");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) info.mentionedUserIdList.add(ids.optString(i));
        }
        info.mentionedContent = json.optString("mentionedContent", null);
        return info;
    }
}
