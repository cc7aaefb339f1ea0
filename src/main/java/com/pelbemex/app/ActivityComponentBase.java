/*
 * Supertype that collects the interfaces the activity-level component must satisfy, so one
 * ActivityComponent instance can be cast to any of them. The class has no body of its own;
 * ActivityComponent extends it and supplies the implementations. Hilt reaches view-model factories
 * through DefaultViewModelFactories.ActivityEntryPoint and fragment builders through
 * FragmentComponentBuilderEntryPoint. ActivityComponent meets these with
 * getHiltInternalFactoryFactory() and fragmentComponentBuilder(). The app's own activity entry
 * points and injectors from the sku, chat, group, login, mine and moment packages are listed as
 * well, so code holding the activity component can use it as any of them.
 */
package com.pelbemex.app;

import com.pelbemex.module.group.RoomActivityInjector;
import com.pelbemex.module.mine.edit.ProfileEditEntryPoint;

/**
 * ActivityComponent is final and overrides only getHiltInternalFactoryFactory() and
 * fragmentComponentBuilder(). Any abstract method added to an interface in this list must
 * therefore be implemented there too, or the build fails. Implementing AppComponent is what lets
 * ActivityContextListener cast the activity's generatedComponent() result to AppComponent without
 * a ClassCastException. Removing an interface from this list breaks any cast that expects it from
 * the activity component.
 */
