// Stand-in for the Rong Cloud IM SDK's ImageMessage: an image given by a thumbnail and a local or remote uri.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri thumUri;
    private Uri localUri;
    private Uri remoteUri;

    public ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        super(data);
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            String remote = json.optString("imageUri", null);
            if (remote != null) remoteUri = Uri.parse(remote);
            extra = json.optString("extra", null);
        } catch (Exception ignored) {
        }
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        return message;
    }

    public Uri getRemoteUri() { return remoteUri; }
    public void setRemoteUri(Uri remoteUri) { this.remoteUri = remoteUri; }

    /** The uri that a receiver can open: the uploaded one, else the local one. */
    public Uri getMediaUrl() { return remoteUri != null ? remoteUri : localUri; }

    /**
     * Only the image uri and extra are encoded in this stub; the SDK's ImageMessage also encodes
     * the thumbnail and the sender's info.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            Uri uri = getMediaUrl();
            if (uri != null) json.put("imageUri", uri.toString());
            if (extra != null) json.put("extra", extra);
        } catch (Exception ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Extra is not written to the parcel in this stub, so it is lost on the way through one; the
     * SDK's ImageMessage parcels it too.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumUri == null ? null : thumUri.toString());
        dest.writeString(localUri == null ? null : localUri.toString());
        dest.writeString(remoteUri == null ? null : remoteUri.toString());
    }

    private static Uri parse(String s) { return s == null ? null : Uri.parse(s); }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            ImageMessage message = obtain(parse(source.readString()), parse(source.readString()));
            message.remoteUri = parse(source.readString());
            return message;
        }

        @Override
        public ImageMessage[] newArray(int size) { return new ImageMessage[size]; }
    };
}
