// Stand-in for the Rong Cloud IM SDK's ImageMessageItemProvider: shows an ImageMessage's picture in the message list.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

public class ImageMessageItemProvider extends BaseMessageItemProvider<ImageMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        ImageView image = new ImageView(context);
        int id = context.getResources().getIdentifier("rc_image", "id", context.getPackageName());
        if (id != 0) image.setId(id);
        int max = (int) (140 * context.getResources().getDisplayMetrics().density);
        image.setAdjustViewBounds(true);
        image.setMaxWidth(max);
        image.setMaxHeight(max);
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(context, image);
    }

    /** Loads the uploaded picture, or the sender's own file while the upload runs. */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ImageMessage content, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ImageView image = (ImageView) holder.itemView;
        // Only the media URL is loaded, through Glide; the SDK's provider shows the message's
        // thumbnail through its image engine.
        Glide.with(image).load(content == null ? null : content.getMediaUrl()).into(image);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ImageMessage content, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        // Returning false leaves the tap unhandled in this stub, while the SDK's provider opens
        // its picture viewer on a tap.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ImageMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ImageMessage content) {
        // The summary is a fixed English "[Image]" here, while the SDK takes it from its localized
        // string resources.
        return new SpannableString("[Image]");
    }
}
