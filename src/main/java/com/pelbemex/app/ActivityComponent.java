/*
 * Activity-level Dagger component for Hilt, built by ActivityComponentBuilder.build() and storing
 * the app and activity-retained components. getHiltInternalFactoryFactory() pairs a fixed set of
 * view-model class names with a view-model component builder, for use by Hilt's default view-model
 * factories. fragmentComponentBuilder() starts fragment builders that point back at this instance,
 * so fragments reach the same view-model set.
 */
package com.pelbemex.app;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

/**
 * Per-activity component. Each call to getHiltInternalFactoryFactory() builds a new key set and a new view model builder;
 * neither is cached.
 */
final class ActivityComponent extends ActivityComponentBase {
    public final AppComponentImpl appComponent;
    /**
     * Lets fragmentComponentBuilder() pass this component on as the parent of fragment components.
     */
    public final ActivityComponent self = this;
    /**
     * The activity-retained component whose activityComponentBuilder() produced this component; it
     * is passed on to view-model and fragment builders.
     */
    public final ActivityRetainedComponent module;

    public ActivityComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, Activity activity, ActivityModule activityModule) {
        this(appComponentImpl, activityRetainedComponent, activity);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Expected size 18 equals the number of names put below. It only sizes the builder, so a
        // mismatch costs capacity, not correctness.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(18);
        Boolean included = Boolean.TRUE;
        // Keys are fully qualified class names held as strings, and LazyClassKeyMap.of lets
        // lookups by Class match them by name. buildOrThrow() fails on a duplicate name, so
        // listing the same view model twice throws on the first call here.
        java.util.Map<Class<?>, Boolean> viewModelKeys = dagger.internal.LazyClassKeyMap.of(builder.put("com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel",
                included).put("com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel", included)
                .put("com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel", included)
                .put("com.pelbemex.module.chat.vm.ChatViewModel", included).put("com.pelbemex.module.login.vm.FillDataViewModel", included)
                .put("com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel", included)
                .put("com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel", included)
                .put("com.pelbemex.module.group.game.room.GameRoomViewModel", included)
                .put("com.pelbemex.module.group.viewmodels.GameViewModel", included)
                .put("com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel", included)
                .put("com.pelbemex.module.mine.gift.preview.PreviewViewModel", included)
                .put("com.pelbemex.module.mine.center.ProfileCenterNewViewModel", included)
                .put("com.pelbemex.module.group.viewmodels.RoomViewModel", included)
                .put("com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel", included)
                .put("com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel", included)
                .put("com.pelbemex.module.mine.dialog.sign.UserSignViewModel", included)
                .put("com.pelbemex.module.mine.medal.version620.wear.WearViewModel", included)
                .put("com.pelbemex.module.login.vm.WebViewViewModel", included).buildOrThrow());
        // The trailing null selects the public constructor overload. Only the app and retained
        // components are supplied, not this activity component.
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(this.appComponent, this.module, null);
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelComponentBuilder);
    }

    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing self makes each fragment component's getHiltInternalFactoryFactory() come back
        // to this instance.
        return new FragmentComponentBuilder(this.appComponent, this.module, this.self, null);
    }

    private ActivityComponent(AppComponentImpl appComponentImpl, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.appComponent = appComponentImpl;
        this.module = activityRetainedComponent;
    }
}
