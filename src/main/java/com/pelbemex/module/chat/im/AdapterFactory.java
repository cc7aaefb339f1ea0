/*
 * A Function0 whose factoryId, fixed at construction, selects one of 29 cases or a default each
 * time invoke runs. Most cases build a new adapter, fragment or Gson. Cases 0, 2, 3 and 14 run
 * side effects and return Unit, and cases 19 to 21 return a screen-width scale. Every call re-runs
 * the chosen branch, so builder cases give a fresh object each time.
 */
package com.pelbemex.module.chat.im;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbemex.module.chat.im.custom.provider.FamilyHeadAdapter;
import com.pelbemex.module.group.GroupRoomManager;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.area.GroupAreaFilterActivity;
import com.pelbemex.module.group.area.GroupAreaFilterAdapter;
import com.pelbemex.module.group.box.LuckyBagGiftActivity;
import com.pelbemex.module.group.box.LuckyBagGiftAdapter;
import com.pelbemex.module.group.box.LuckyBagSelectedGiftAdapter;
import com.pelbemex.module.group.box.record.LuckyBagRecordActivity;
import com.pelbemex.module.group.box.record.LuckyBagRecordAllAdapter;
import com.pelbemex.module.group.box.record.LuckyBagRecordMineAdapter;
import com.pelbemex.module.group.broadcast.BroadcastActivity;
import com.pelbemex.module.group.broadcast.BroadcastMineActivity;
import com.pelbemex.module.group.broadcast.GroupBroadcastDetailAdapter;
import com.pelbemex.module.group.dialog.ClearChatAction;
import com.pelbemex.module.group.dialog.DecorInfoAdapter;
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment;
import com.pelbemex.module.group.dialog.OpenRedPacketDialogFragment;
import com.pelbemex.module.group.dialog.RedPacketFragment;
import com.pelbemex.module.group.dialog.RoomDecorDialogFragment;
import com.pelbemex.module.group.dialog.MelsaLorSelectSheet;
import com.pelbemex.module.group.dialog.RoomRedPacketSkinDialogFragment;
import com.pelbemex.module.group.dialog.adapter.BSMagicBoxRewardNewAdapter;
import com.pelbemex.module.group.dialog.adapter.BroadcastGiftVP2Adapter;
import com.pelbemex.module.group.dialog.adapter.CoinWinPrizeAdapter;
import com.pelbemex.module.group.dialog.adapter.EmojiVP2Adapter;
import com.pelbemex.module.group.dialog.adapter.RedContentAdapter;
import com.pelbemex.module.group.dialog.adapter.MelsaLorSelectAdapter;
import com.pelbemex.module.group.dialog.finger.BSFingerRecordAdapter;
import com.pelbemex.module.group.dialog.gift.GiftSubTabAdapter;
import com.pelbemex.module.group.fragments.adapter.GroupRecommendBannerAdapter;
import com.pelbemex.module.group.fragments.adapter.LuckRecorderAdapter;
import com.pelbemex.module.group.fragments.inner.RCVSFragment;
import com.pelbemex.base.exts.EventBusExtKt;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.service.entity.base.BaseUserInfo;
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter;
import com.almefen.module.moment.details.MomentDetailsResultHandler;

import app.chat.message.GroupMessageSender;
import app.listener.GroupRecommendKt;
import router.AppRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import com.blankj.utilcode.util.ScreenUtils;

public final class AdapterFactory implements Function0 {
   /**
    * Never changes after construction, so an instance always takes the same branch.
    */
   public final int factoryId;

   public AdapterFactory(int factoryId) {
      this.factoryId = factoryId;
   }

