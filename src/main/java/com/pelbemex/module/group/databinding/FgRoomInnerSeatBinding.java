/*
 * Binds the LayoutIds.fg_room_inner_seat tree, whose root must be a RoomContentConstraintLayout,
 * into one object of view references. The inflate methods build the tree and pass its root to
 * bind, and bind also takes a tree inflated elsewhere. bind first casts the root, then looks up
 * twenty-one child views in a fixed order and throws for the first one that is absent. The private
 * constructor receives the root twice and all twenty-one views, but keeps only the root and five
 * views as fields. The other lookups only ensure that the layout contains those views.
 */
package com.pelbemex.module.group.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelbemex.base.widget.NestedScrollableHost;
import com.pelbemex.module.group.GroupViewIds;
import com.pelbemex.module.group.LayoutIds;
import com.pelbemex.module.group.widget.GroupBgLayout;
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout;
import com.pelbemex.module.group.widget.group.content.RoomContentConstraintLayout;
import com.pelbemex.module.group.widget.seat.BaseSeatLayout;

/**
 * Instances exist only through bind, so each field refers to a view that was found when the object
 * was built.
 */
public final class FgRoomInnerSeatBinding implements ViewBinding {
  /**
   * Root of the bound tree, which getRoot returns; the constructor also receives the same object
   * as gameRoomChatViewRoot.
   */
  @NonNull
  public final RoomContentConstraintLayout rootView;

  /**
   * This field and the three mask fields below are typed as plain View, so bind accepts a view of
   * any class under their ids, and only View methods are available on them without a cast.
   */
  @NonNull
  public final View gameRoomSeatExpandedMask;

  @NonNull
  public final View maskForGameBottom;

  @NonNull
  public final View maskForGameTop;

  @NonNull
  public final View maskForParty;

  /**
   * Holds the view found under GroupViewIds.viewStubId, not under an id named viewStub, so a
   * search for the field's name will not find the id it is bound to.
   */
  @NonNull
  public final View viewStub;

  /**
   * Takes every view that bind found, but stores only the root and five of them. Several
   * parameters share a type, such as FrameLayout, ImageView, TextView and View. Two swapped
   * arguments in the call at the end of bind would therefore still compile and would silently bind
   * the wrong views.
   */
  private FgRoomInnerSeatBinding(@NonNull RoomContentConstraintLayout rootView,
      @NonNull RoomContentConstraintLayout gameRoomChatViewRoot,
      @NonNull FrameLayout gameRoomCurrentGameContent, @NonNull ImageView gameRoomCurrentGameIcon,
      @NonNull FrameLayout gameRoomCurrentGameLayout, @NonNull TextView gameRoomSeatCollapse,
      @NonNull ImageView gameRoomSeatExpand, @NonNull View gameRoomSeatExpandedMask,
      @NonNull ImageView gameRoomSwitchGame, @NonNull ImageView groupChatExpand,
      @NonNull TextView groupChatTabAll, @NonNull TextView groupChatTabChat,
      @NonNull TextView groupChatTabGift, @NonNull LinearLayout groupChatTabLL,
      @NonNull BaseSeatLayout groupSeatLayout, @NonNull View maskForGameBottom,
      @NonNull View maskForGameTop, @NonNull View maskForParty,
      @NonNull GroupBgLayout roomContentBgLayout, @NonNull MelsaLorContainerLayout melsaLorContainer,
      @NonNull NestedScrollableHost roomNestedSH, @NonNull ViewPager2 roomVp2,
      @NonNull View viewStub) {
    this.rootView = rootView;
    this.gameRoomSeatExpandedMask = gameRoomSeatExpandedMask;
    this.maskForGameBottom = maskForGameBottom;
    this.maskForGameTop = maskForGameTop;
    this.maskForParty = maskForParty;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRoomInnerSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRoomInnerSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's result as the layout's root, which bind needs; when
    // attachToParent is true, parent must be non-null because it receives the root through
    // addView.
    View root = inflater.inflate(LayoutIds.fg_room_inner_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRoomInnerSeatBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block to the throw below, so the return is reached only
    // when all twenty-one views exist.
    missingId: {
      // The cast comes first, so a root of any other type throws ClassCastException before any
      // lookup; it is the same object as rootView, not a child.
      RoomContentConstraintLayout gameRoomChatViewRoot = (RoomContentConstraintLayout) rootView;

      // Each step stores its id before searching. For example, if the first thirteen views are
      // found and maskForGameBottom is not, id stays GroupViewIds.maskForGameBottom and the
      // message names that resource.
      id = GroupViewIds.gameRoomCurrentGameContent;
      FrameLayout gameRoomCurrentGameContent = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomCurrentGameContent == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomCurrentGameIcon;
      ImageView gameRoomCurrentGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomCurrentGameIcon == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomCurrentGameLayout;
      FrameLayout gameRoomCurrentGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomCurrentGameLayout == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomSeatCollapse;
      TextView gameRoomSeatCollapse = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomSeatCollapse == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomSeatExpand;
      ImageView gameRoomSeatExpand = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomSeatExpand == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomSeatExpandedMask;
      View gameRoomSeatExpandedMask = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomSeatExpandedMask == null) {
        break missingId;
      }

      id = GroupViewIds.gameRoomSwitchGame;
      ImageView gameRoomSwitchGame = ViewBindings.findChildViewById(rootView, id);
      if (gameRoomSwitchGame == null) {
        break missingId;
      }

      id = GroupViewIds.groupChatExpand;
      ImageView groupChatExpand = ViewBindings.findChildViewById(rootView, id);
      if (groupChatExpand == null) {
        break missingId;
      }

      id = GroupViewIds.groupChatTabAll;
      TextView groupChatTabAll = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTabAll == null) {
        break missingId;
      }

      id = GroupViewIds.groupChatTabChat;
      TextView groupChatTabChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTabChat == null) {
        break missingId;
      }

