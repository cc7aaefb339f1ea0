/*
 * Binds a ConstraintLayout-rooted dialog layout to 28 fields: the root twice, plus 26 descendants.
 * The descendants include two containers, text and image views, two custom skin views, a custom
 * text view and a RecyclerView. inflate creates the view detached, optionally adds it to a parent,
 * and then calls bind. bind casts the root first, then resolves the 26 ids in a fixed order and
 * passes them positionally to the private constructor. The first id with no matching view stops
 * binding with a NullPointerException naming it. No listeners, adapters or data are set here;
 * callers fill the views through these fields.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbemex.base.widget.NenoTextView;
import com.pelbemex.cache.widget.redpacket.RedEnvelopeSkinResourceView;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;

public final class OpenRedPacketDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, cast from the root rather than found by id, so bind never reports it
   * missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This container and redOpenContainer are both required, so both must exist in the layout at
   * once. Showing or hiding either is left to the caller.
   */
  @NonNull
  public final ConstraintLayout redNotOpenContainer;

  @NonNull
  public final ImageView redNotOpenPacketBottomIv;

  /**
   * Custom view type: the layout must declare exactly this class or a subclass at this id, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final RedEnvelopeSkinResourceView redNotOpenPacketBottomSkinIv;

  @NonNull
  public final ImageView redNotOpenPacketTopIv;

  @NonNull
  public final ConstraintLayout redOpenContainer;

  @NonNull
  public final TextView redPacketCoinCountTv;

  @NonNull
  public final TextView redPacketGlobalDescId;

  @NonNull
  public final TextView redPacketMissId;

  @NonNull
  public final TextView redPacketNameId;

  @NonNull
  public final ImageView redPacketNotOpenAvatarId;

  @NonNull
  public final TextView redPacketNotOpenBlessEndId;

  @NonNull
  public final TextView redPacketNotOpenBlessId;

  @NonNull
  public final TextView redPacketNotOpenBlessStartId;

  /**
   * A TextView, while redPacketOpenClose is an ImageView. Code treating the two as one type must
   * allow for this.
   */
  @NonNull
  public final TextView redPacketNotOpenClose;

  @NonNull
  public final TextView redPacketNotOpenCoinNumId;

  @NonNull
  public final TextView redPacketNotOpenNameId;

  @NonNull
  public final ImageView redPacketOpenAvatarId;

  @NonNull
  public final ImageView redPacketOpenBottomIv;

  @NonNull
  public final ImageView redPacketOpenBtn;

  @NonNull
  public final ImageView redPacketOpenClose;

  @NonNull
  public final TextView redPacketOpenCountTv;

  @NonNull
  public final ImageView redPacketOpenTopGotGoldOrNotIv;

  /**
   * The second custom skin view. It is found under red_packet_open_top_iv and carries the same
   * type rule as redNotOpenPacketBottomSkinIv.
   */
  @NonNull
  public final RedEnvelopeSkinResourceView redPacketOpenTopIv;

  /**
   * Declared as the custom NenoTextView, not a plain TextView, so the layout must use that class
   * at red_packet_win_count_id.
   */
  @NonNull
  public final NenoTextView redPacketWinCountId;

  @NonNull
  public final TextView redPacketWinDescId;

  /**
   * Only the reference is held. Its adapter and layout manager must be set by the caller before
   * items appear.
   */
  @NonNull
  public final RecyclerView winPrizeRecyclerView;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow field order and are
   * matched by position only. Many share the type TextView or ImageView, so swapping two of them
   * in the call would compile but wire the wrong views.
   */
  private OpenRedPacketDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout redNotOpenContainer,
      @NonNull ImageView redNotOpenPacketBottomIv,
      @NonNull RedEnvelopeSkinResourceView redNotOpenPacketBottomSkinIv,
      @NonNull ImageView redNotOpenPacketTopIv, @NonNull ConstraintLayout redOpenContainer,
      @NonNull TextView redPacketCoinCountTv, @NonNull TextView redPacketGlobalDescId,
      @NonNull TextView redPacketMissId, @NonNull TextView redPacketNameId,
      @NonNull ImageView redPacketNotOpenAvatarId, @NonNull TextView redPacketNotOpenBlessEndId,
      @NonNull TextView redPacketNotOpenBlessId, @NonNull TextView redPacketNotOpenBlessStartId,
      @NonNull TextView redPacketNotOpenClose, @NonNull TextView redPacketNotOpenCoinNumId,
      @NonNull TextView redPacketNotOpenNameId, @NonNull ImageView redPacketOpenAvatarId,
      @NonNull ImageView redPacketOpenBottomIv, @NonNull ImageView redPacketOpenBtn,
      @NonNull ImageView redPacketOpenClose, @NonNull TextView redPacketOpenCountTv,
      @NonNull ImageView redPacketOpenTopGotGoldOrNotIv,
      @NonNull RedEnvelopeSkinResourceView redPacketOpenTopIv,
      @NonNull NenoTextView redPacketWinCountId, @NonNull TextView redPacketWinDescId,
      @NonNull RecyclerView winPrizeRecyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.redNotOpenContainer = redNotOpenContainer;
    this.redNotOpenPacketBottomIv = redNotOpenPacketBottomIv;
    this.redNotOpenPacketBottomSkinIv = redNotOpenPacketBottomSkinIv;
    this.redNotOpenPacketTopIv = redNotOpenPacketTopIv;
    this.redOpenContainer = redOpenContainer;
    this.redPacketCoinCountTv = redPacketCoinCountTv;
    this.redPacketGlobalDescId = redPacketGlobalDescId;
    this.redPacketMissId = redPacketMissId;
    this.redPacketNameId = redPacketNameId;
    this.redPacketNotOpenAvatarId = redPacketNotOpenAvatarId;
    this.redPacketNotOpenBlessEndId = redPacketNotOpenBlessEndId;
    this.redPacketNotOpenBlessId = redPacketNotOpenBlessId;
    this.redPacketNotOpenBlessStartId = redPacketNotOpenBlessStartId;
    this.redPacketNotOpenClose = redPacketNotOpenClose;
    this.redPacketNotOpenCoinNumId = redPacketNotOpenCoinNumId;
    this.redPacketNotOpenNameId = redPacketNotOpenNameId;
    this.redPacketOpenAvatarId = redPacketOpenAvatarId;
    this.redPacketOpenBottomIv = redPacketOpenBottomIv;
    this.redPacketOpenBtn = redPacketOpenBtn;
    this.redPacketOpenClose = redPacketOpenClose;
    this.redPacketOpenCountTv = redPacketOpenCountTv;
    this.redPacketOpenTopGotGoldOrNotIv = redPacketOpenTopGotGoldOrNotIv;
    this.redPacketOpenTopIv = redPacketOpenTopIv;
    this.redPacketWinCountId = redPacketWinCountId;
    this.redPacketWinDescId = redPacketWinDescId;
    this.winPrizeRecyclerView = winPrizeRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRedPacketDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so the returned view is the layout root, not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.open_red_packet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRedPacketDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, unlike the other bindings. A root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked, and the missing-id path is never
      // reached.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // findChildViewById searches below the root only. Each id is stored in id first so a break
      // leaves the absent id ready for the message.
      id = GroupViewIds.red_not_open_container;
      ConstraintLayout redNotOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (redNotOpenContainer == null) {
        break missingId;
      }

      id = GroupViewIds.red_not_open_packet_bottom_iv;
      ImageView redNotOpenPacketBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redNotOpenPacketBottomIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_not_open_packet_bottom_skin_iv;
      // The generic return type is inferred from the variable, so a view of another class at this
      // id throws ClassCastException rather than being reported missing.
      RedEnvelopeSkinResourceView redNotOpenPacketBottomSkinIv = ViewBindings.findChildViewById(rootView, id);
      if (redNotOpenPacketBottomSkinIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_not_open_packet_top_iv;
      ImageView redNotOpenPacketTopIv = ViewBindings.findChildViewById(rootView, id);
      if (redNotOpenPacketTopIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_open_container;
      ConstraintLayout redOpenContainer = ViewBindings.findChildViewById(rootView, id);
      if (redOpenContainer == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_coin_count_tv;
      TextView redPacketCoinCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketCoinCountTv == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_global_desc_id;
      TextView redPacketGlobalDescId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketGlobalDescId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_miss_id;
      TextView redPacketMissId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketMissId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_name_id;
      TextView redPacketNameId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNameId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_avatar_id;
      ImageView redPacketNotOpenAvatarId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenAvatarId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_bless_end_id;
      TextView redPacketNotOpenBlessEndId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessEndId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_bless_id;
      TextView redPacketNotOpenBlessId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_bless_start_id;
      TextView redPacketNotOpenBlessStartId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenBlessStartId == null) {
        break missingId;
      }

      // The not-open close control is looked up as a TextView, matching its field type. A layout
      // change to an image there would need the field, parameter and this line changed together.
      id = GroupViewIds.red_packet_not_open_close;
      TextView redPacketNotOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenClose == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_coin_num_id;
      TextView redPacketNotOpenCoinNumId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenCoinNumId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_not_open_name_id;
      TextView redPacketNotOpenNameId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketNotOpenNameId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_avatar_id;
      ImageView redPacketOpenAvatarId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenAvatarId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_bottom_iv;
      ImageView redPacketOpenBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenBottomIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_btn;
      ImageView redPacketOpenBtn = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenBtn == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_close;
      ImageView redPacketOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenClose == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_count_tv;
      TextView redPacketOpenCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenCountTv == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several are missing. Only the first
      // one reached is named.
      id = GroupViewIds.red_packet_open_top_got_gold_or_not_iv;
      ImageView redPacketOpenTopGotGoldOrNotIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenTopGotGoldOrNotIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_open_top_iv;
      RedEnvelopeSkinResourceView redPacketOpenTopIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketOpenTopIv == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_win_count_id;
      // Same type rule as the skin views: the layout must declare NenoTextView here.
      NenoTextView redPacketWinCountId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketWinCountId == null) {
        break missingId;
      }

      id = GroupViewIds.red_packet_win_desc_id;
      TextView redPacketWinDescId = ViewBindings.findChildViewById(rootView, id);
      if (redPacketWinDescId == null) {
        break missingId;
      }

      // Last required lookup. The id's resource name is win_prize_recyclerview, not the field
      // name, so search the layout for that name when renaming.
      id = GroupViewIds.win_prize_recyclerview;
      RecyclerView winPrizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (winPrizeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. rootView and rootLayout get the same cast
      // root.
      return new OpenRedPacketDialogLayoutBinding((ConstraintLayout) rootView, rootLayout,
          redNotOpenContainer, redNotOpenPacketBottomIv, redNotOpenPacketBottomSkinIv,
          redNotOpenPacketTopIv, redOpenContainer, redPacketCoinCountTv, redPacketGlobalDescId,
          redPacketMissId, redPacketNameId, redPacketNotOpenAvatarId, redPacketNotOpenBlessEndId,
          redPacketNotOpenBlessId, redPacketNotOpenBlessStartId, redPacketNotOpenClose,
          redPacketNotOpenCoinNumId, redPacketNotOpenNameId, redPacketOpenAvatarId,
          redPacketOpenBottomIv, redPacketOpenBtn, redPacketOpenClose, redPacketOpenCountTv,
          redPacketOpenTopGotGoldOrNotIv, redPacketOpenTopIv, redPacketWinCountId,
          redPacketWinDescId, winPrizeRecyclerView);
    }
    // Only a break from the labeled block gets here. The numeric id is turned into its resource
    // name so the message shows which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