   @Override
   public final Object invoke() {
      // Declared as Object because the branches return unrelated types: Unit, adapters, a
      // fragment, a Float and a Gson.
      Object result;
      switch (this.factoryId) {
         case 0:
            // Case 0 does nothing and returns Unit.
            result = Unit.INSTANCE;
            break;
         case 1:
            result = new FamilyHeadAdapter();
            break;
         case 2: {
            GroupRoomManager manager = GroupRoomManager.getInstance();
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            // Case 3 builds a user-enter event for the current group id and sets the current group
            // role on it. It then copies the current user into the event and posts it on the event
            // bus; the role is set before the copy and the post.
            BaseUserInfo userEnter = new CGCUserEnter(GroupRecommendKt.getCurrentGroupId());
            int role = GroupRecommendKt.getCurrentGroupRole();
            kotlin.Lazy userLazy = UserUtils.lazyFirst;
            userEnter.setRole(role);
            UserUtils.copyCurrentUser(userEnter);
            EventBusExtKt.postEvent(userEnter);
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            // Case 4 returns a new fragment rather than an adapter.
            result = new RCVSFragment();
            break;
         }
         case 5: {
            // The item-click listener is attached before the adapter is returned, so the caller
            // receives an adapter that already reacts to clicks.
            BaseQuickAdapter adapter = new GroupAreaFilterAdapter();
            adapter.setOnItemClickListener(new androidx.camera.core.impl.SharedListener(adapter, 28));
            result = adapter;
            break;
         }
         case 6: {
            // Cases 6 through 10 each return a new adapter built without arguments.
            result = new LuckyBagGiftAdapter();
            break;
         }
         case 7: {
            result = new LuckyBagSelectedGiftAdapter();
            break;
         }
         case 8: {
            int flag = LuckyBagRecordActivity.ZERO;
            result = new LuckyBagRecordMineAdapter();
            break;
         }
         case 9: {
            int flag = LuckyBagRecordActivity.ZERO;
            result = new LuckyBagRecordAllAdapter();
            break;
         }
         case 10: {
            int flag = BroadcastActivity.DEFAULT_FLAG;
            result = new GroupRecommendBannerAdapter();
            break;
         }
         case 11: {
            int flag = BroadcastActivity.DEFAULT_FLAG;
            // Cases 11 and 12 both build the detail adapter with false; only case 13 passes true.
            result = new GroupBroadcastDetailAdapter(false);
            break;
         }
         case 12: {
            result = new GroupBroadcastDetailAdapter(false);
            break;
         }
         case 13:
            result = new GroupBroadcastDetailAdapter(true);
            break;
         case 14: {
            // Case 14 sends a clear-chat message for the current group.
            long groupId = GroupRecommendKt.getCurrentGroupId();
            int role = GroupRecommendKt.getCurrentGroupRole();
            // The message is sent only for a group id above 0 and a role of at least 2. For
            // example, id 10 with role 1, or id 0 with role 3, returns Unit with nothing sent.
            if (groupId > 0L && role >= 2) {
               GroupMessageSender sender = AppRouter.getIMProvider();
               // When the router gives no sender, nothing is sent and the case still returns Unit.
               if (sender != null) {
                  // The action carries the same group id and role as the send call.
                  ClearChatAction clearAction = new ClearChatAction(groupId, role);
                  sender.sendGroupChatClearMessage(groupId, role, () -> null, new MomentDetailsResultHandler(25), clearAction);
               }

               result = Unit.INSTANCE;
            } else {
               result = Unit.INSTANCE;
            }
            break;
         }
         case 15:
            // Case 15 uses the adapter's defaultType, while case 23 passes 1.
            result = new BSMagicBoxRewardNewAdapter(BSMagicBoxRewardNewAdapter.defaultType);
            break;
         case 16: {
            int index = MelsaLorSelectSheet.DEFAULT_INDEX;
            result = new MelsaLorSelectAdapter();
            break;
         }
         case 17:
            // Cases 17 and 18 return new argument-free adapters.
            result = new BroadcastGiftVP2Adapter();
            break;
         case 18:
            result = new EmojiVP2Adapter();
            break;
         case 19:
            // Cases 19 to 21 each return a boxed Float: screen width divided by 375. A
            // 1080-pixel-wide screen gives 2.88, and a 375-pixel one gives 1.0.
            result = ScreenUtils.getScreenWidth() * 1.0F / 375.0F;
            break;
         case 20: {
            LuckRewardDialogFragment.Companion companion = LuckRewardDialogFragment.Companion;
            result = ScreenUtils.getScreenWidth() * 1.0F / 375.0F;
            break;
         }
         case 21: {
            LuckRewardDialogFragment.Companion companion = LuckRewardDialogFragment.Companion;
            result = ScreenUtils.getScreenWidth() * 1.0F / 375.0F;
            break;
         }
         case 22:
            // Cases 22, 24 and 25 each start their adapter with a new empty list, so no list is
            // shared between calls.
            result = new LuckRecorderAdapter(new ArrayList<>());
            break;
         case 23:
            result = new BSMagicBoxRewardNewAdapter(1);
            break;
         case 24: {
            OpenRedPacketDialogFragment.Companion companion = OpenRedPacketDialogFragment.Companion;
            result = new CoinWinPrizeAdapter(new ArrayList<>());
            break;
         }
         case 25: {
            RedPacketFragment.Companion companion = RedPacketFragment.Companion;
            result = new RedContentAdapter(new ArrayList<>());
            break;
         }
         case 26: {
            RoomDecorDialogFragment.Companion companion = RoomDecorDialogFragment.Companion;
            result = new DecorInfoAdapter();
            break;
         }
         case 27: {
            RoomRedPacketSkinDialogFragment.Companion companion = RoomRedPacketSkinDialogFragment.Companion;
            // Case 27 returns a Gson instance, not an adapter, so callers must cast the result to
            // match the case they chose.
            result = new com.google.gson.Gson();
            break;
         }
         case 28:
            // Case 28 is the last numbered case.
            result = new BSFingerRecordAdapter();
            break;
         default:
            // Any other id, including negative ones and ids above 28, returns a new
            // GiftSubTabAdapter.
            result = new GiftSubTabAdapter();
      }

      return result;
   }
}
