/*
 * Bodiless supertype listing the interfaces the fragment-level component must satisfy. These are
 * fragment entry points and injectors from the chat, group, login and mine packages, plus Hilt's
 * FragmentComponent and its FragmentEntryPoint.
 */
package com.pelbemex.app;

/**
 * FragmentComponent is final and overrides only getHiltInternalFactoryFactory(), the method
 * FragmentEntryPoint asks for. An abstract method added to any listed interface must be
 * implemented there too.
 */
public abstract class FragmentComponentBase implements com.pelbemex.module.chat.im.custom.CustomConversationFragment_GeneratedInjector, com.pelbemex.module.group.common.EventRewardFragmentEntryPoint,
        com.pelbemex.module.group.dialog.game.ChooseGameComponent, com.pelbemex.module.group.dialog.game.GameListComponent,
        com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelBroadcastComponent, com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelComboComponent,
        com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDetailComponent, com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelShowComponent,
        com.pelbemex.module.login.web.WebViewDialogFragmentEntryPoint, com.pelbemex.module.login.web.WebViewFragmentEntryPoint, com.pelbemex.module.mine.dialog.sign.UserSignInEntryPoint,
        com.pelbemex.module.mine.gift.preview.PreviewAnimEntryPoint, com.pelbemex.module.mine.medal.version620.detail.MedalDetailEntryPoint,
        com.pelbemex.module.mine.medal.version620.detail.SvgaMedalEntryPoint, com.pelbemex.module.mine.recharge.first.FirstRechargeDetailEntryPoint,
        com.pelbemex.module.mine.recharge.first.FirstRechargeEntryPoint, com.pelbemex.module.mine.relationship.RelationshipFragmentComponent, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
