package com.pelbemex.app;

import android.app.Activity;

import com.google.common.collect.p1_2;

/**
 * Per-activity component. Each call to a() builds a new key set and a new view model builder;
 * neither is cached.
 */
final class ActivityComponent extends ActivityComponentBase {
    public final AppComponentImpl appComponent;
    /**
     * Lets b() pass this component on as the parent of fragment components.
     */
    public final ActivityComponent self = this;
    public final ActivityRetainedComponent module;

    public ActivityComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, Activity activity, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent, activity);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.a_2.c_2 a() {
        // Expected size 18 equals the number of view model names added below, so the builder never
        // has to grow.
        p1_2.b builder = p1_2.builderWithExpectedSize(18);
        Boolean included = Boolean.TRUE;
        // Keys are fully qualified class names. Renaming or moving one of these view models means
        // changing its string here, or it drops out of the set.
        dagger.internal.c_2 viewModelKeys = dagger.internal.c_2.a(builder.g("com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel",
                included).g("com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel", included)
                .g("com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel", included)
                .g("com.pelbemex.module.chat.vm.ChatViewModel", included).g("com.pelbemex.module.login.vm.FillDataViewModel", included)
                .g("com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel", included)
                .g("com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel", included)
                .g("com.pelbemex.module.group.game.room.GameRoomViewModel", included)
                .g("com.pelbemex.module.group.viewmodels.GameViewModel", included)
                .g("com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel", included)
                .g("com.pelbemex.module.mine.gift.preview.PreviewViewModel", included)
                .g("com.pelbemex.module.mine.center.ProfileCenterNewViewModel", included)
                .g("com.pelbemex.module.group.viewmodels.RoomViewModel", included)
                .g("com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel", included)
                .g("com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel", included)
                .g("com.pelbemex.module.mine.dialog.sign.UserSignViewModel", included)
                .g("com.pelbemex.module.mine.medal.version620.wear.WearViewModel", included)
                .g("com.pelbemex.module.login.vm.WebViewViewModel", included).a());
        // View model components hang off the retained component (module), not off this activity
        // component.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.appComponent, this.module, null);
        return new dagger.hilt.android.internal.lifecycle.a_2.c_2(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final xa.c_2 b() {
        // Fragment components share this component as their parent, so they resolve the same view
        // model set.
        return new FragmentComponentBuilder(this.appComponent, this.module, this.self, null);
    }

    private ActivityComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
    }
}