      id = GroupViewIds.groupChatTabGift;
      TextView groupChatTabGift = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTabGift == null) {
        break missingId;
      }

      id = GroupViewIds.groupChatTabLL;
      LinearLayout groupChatTabLL = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTabLL == null) {
        break missingId;
      }

      id = GroupViewIds.groupSeatLayout;
      BaseSeatLayout groupSeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupSeatLayout == null) {
        break missingId;
      }

      id = GroupViewIds.maskForGameBottom;
      View maskForGameBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskForGameBottom == null) {
        break missingId;
      }

      id = GroupViewIds.maskForGameTop;
      View maskForGameTop = ViewBindings.findChildViewById(rootView, id);
      if (maskForGameTop == null) {
        break missingId;
      }

      id = GroupViewIds.maskForParty;
      View maskForParty = ViewBindings.findChildViewById(rootView, id);
      if (maskForParty == null) {
        break missingId;
      }

      id = GroupViewIds.roomContentBgLayout;
      GroupBgLayout roomContentBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomContentBgLayout == null) {
        break missingId;
      }

      id = GroupViewIds.melsaLorContainer;
      MelsaLorContainerLayout melsaLorContainer = ViewBindings.findChildViewById(rootView, id);
      if (melsaLorContainer == null) {
        break missingId;
      }

      id = GroupViewIds.roomNestedSH;
      NestedScrollableHost roomNestedSH = ViewBindings.findChildViewById(rootView, id);
      if (roomNestedSH == null) {
        break missingId;
      }

      id = GroupViewIds.roomVp2;
      ViewPager2 roomVp2 = ViewBindings.findChildViewById(rootView, id);
      if (roomVp2 == null) {
        break missingId;
      }

      // The id searched here is viewStubId, while the local and the field are named viewStub.
      id = GroupViewIds.viewStubId;
      View viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // rootView is passed twice, once cast here and once as gameRoomChatViewRoot, because the
      // constructor's first two parameters both take the root; the remaining arguments follow the
      // constructor's parameter order, not the lookup order.
      return new FgRoomInnerSeatBinding((RoomContentConstraintLayout) rootView,
          gameRoomChatViewRoot, gameRoomCurrentGameContent, gameRoomCurrentGameIcon,
          gameRoomCurrentGameLayout, gameRoomSeatCollapse, gameRoomSeatExpand,
          gameRoomSeatExpandedMask, gameRoomSwitchGame, groupChatExpand, groupChatTabAll,
          groupChatTabChat, groupChatTabGift, groupChatTabLL, groupSeatLayout, maskForGameBottom,
          maskForGameTop, maskForParty, roomContentBgLayout, melsaLorContainer, roomNestedSH,
          roomVp2, viewStub);
    }
    // Reached only through a break, so id is always the first id in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
