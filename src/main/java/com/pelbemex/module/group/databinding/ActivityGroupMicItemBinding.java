/*
 * Binds a mic seat cell holding an avatar, emoji layers, a header animation, mic and seat state
 * icons, a sound wave animation and a game area. `inflate` builds the cell from
 * `LayoutIds.activity_group_mic_item` and passes its root to `bind`. `bind` requires thirteen
 * child ids to be present and casts the root to `ConstraintLayout` along the way. It then calls
 * the private constructor, which assigns the fields. Any absent id stops binding with a
 * `NullPointerException` naming it.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.HeaderSVGAImageView;
import com.pelbemex.base.widget.NicknameTextView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GameSVGAImageView;
import com.pelbemex.module.group.widget.GroupMicGameLayout;
import com.pelbemex.module.group.widget.MicSoundWaveSVGAImageView;
import com.pelbemex.module.group.widget.emoji.MicEmojiLayout;

public final class ActivityGroupMicItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView acGroupMicItemAvatarIv;

  /**
   * Typed as plain `View`, so any element type at `ac_group_mic_item_emoji_holder` satisfies the
   * lookup.
   */
  @NonNull
  public final View acGroupMicItemEmojiHolder;

  @NonNull
  public final MicEmojiLayout acGroupMicItemEmojiLav;

  /**
   * `HeaderSVGAImageView` and the sound-wave field below are project widgets. The layout elements
   * at their ids must be those classes or subclasses, or `bind` throws `ClassCastException`.
   */
  @NonNull
  public final HeaderSVGAImageView acGroupMicItemHeaderSiv;

  @NonNull
  public final ImageView acGroupMicItemMicCloseIv;

  @NonNull
  public final NicknameTextView acGroupMicItemNicknameTv;

  @NonNull
  public final ImageView acGroupMicItemRoleIv;

  @NonNull
  public final ImageView acGroupMicItemSeatNobleIv;

  @NonNull
  public final ImageView acGroupMicItemSeatVoiceIv;

  @NonNull
  public final MicSoundWaveSVGAImageView acGroupMicItemSoundWaveSiv;

  /**
   * Filled in `bind` by casting the root, so it references the same object as `rootView`.
   */
  @NonNull
  public final ConstraintLayout baseGameContainer;

  /**
   * Filled from the lookup of id `GroupViewIds.baseGameContainer`. The element carrying that id
   * must be a `GroupMicGameLayout`.
   */
  @NonNull
  public final GroupMicGameLayout baseGameLayout;

  /**
   * The constructor takes every view resolved in `bind`, in the same order `bind` passes them.
   * Changing the list means updating both places.
   */
  private ActivityGroupMicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView acGroupMicItemAvatarIv, @NonNull View acGroupMicItemEmojiHolder,
      @NonNull MicEmojiLayout acGroupMicItemEmojiLav,
      @NonNull HeaderSVGAImageView acGroupMicItemHeaderSiv,
      @NonNull ImageView acGroupMicItemMicCloseIv,
      @NonNull NicknameTextView acGroupMicItemNicknameTv, @NonNull ImageView acGroupMicItemRoleIv,
      @NonNull ImageView acGroupMicItemSeatNobleIv, @NonNull ImageView acGroupMicItemSeatVoiceIv,
      @NonNull MicSoundWaveSVGAImageView acGroupMicItemSoundWaveSiv,
      @NonNull ConstraintLayout baseGameContainer, @NonNull GroupMicGameLayout baseGameLayout,
      @NonNull GameSVGAImageView baseGameEffect, @NonNull LinearLayout baseGameResult,
      @NonNull TextView testData) {
    this.rootView = rootView;
    this.acGroupMicItemAvatarIv = acGroupMicItemAvatarIv;
    this.acGroupMicItemEmojiHolder = acGroupMicItemEmojiHolder;
    this.acGroupMicItemEmojiLav = acGroupMicItemEmojiLav;
    this.acGroupMicItemHeaderSiv = acGroupMicItemHeaderSiv;
    this.acGroupMicItemMicCloseIv = acGroupMicItemMicCloseIv;
    this.acGroupMicItemNicknameTv = acGroupMicItemNicknameTv;
    this.acGroupMicItemRoleIv = acGroupMicItemRoleIv;
    this.acGroupMicItemSeatNobleIv = acGroupMicItemSeatNobleIv;
    this.acGroupMicItemSeatVoiceIv = acGroupMicItemSeatVoiceIv;
    this.acGroupMicItemSoundWaveSiv = acGroupMicItemSoundWaveSiv;
    this.baseGameContainer = baseGameContainer;
    this.baseGameLayout = baseGameLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from `parent` when one is supplied, while attaching stays under the
    // control of `attachToParent`.
    View root = inflater.inflate(LayoutIds.activity_group_mic_item, parent, false);
    // A true `attachToParent` with a null `parent` throws `NullPointerException` in `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id leaves the block and is reported.
    int id;
    missingId: {
      // Each lookup overwrites `id` before searching, so after a `break` the variable always names
      // the failed lookup.
      id = GroupViewIds.ac_group_mic_item_avatar_iv;
      ImageView acGroupMicItemAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemAvatarIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_emoji_holder;
      // A generic `View` lookup only fails when the id is absent, never because of the view's
      // type.
      View acGroupMicItemEmojiHolder = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemEmojiHolder == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_emoji_lav;
      MicEmojiLayout acGroupMicItemEmojiLav = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemEmojiLav == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_header_siv;
      HeaderSVGAImageView acGroupMicItemHeaderSiv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemHeaderSiv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_mic_close_iv;
      ImageView acGroupMicItemMicCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemMicCloseIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_nickname_tv;
      NicknameTextView acGroupMicItemNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemNicknameTv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_role_iv;
      ImageView acGroupMicItemRoleIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemRoleIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_seat_noble_iv;
      ImageView acGroupMicItemSeatNobleIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemSeatNobleIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_seat_voice_iv;
      ImageView acGroupMicItemSeatVoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemSeatVoiceIv == null) {
        break missingId;
      }

      id = GroupViewIds.ac_group_mic_item_sound_wave_siv;
      MicSoundWaveSVGAImageView acGroupMicItemSoundWaveSiv = ViewBindings.findChildViewById(rootView, id);
      if (acGroupMicItemSoundWaveSiv == null) {
        break missingId;
      }

      // This cast comes between the sound-wave lookup and the game lookups. A root that is not a
      // `ConstraintLayout` throws `ClassCastException` even if later ids are missing too.
      ConstraintLayout baseGameContainer = (ConstraintLayout) rootView;

      // The id named `baseGameContainer` is resolved here into the `GroupMicGameLayout` variable,
      // not into the `baseGameContainer` variable set just above.
      id = GroupViewIds.baseGameContainer;
      GroupMicGameLayout baseGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseGameLayout == null) {
        break missingId;
      }

      // The effect, result and `test_data` lookups are required like the others. A layout lacking
      // any of them makes `bind` throw.
      id = GroupViewIds.baseGameEffect;
      GameSVGAImageView baseGameEffect = ViewBindings.findChildViewById(rootView, id);
      if (baseGameEffect == null) {
        break missingId;
      }

      id = GroupViewIds.baseGameResult;
      LinearLayout baseGameResult = ViewBindings.findChildViewById(rootView, id);
      if (baseGameResult == null) {
        break missingId;
      }

      // `test_data` is the last id checked. If it alone is missing, every earlier lookup has
      // already succeeded before the exception.
      id = GroupViewIds.test_data;
      TextView testData = ViewBindings.findChildViewById(rootView, id);
      if (testData == null) {
        break missingId;
      }

      return new ActivityGroupMicItemBinding((ConstraintLayout) rootView, acGroupMicItemAvatarIv,
          acGroupMicItemEmojiHolder, acGroupMicItemEmojiLav, acGroupMicItemHeaderSiv,
          acGroupMicItemMicCloseIv, acGroupMicItemNicknameTv, acGroupMicItemRoleIv,
          acGroupMicItemSeatNobleIv, acGroupMicItemSeatVoiceIv, acGroupMicItemSoundWaveSiv,
          baseGameContainer, baseGameLayout, baseGameEffect, baseGameResult, testData);
    }
    // For example, if only `baseGameResult` is absent, `id` equals `GroupViewIds.baseGameResult`,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
