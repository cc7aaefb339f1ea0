package com.pelbemex.app;

import com.pelbemex.module.group.RoomActivityInjector;
import com.pelbemex.module.mine.edit.ProfileEditEntryPoint;

/**
 * Has no body. It gathers the injector interfaces of the activities in the sku, chat, group,
 * login, mine and moment packages, plus ProfileEditEntryPoint, so that one component type
 * satisfies every one of them. An activity that receives dependencies needs its injector interface
 * added to this list, or the cast of the component to that injector fails at run time.
 * ActivityComponent extends this class and supplies the members the listed interfaces call for,
 * such as the view model key set and the fragment component builder. Keep the list free of
 * duplicates, since Java rejects an interface named twice in one implements clause.
 */
public abstract class ActivityComponentBase implements AppComponent, com.pelbemex.cn.sku.SkuActivityInjector, com.pelbemex.cn.sku.agent.AgentActivityInjector,
        com.pelbemex.cn.sku.details.DetailsFirstActivityInjector, com.pelbemex.cn.sku.details.DetailsSecondActivityInjector, com.pelbemex.cn.sku.details.DetailsThirdActivityInjector,
        com.pelbemex.cn.sku.exchange.ExchangeActivityInjector, com.pelbemex.cn.sku.other.SkuOtherActivityInjector, com.pelbemex.module.chat.family.ChatFamilyActivityInjector,
        com.pelbemex.module.chat.fragments.ChatFragmentsActivityInjector, com.pelbemex.module.chat.friend.FriendFirstActivityInjector, com.pelbemex.module.chat.friend.FriendSecondActivityInjector,
        com.pelbemex.module.chat.im.custom.CustomFirstActivityInjector, com.pelbemex.module.chat.im.custom.CustomSecondActivityInjector,
        com.pelbemex.module.chat.im.redpacket.RedPacketFirstActivityInjector, com.pelbemex.module.chat.im.redpacket.RedPacketSecondActivityInjector,
        com.pelbemex.module.chat.im.redpacket.RedPacketThirdActivityInjector, RoomActivityInjector, com.pelbemex.module.group.area.AreaFirstActivityInjector,
        com.pelbemex.module.group.area.AreaSecondActivityInjector, com.pelbemex.module.group.box.BoxActivityInjector, com.pelbemex.module.group.box.record.BoxRecordActivityInjector,
        com.pelbemex.module.group.broadcast.BroadcastFirstActivityInjector, com.pelbemex.module.group.broadcast.BroadcastSecondActivityInjector, com.pelbemex.module.group.events.EventsActivityInjector,
        com.pelbemex.module.group.member.MemberActivityInjector, com.pelbemex.module.group.micskin.MicSkinActivityInjector, com.pelbemex.module.group.music.MusicFirstActivityInjector,
        com.pelbemex.module.group.music.MusicSecondActivityInjector, com.pelbemex.module.group.music.MusicThirdActivityInjector, com.pelbemex.module.group.pk.PkFirstActivityInjector,
        com.pelbemex.module.group.pk.PkSecondActivityInjector, com.pelbemex.module.group.pk.PkThirdActivityInjector, com.pelbemex.module.group.pk.PkFourthActivityInjector,
        com.pelbemex.module.group.preview.PreviewActivityInjector, com.pelbemex.module.group.rank.GroupRankActivityInjector, com.pelbemex.module.group.search.SearchActivityInjector,
        com.pelbemex.module.group.setting.GroupSettingActivityInjector, com.pelbemex.module.group.setting.black.BlackListActivityInjector,
        com.pelbemex.module.group.setting.manager.ManagerActivityInjector, com.pelbemex.module.group.setting.update.UpdateFirstActivityInjector,
        com.pelbemex.module.group.setting.update.UpdateSecondActivityInjector, com.pelbemex.module.group.theme.ThemeActivityInjector,
        com.pelbemex.module.group.theme.custom.CustomThemeFirstActivityInjector, com.pelbemex.module.group.theme.custom.CustomThemeSecondActivityInjector,
        com.pelbemex.module.group.video.preview.VideoPreviewActivityInjector, com.pelbemex.module.login.login.LoginActivityInjector,
        com.pelbemex.module.login.login.area.LoginAreaActivityInjector, com.pelbemex.module.login.login.fill.FillActivityInjector,
        com.pelbemex.module.login.login.password.PasswordActivityInjector, com.pelbemex.module.login.login.phone.PhoneActivityInjector,
        com.pelbemex.module.login.login.service.ServiceActivityInjector, com.pelbemex.module.login.login.verify.VerifyFirstActivityInjector,
        com.pelbemex.module.login.login.verify.VerifySecondActivityInjector, com.pelbemex.module.login.splash.SplashFirstActivityInjector,
        com.pelbemex.module.login.splash.SplashSecondActivityInjector, com.pelbemex.module.login.web.WebActivityInjector, com.pelbemex.module.mine.account.AccountActivityInjector,
        com.pelbemex.module.mine.center.CenterActivityInjector, com.pelbemex.module.mine.center.bg.CenterBackgroundActivityInjector, com.pelbemex.module.mine.edit.EditFirstActivityInjector,
        com.pelbemex.module.mine.edit.EditSecondActivityInjector, com.pelbemex.module.mine.edit.EditThirdActivityInjector, ProfileEditEntryPoint, com.pelbemex.module.mine.family.create.FamilyCreateActivityInjector,
        com.pelbemex.module.mine.family.member.apply.MemberApplyActivityInjector, com.pelbemex.module.mine.family_new.FamilyFirstActivityInjector,
        com.pelbemex.module.mine.family_new.FamilySecondActivityInjector, com.pelbemex.module.mine.family_new.FamilyThirdActivityInjector,
        com.pelbemex.module.mine.family_new.FamilyFourthActivityInjector, com.pelbemex.module.mine.family_new.FamilyFifthActivityInjector,
        com.pelbemex.module.mine.family_new.FamilySixthActivityInjector, com.pelbemex.module.mine.family_new.center.FamilyCenterFirstActivityInjector,
        com.pelbemex.module.mine.family_new.center.FamilyCenterSecondActivityInjector, com.pelbemex.module.mine.family_new.rank.FamilyRankFirstActivityInjector,
        com.pelbemex.module.mine.family_new.rank.FamilyRankSecondActivityInjector, com.pelbemex.module.mine.family_new.rank.FamilyRankThirdActivityInjector,
        com.pelbemex.module.mine.gift.GiftActivityInjector, com.pelbemex.module.mine.gift.pelnovel.PelnoVelActivityInjector, com.pelbemex.module.mine.image.ImageActivityInjector,
        com.pelbemex.module.mine.language.LanguageActivityInjector, com.pelbemex.module.mine.medal.version620.main.MedalMainActivityInjector,
        com.pelbemex.module.mine.medal.version620.wear.MedalWearActivityInjector, com.pelbemex.module.mine.noble.NobleFirstActivityInjector,
        com.pelbemex.module.mine.noble.NobleSecondActivityInjector, com.pelbemex.module.mine.rank.MineRankActivityInjector, com.pelbemex.module.mine.relations.RelationsActivityInjector,
        com.pelbemex.module.mine.relationship.RelationshipActivityInjector, com.pelbemex.module.mine.setting.SettingFirstActivityInjector, com.pelbemex.module.mine.setting.SettingSecondActivityInjector,
        com.pelbemex.module.mine.share.ShareActivityInjector, com.pelbemex.module.mine.store.StoreActivityInjector, com.pelbemex.module.mine.store_user.UserStoreActivityInjector,
        com.pelbemex.module.mine.taskcenter.TaskCenterActivityInjector, com.almefen.module.moment.details.MomentDetailsActivityInjector, com.almefen.module.moment.friend.MomentFriendActivityInjector,
        com.almefen.module.moment.notification.MomentNotificationActivityInjector, com.almefen.module.moment.publish.MomentPublishActivityInjector, dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
