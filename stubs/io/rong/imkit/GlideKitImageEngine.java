// Stand-in for the Rong Cloud IM SDK's GlideKitImageEngine: loads the kit's portraits with Glide.
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngine {
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
