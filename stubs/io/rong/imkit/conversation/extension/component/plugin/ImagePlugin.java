// Stand-in for the Rong Cloud IM SDK's ImagePlugin: picks an image and sends it as an image message.
package io.rong.imkit.conversation.extension.component.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class ImagePlugin implements IPluginModule {
    private static final int REQUEST_IMAGE = 0x1001;
    private RongExtension extension;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "Image";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        this.extension = extension;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        currentFragment.startActivityForResult(pick, REQUEST_IMAGE);
    }

    /** Sends the picked image; with no upload server the local uri is what the receiver gets. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null
                || extension == null) {
            return;
        }
        Uri uri = data.getData();
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), ImageMessage.obtain(uri, uri));
        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallbackWithUploader() {
            @Override
            public void onAttached(Message m, IRongCallback.MediaMessageUploader uploader) {
                uploader.success(uri);
            }

            @Override
            public void onProgress(Message m, int progress) {
            }

            @Override
            public void onSuccess(Message m) {
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onCanceled(Message m) {
            }
        });
    }
}
