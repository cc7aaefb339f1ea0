package com.pelbemex.app;

/**
 * Has no body. It lists the injector interfaces of each fragment and dialog fragment that receives
 * dependencies, so FragmentComponent can be cast to any of them. A new injected fragment needs its
 * injector added here, or that cast fails at run time.
 */
public abstract class FragmentComponentBase implements com.pelbemex.module.chat.im.custom.CustomFragmentInjector, com.pelbemex.module.group.common.CommonFragmentInjector,
        com.pelbemex.module.group.dialog.game.GameDialogFirstFragmentInjector, com.pelbemex.module.group.dialog.game.GameDialogSecondFragmentInjector,
        com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDialogFirstFragmentInjector, com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDialogSecondFragmentInjector,
        com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDialogThirdFragmentInjector, com.pelbemex.module.group.dialog.gift.pelnovel.PelnoVelDialogFourthFragmentInjector,
        com.pelbemex.module.login.web.WebFirstFragmentInjector, com.pelbemex.module.login.web.WebSecondFragmentInjector, com.pelbemex.module.mine.dialog.sign.SignDialogFragmentInjector,
        com.pelbemex.module.mine.gift.preview.GiftPreviewFragmentInjector, com.pelbemex.module.mine.medal.version620.detail.MedalDetailFirstFragmentInjector,
        com.pelbemex.module.mine.medal.version620.detail.MedalDetailSecondFragmentInjector, com.pelbemex.module.mine.recharge.first.RechargeFirstFragmentInjector,
        com.pelbemex.module.mine.recharge.first.RechargeSecondFragmentInjector, com.pelbemex.module.mine.relationship.RelationshipFragmentInjector, dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