public abstract class ActivityComponentBase implements AppComponent, com.pelbemex.cn.sku.SKUActivityEntryPoint, com.pelbemex.cn.sku.agent.AgentListActivityEntryPoint,
        com.pelbemex.cn.sku.details.SKUDetailsActivityEntryPoint, com.pelbemex.cn.sku.details.SKURechargeDetailsActivityEntryPoint, com.pelbemex.cn.sku.details.SKURecordActivityEntryPoint,
        com.pelbemex.cn.sku.exchange.ExchangeEntryPoint, com.pelbemex.cn.sku.other.SKUOtherEntryPoint, com.pelbemex.module.chat.family.CustomFamilyEntryPoint,
        com.pelbemex.module.chat.fragments.ChatFriendsEntryPoint, com.pelbemex.module.chat.friend.FriendApplyEntryPoint, com.pelbemex.module.chat.friend.FriendSuggestEntryPoint,
        com.pelbemex.module.chat.im.custom.CustomRongConversationActivity_GeneratedInjector, com.pelbemex.module.chat.im.custom.CustomSettingActivity_GeneratedInjector,
        com.pelbemex.module.chat.im.redpacket.CreateRedEnvelopeActivityInjector, com.pelbemex.module.chat.im.redpacket.OpenRedEnvelopeActivityInjector,
        com.pelbemex.module.chat.im.redpacket.RedEnvelopeSkinActivityInjector, RoomActivityInjector, com.pelbemex.module.group.area.GroupAreaEntryPoint,
        com.pelbemex.module.group.area.GroupAreaFilterEntryPoint, com.pelbemex.module.group.box.LuckyBagGiftEntryPoint, com.pelbemex.module.group.box.record.LuckyBagRecordEntryPoint,
        com.pelbemex.module.group.broadcast.BroadcastActivityEntryPoint, com.pelbemex.module.group.broadcast.BroadcastMineActivityEntryPoint, com.pelbemex.module.group.events.EventsActivityInjector,
        com.pelbemex.module.group.member.GroupMemberComponent, com.pelbemex.module.group.micskin.MicSkinSettingComponent, com.pelbemex.module.group.music.MusicComponent,
        com.pelbemex.module.group.music.MusicEditComponent, com.pelbemex.module.group.music.ScanMusicComponent, com.pelbemex.module.group.pk.PKChooseGiftActivity_GeneratedInjector,
        com.pelbemex.module.group.pk.PKChooseGroupTargetActivity_GeneratedInjector, com.pelbemex.module.group.pk.PKChooseUserTargetActivity_GeneratedInjector, com.pelbemex.module.group.pk.PKListActivity_GeneratedInjector,
        com.pelbemex.module.group.preview.ImagePreviewActivity_GeneratedInjector, com.pelbemex.module.group.rank.AppRankEntryPoint, com.pelbemex.module.group.search.GroupSearchEntryPoint,
        com.pelbemex.module.group.setting.GroupSettingEntryPoint, com.pelbemex.module.group.setting.black.GroupBlackEntryPoint,
        com.pelbemex.module.group.setting.manager.GroupManagerEntryPoint, com.pelbemex.module.group.setting.update.GroupAnnouncementUpdateEntryPoint,
        com.pelbemex.module.group.setting.update.GroupNameUpdateEntryPoint, com.pelbemex.module.group.theme.GroupThemeEntryPoint,
        com.pelbemex.module.group.theme.custom.CustomThemeEntryPoint, com.pelbemex.module.group.theme.custom.CustomThemePreviewEntryPoint,
        com.pelbemex.module.group.video.preview.VideoPreviewEntryPoint, com.pelbemex.module.login.login.LoginInjector,
        com.pelbemex.module.login.login.area.AreaInjector, com.pelbemex.module.login.login.fill.FillDataInjector,
        com.pelbemex.module.login.login.password.PasswordInjector, com.pelbemex.module.login.login.phone.PhoneVerifyInjector,
        com.pelbemex.module.login.login.service.ChangeServiceEntryPoint, com.pelbemex.module.login.login.verify.VerificationCodeEntryPoint,
        com.pelbemex.module.login.login.verify.VerificationCodeLoginEntryPoint, com.pelbemex.module.login.splash.SplashEntryPoint,
        com.pelbemex.module.login.splash.SplashImageEntryPoint, com.pelbemex.module.login.web.WebViewActivityEntryPoint, com.pelbemex.module.mine.account.AccountInjector,
        com.pelbemex.module.mine.center.ProfileCenterInjector, com.pelbemex.module.mine.center.bg.ProfileBackgroundInjector, com.pelbemex.module.mine.edit.BioEditEntryPoint,
        com.pelbemex.module.mine.edit.GenderEditEntryPoint, com.pelbemex.module.mine.edit.NickNameEditEntryPoint, ProfileEditEntryPoint, com.pelbemex.module.mine.family.create.FamilyCreateOrJoinEntryPoint,
        com.pelbemex.module.mine.family.member.apply.FamilyApplyListEntryPoint, com.pelbemex.module.mine.family_new.FamilyJoinConditionEntryPoint,
        com.pelbemex.module.mine.family_new.FamilyListNewEntryPoint, com.pelbemex.module.mine.family_new.FamilyNewApplyInfoEntryPoint,
        com.pelbemex.module.mine.family_new.FamilyNewChatSettingEntryPoint, com.pelbemex.module.mine.family_new.FamilyNewCreateEntryPoint,
        com.pelbemex.module.mine.family_new.FamilyNewMemberEntryPoint, com.pelbemex.module.mine.family_new.center.FamilyNewCenterEntryPoint,
        com.pelbemex.module.mine.family_new.center.FamilyNewSettingEntryPoint, com.pelbemex.module.mine.family_new.rank.FamilyGlobalRankEntryPoint,
        com.pelbemex.module.mine.family_new.rank.FamilyHonorRankEntryPoint, com.pelbemex.module.mine.family_new.rank.FamilyStarRankEntryPoint,
        com.pelbemex.module.mine.gift.GiftRecordEntryPoint, com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryEntryPoint, com.pelbemex.module.mine.image.BigImageEntryPoint,
        com.pelbemex.module.mine.language.LanguageEntryPoint, com.pelbemex.module.mine.medal.version620.main.AppMedalEntryPoint,
        com.pelbemex.module.mine.medal.version620.wear.WearMedalOrTitleEntryPoint, com.pelbemex.module.mine.noble.NobilityCardEntryPoint,
        com.pelbemex.module.mine.noble.NobilityEntryPoint, com.pelbemex.module.mine.rank.GuardiansRankEntryPoint, com.pelbemex.module.mine.relations.RelationsActivityComponent,
        com.pelbemex.module.mine.relationship.RelationshipActivityComponent, com.pelbemex.module.mine.setting.AppSettingActivityComponent, com.pelbemex.module.mine.setting.PrivacyActivityComponent,
        com.pelbemex.module.mine.share.ShareActivityEntryPoint, com.pelbemex.module.mine.store.PelbemexStoreEntryPoint, com.pelbemex.module.mine.store_user.UserStoreEntryPoint,
        com.almefen.module.moment.details.MomentDetailsEntryPoint, com.almefen.module.moment.friend.FriendListEntryPoint,
        com.almefen.module.moment.notification.MomentNotificationEntryPoint, com.almefen.module.moment.publish.PublishMomentEntryPoint, dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
