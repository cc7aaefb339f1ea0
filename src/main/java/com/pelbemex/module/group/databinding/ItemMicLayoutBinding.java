/*
 * Binds an already inflated item_mic_layout view; there are no inflate methods, so callers must
 * inflate or include the layout themselves and pass its root to bind. bind checks for eleven child
 * views in a fixed order and throws through unknownId at the first one that is missing. Only the
 * root and the emoji holder are kept as fields. getRoot returns the root exactly as it was passed
 * in.
 */
package com.pelbemex.module.group.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.HeaderSVGAImageView;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.widget.MicSoundWaveSVGAImageView;
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout;

/** View binding for item_mic_layout
 */
public final class ItemMicLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores rootView without a cast, so the layout root can be of
   * any view type.
   */
  @NonNull
  public final View root;

  /**
   * The view found under ac_group_mic_item_emoji_holder, which bind passes as the constructor's
   * third argument.
   */
  @NonNull
  public final View emojiHolder;

  /**
   * Private; bind calls it only after all eleven lookups have succeeded. The argument order
   * matches the order of those lookups.
   */
  private ItemMicLayoutBinding(@NonNull View root, @NonNull ImageView acGroupMicItemAvatarIv,
      @NonNull View acGroupMicItemEmojiHolder, @NonNull MicEmojiLayout acGroupMicItemEmojiLav,
      @NonNull HeaderSVGAImageView acGroupMicItemHeaderSiv,
      @NonNull ImageView acGroupMicItemMicCloseIv,
      @NonNull NicknameTextView acGroupMicItemNicknameTv, @NonNull ImageView acGroupMicItemRoleIv,
      @NonNull ImageView acGroupMicItemSeatNobleIv, @NonNull ImageView acGroupMicItemSeatVoiceIv,
      @NonNull MicSoundWaveSVGAImageView acGroupMicItemSoundWaveSiv,
      @NonNull TextView testData) {
    this.root = root;
    this.emojiHolder = acGroupMicItemEmojiHolder;
  }

  /**
   * bind item_mic_layout
   */
  @NonNull
  public static ItemMicLayoutBinding bind(@NonNull View rootView) {
    // Every lookup searches the views below rootView, not rootView itself, so none of these IDs
    // may sit on the root view alone.
    int viewId;
    viewId = GroupViewIds.ac_group_mic_item_avatar_iv;
    ImageView acGroupMicItemAvatarIv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemAvatarIv == null) {
      return unknownId(rootView, viewId);
    }

    // If this view and the avatar are both missing, the avatar is reported, because its check runs
    // first.
    viewId = GroupViewIds.ac_group_mic_item_emoji_holder;
    View acGroupMicItemEmojiHolder = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemEmojiHolder == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_emoji_lav;
    MicEmojiLayout acGroupMicItemEmojiLav = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemEmojiLav == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_header_siv;
    // Custom widget types such as HeaderSVGAImageView and MicSoundWaveSVGAImageView are not
    // checked by the lookup. The layout must declare these exact classes, or subclasses, at these
    // IDs.
    HeaderSVGAImageView acGroupMicItemHeaderSiv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemHeaderSiv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_mic_close_iv;
    ImageView acGroupMicItemMicCloseIv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemMicCloseIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_nickname_tv;
    NicknameTextView acGroupMicItemNicknameTv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemNicknameTv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_role_iv;
    ImageView acGroupMicItemRoleIv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemRoleIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_seat_noble_iv;
    ImageView acGroupMicItemSeatNobleIv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemSeatNobleIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_seat_voice_iv;
    ImageView acGroupMicItemSeatVoiceIv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemSeatVoiceIv == null) {
      return unknownId(rootView, viewId);
    }

    viewId = GroupViewIds.ac_group_mic_item_sound_wave_siv;
    MicSoundWaveSVGAImageView acGroupMicItemSoundWaveSiv = ViewBindings.findChildViewById(rootView, viewId);
    if (acGroupMicItemSoundWaveSiv == null) {
      return unknownId(rootView, viewId);
    }

    // test_data must also be present and must be a TextView, or bind fails here even though the
    // binding exposes no field for it.
    viewId = GroupViewIds.test_data;
    TextView testData = ViewBindings.findChildViewById(rootView, viewId);
    if (testData == null) {
      return unknownId(rootView, viewId);
    }

    // Unlike the other bindings, rootView is passed on uncast, so no root type check happens at
    // this point.
    return new ItemMicLayoutBinding(rootView, acGroupMicItemAvatarIv, acGroupMicItemEmojiHolder, 
        acGroupMicItemEmojiLav, acGroupMicItemHeaderSiv, acGroupMicItemMicCloseIv, 
        acGroupMicItemNicknameTv, acGroupMicItemRoleIv, acGroupMicItemSeatNobleIv, 
        acGroupMicItemSeatVoiceIv, acGroupMicItemSoundWaveSiv, testData);
  }

  /**
   * Always throws NullPointerException, and the return type only lets bind write return
   * unknownId(...). The message includes the resource name of the missing ID.
   */
  private static ItemMicLayoutBinding unknownId(View rootView, int viewId) {
    String errorMsg = "Missing required view with ID: ";
    errorMsg += rootView.getResources().getResourceName(viewId);
    throw new NullPointerException(errorMsg);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
