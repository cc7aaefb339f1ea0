/*
 * Receives an Mp4AnimView once it exists and attaches it to a GiftEffectLayout. Case 0 hands the
 * view to a static layout handler. The other two cases store it in one of two layout fields, turn
 * off automatic text colour fill, set muting from the layout's global gift sound switch, bind the
 * first dynamics group of the current gift, add the view as a child and log the dynamics. Those
 * two branches differ only in the field written and the log text.
 */
package com.pelbemex.cache.widget;

import com.pelbemex.base.exts.LogHelper;
import com.pelbemex.cache.AnimViewExtKt;
import com.pelbemex.service.entity.DynamicItem;
import com.pelbemex.service.entity.im.msg_10.IMGift;

import java.util.List;

public final class GiftEffectViewCallback implements functions.UnaryCallback {

    /**
     * 0 delegates to onMp4ViewCreated, 1 fills mp4AnimView, and any other value fills
     * mp4AnimViewLayer.
     */
    public final int $hook;
    public final GiftEffectLayout $giftEffectLayout;

    public GiftEffectViewCallback(GiftEffectLayout giftEffectLayout, int hook) {
        this.$hook = hook;
        this.$giftEffectLayout = giftEffectLayout;
    }

    @Override
    public final Object invoke(Object p1) {
        int hook = this.$hook;
        Mp4AnimView p1c = (Mp4AnimView) p1;
        switch (hook) {
            case 0: {
                return GiftEffectLayout.onMp4ViewCreated($giftEffectLayout, p1c);
            }
            case 1: {
                $giftEffectLayout.mp4AnimView = p1c;
                p1c.enableAutoTxtColorFill(false);
                // The view is muted exactly when the global gift sound switch is off.
                p1c.setPlayMute(!$giftEffectLayout.globalGiftSoundSwitchOpen());
                IMGift gift = $giftEffectLayout.mCurrentBoxInfo;
                // When mCurrentBoxInfo is null, dynamics is null and null is bound below.
                List<List<DynamicItem>> dynamics = gift == null ? null : gift.getDynamics();
                // Binds only the first inner list: for dynamics [[a,b],[c]] the view gets [a,b],
                // and an empty outer list yields null through getOrNull.
                AnimViewExtKt.bindFetchResource(
                    p1c,
                    dynamics == null
                        ? null
                        : (List) kotlin.collections.CollectionsKt.getOrNull(dynamics, 0));

                // The view is added only after muting and resource binding, so it joins the layout
                // already configured.
                $giftEffectLayout.addView(p1c);
                IMGift sizeGift = $giftEffectLayout.mCurrentBoxInfo;
                List<List<DynamicItem>> sizeDynamics = sizeGift == null ? null : sizeGift.getDynamics();
                // Rereads mCurrentBoxInfo instead of reusing gift and logs the outer list size;
                // string concatenation prints "null" when there is no gift or no dynamics.
                LogHelper.logMessage("anim_play  全区礼物   mp4 create view succeed dynamics_size=" +
                    (sizeDynamics == null
                        ? null
                        : sizeDynamics.size())
                    + "  " + ($giftEffectLayout.mCurrentBoxInfo == null
                        ? null
                        : $giftEffectLayout.mCurrentBoxInfo.getDynamics()));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Same steps as case 1, but the view is kept in mp4AnimViewLayer, so the two views
                // are held in separate fields.
                $giftEffectLayout.mp4AnimViewLayer = p1c;
                p1c.enableAutoTxtColorFill(false);
                p1c.setPlayMute(!$giftEffectLayout.globalGiftSoundSwitchOpen());
                IMGift gift = $giftEffectLayout.mCurrentBoxInfo;
                List<List<DynamicItem>> dynamics = gift == null ? null : gift.getDynamics();
                AnimViewExtKt.bindFetchResource(
                    p1c,
                    dynamics == null
                        ? null
                        : (List) kotlin.collections.CollectionsKt.getOrNull(dynamics, 0));

                $giftEffectLayout.addView(p1c);
                IMGift sizeGift = $giftEffectLayout.mCurrentBoxInfo;
                List<List<DynamicItem>> sizeDynamics = sizeGift == null ? null : sizeGift.getDynamics();
                LogHelper.logMessage("anim_play  全区礼物框 "
                    + "  mp4 create view succeed dynamics_size=" +
                    (sizeDynamics == null
                        ? null
                        : sizeDynamics.size())
                    + "  " + ($giftEffectLayout.mCurrentBoxInfo == null
                        ? null
                        : $giftEffectLayout.mCurrentBoxInfo.getDynamics()));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
