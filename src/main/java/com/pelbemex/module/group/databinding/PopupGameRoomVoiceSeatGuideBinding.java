/*
 * Binds the views of the voice-seat guide popup layout. inflate builds the layout from LayoutIds
 * and passes the root to bind, which looks up the confirm and content text views by id and wraps
 * them, with the root, in one object of final fields. bind can also be called alone on a view
 * inflated elsewhere. Callers reach the views through the public fields and attach the root
 * through getRoot.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class PopupGameRoomVoiceSeatGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView contentTv;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root for both.
   */
  @NonNull
  public final LinearLayout layout;

  private PopupGameRoomVoiceSeatGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBtn, @NonNull TextView contentTv, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.contentTv = contentTv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGameRoomVoiceSeatGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGameRoomVoiceSeatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and is added only by addView below, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(LayoutIds.popup_game_room_voice_seat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGameRoomVoiceSeatGuideBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      id = GroupViewIds.game_room_voice_seat_guide_confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = GroupViewIds.game_room_voice_seat_guide_content_tv;
      // If this lookup returns null, id already holds the content text id, so the message below
      // names that view. For example, a found button with no content text leaves id at
      // game_room_voice_seat_guide_content_tv.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      return new PopupGameRoomVoiceSeatGuideBinding((LinearLayout) rootView, confirmBtn, contentTv,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
