/*
 * Factory whose invoke() builds one object, chosen by the kind fixed at construction: a styled
 * TextView, a list adapter (some with click listeners attached), a fragment carrying a
 * page_change_index argument, an array of three RCItemFragment instances, or a screen-width scale
 * Float. Each call constructs new objects, and kind is the supplier's only state. Kind 8 and any
 * value outside 0–28 return kotlin.Unit instead of an object. Callers must cast the Object result
 * to the type their kind produces, or a ClassCastException follows.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelbemex.module.chat.fragments.FragmentCallbacks;
import com.pelbemex.module.group.GroupChatAdapter;
import com.pelbemex.module.group.box.MultiActionListener;
import com.pelbemex.module.group.chat.RCChatManager;
import com.pelbemex.module.group.dialog.invite.GameSeatInviteUserAdapter;
import com.pelbemex.module.group.dialog.lottery.LotteryRankAdapter;
import com.pelbemex.module.group.dialog.lottery.LotteryRecordAdapter;
import com.pelbemex.module.group.dialog.lottery.LotteryResultAdapter;
import com.pelbemex.module.group.dialog.lottery.LotteryRewardAdapter;
import com.pelbemex.module.group.dialog.vm.GroupMemberAdapter;
import com.pelbemex.module.group.fragments.GroupRecommendClickListener;
import com.pelbemex.module.group.fragments.adapter.GroupBroadcastAdapter;
import com.pelbemex.module.group.fragments.adapter.GroupExploreEventsAdapter;
import com.pelbemex.module.group.fragments.adapter.GroupRecommendAdapter;
import com.pelbemex.module.group.fragments.adapter.GroupRecommendBannerAdapter;
import com.pelbemex.module.group.fragments.adapter.GroupTopAdapter;
import com.pelbemex.module.group.fragments.adapter.LuckAutoScrollerAdapter;
import com.pelbemex.module.group.fragments.adapter.LuckMomentAutoScrollerAdapter;
import com.pelbemex.module.group.fragments.adapter.LuckMomentListAdapter;
import com.pelbemex.module.group.fragments.inner.RCItemFragment;
import com.pelbemex.module.group.fragments.popular.GroupCountryFragment;
import com.pelbemex.module.group.fragments.popular.GroupPopularItemFragment;
import com.pelbemex.module.group.mic_seat_setting.MicSeatSettingAdapter;
import com.pelbemex.module.group.micskin.GroupMicSkinAdapter;
import com.pelbemex.module.group.music.MusicAdapter;

import java.util.ArrayList;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

public final class GroupAdapterSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the single branch that invoke() runs, so one instance always yields the same kind of
     * object.
     */
    public final int kind;

    public GroupAdapterSupplier(int kind) {
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Built on the application context from Utils.getApp(), so no caller context is
                // needed.
                TextView textView = new AppCompatTextView(Utils.getApp());
                textView.setTextSize(20.0f);
                // -1 is opaque white (0xFFFFFFFF), gravity 17 is Gravity.CENTER, and
                // setTextSize(float) reads 20 as sp.
                textView.setTextColor(-1);
                textView.setGravity(17);
                text.span2.TextStyleUtilsKt.applyTypeface(textView, text.span2.FontWeight.BOLD, true);
                return textView;
            }
            case 1:
                return new GameSeatInviteUserAdapter();
            case 2:
                return new LotteryRewardAdapter();
            case 3:
                return new LotteryRankAdapter();
            case 4:
                return new LotteryRecordAdapter();
            case 5:
                return new LotteryResultAdapter();
            case 6:
                return new GroupMemberAdapter();
            case 7: {
                BaseQuickAdapter eventsAdapter = new GroupExploreEventsAdapter(true);
                // Each call creates a new listener that holds the adapter it is registered on.
                eventsAdapter.setOnItemClickListener(new MultiActionListener(eventsAdapter, 3));
                return eventsAdapter;
            }
            case 8:
                // Produces no object, the same result as the default branch.
                return kotlin.Unit.INSTANCE;
            case 9: {
                // Kinds 9, 10 and 16 build this same fragment class and differ only in
                // page_change_index (0, 1 and 5); kind 11 uses GroupCountryFragment with index 2.
                Fragment fragment = new GroupPopularItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("page_change_index", 0);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 10: {
                Fragment fragment = new GroupPopularItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("page_change_index", 1);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 11: {
                Fragment fragment = new GroupCountryFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("page_change_index", 2);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 12:
                return new GroupRecommendBannerAdapter();
            case 13: {
                GroupRecommendAdapter recommendAdapter = new GroupRecommendAdapter();
                // Two separate listener instances are made, one for whole-item clicks and one for
                // child-view clicks, both bound to this adapter.
                recommendAdapter.setOnItemClickListener(new GroupRecommendClickListener(recommendAdapter));
                recommendAdapter.setOnItemChildClickListener(new GroupRecommendClickListener(recommendAdapter));
                return recommendAdapter;
            }
            case 14: {
                BaseQuickAdapter topAdapter = new GroupTopAdapter();
                topAdapter.setOnItemClickListener(new MultiActionListener(topAdapter, 5));
                return topAdapter;
            }
            case 15: {
                BaseQuickAdapter broadcastAdapter = new GroupBroadcastAdapter();
                broadcastAdapter.setOnItemClickListener(new FragmentCallbacks(8));
                return broadcastAdapter;
            }
            case 16: {
                Fragment fragment = new GroupPopularItemFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("page_change_index", 5);
                fragment.setArguments(bundle);
                return fragment;
            }
            case 17:
                // Starts with an empty mutable list; kinds 19 and 20 build their adapters the same
                // way.
                return new LuckAutoScrollerAdapter(new ArrayList<>());
            // Returns a boxed Float; for example a 1080-pixel-wide screen gives 1080 / 375 = 2.88f
            // and a 360-pixel one gives 0.96f. Kind 21 returns the identical value.
            case 18:
                // Scale factor against a width of 375.
                return ScreenUtils.getScreenWidth() * 1.0f / 375.0f;
            case 19:
                return new LuckMomentAutoScrollerAdapter(new ArrayList<>());
            case 20:
                return new LuckMomentListAdapter(new ArrayList<>());
            case 21:
                // Scale factor against a width of 375.
                return ScreenUtils.getScreenWidth() * 1.0f / 375.0f;
            case 22:
                // Three new fragments in a fixed order (MESSAGE_ALL, MESSAGE_CHAT, MESSAGE_GIFT),
                // so code that indexes the array depends on this order.
                return new RCItemFragment[]{RCItemFragment.Companion.newInstance(RCChatManager.Companion.getMESSAGE_ALL()),
                        RCItemFragment.Companion.newInstance(RCChatManager.Companion.getMESSAGE_CHAT()),
                        RCItemFragment.Companion.newInstance(RCChatManager.Companion.getMESSAGE_GIFT())};
            case 23:
                return new GroupChatAdapter();
            case 24: {
                // Fully qualified because this GroupMemberAdapter, from the member package, is a
                // different class from the dialog.vm one imported for kind 6.
                BaseQuickAdapter memberAdapter = new com.pelbemex.module.group.member.GroupMemberAdapter();
                memberAdapter.setOnItemClickListener(new FragmentCallbacks(9));
                return memberAdapter;
            }
            case 25:
                return new MicSeatSettingAdapter();
            // Kinds 26 and 27 both return a fresh GroupMicSkinAdapter with no listener attached.
            case 26:
                return new GroupMicSkinAdapter();
            case 27:
                return new GroupMicSkinAdapter();
            case 28: {
                BaseQuickAdapter musicAdapter = new MusicAdapter();
                musicAdapter.setOnItemClickListener(new MultiActionListener(musicAdapter, 9));
                return musicAdapter;
            }
            // A kind outside 0–28 returns Unit rather than throwing.
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
