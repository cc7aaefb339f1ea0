/*
 * Supplies Hilt's view models for one view-model scope. getHiltViewModelMap keys a
 * SwitchingProvider by each view model's fully qualified class name, and that provider's get()
 * builds the instance for the id it holds. These providers are not wrapped in DoubleCheck, so each
 * get() returns a new view model, while the data sources passed in come from AppComponentImpl's
 * memoized providers and are shared. Each view model that takes a SavedStateHandle receives the
 * one handle this component was built with.
 */
package com.pelbemex.app;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.pelbemex.module.chat.vm.ChatViewModel;
import com.pelbemex.module.group.game.room.GameRoomViewModel;
import com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel;
import com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel;
import com.pelbemex.module.group.viewmodels.GameViewModel;
import com.pelbemex.module.group.viewmodels.RoomViewModel;
import com.pelbemex.module.login.vm.FillDataViewModel;
import com.pelbemex.module.login.vm.WebViewViewModel;
import com.pelbemex.module.mine.center.ProfileCenterNewViewModel;
import com.pelbemex.module.mine.dialog.sign.UserSignViewModel;
import com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel;
import com.pelbemex.module.mine.gift.preview.PreviewViewModel;
import com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel;
import com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel;
import com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel;
import com.pelbemex.module.mine.medal.version620.wear.WearViewModel;
import com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel;
import com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dispatcher.DispatcherProvider;
import dagger.hilt.android.ViewModelLifecycle;

final class ViewModelComponentImpl extends ViewModelFactoryBase {
  /**
   * Set once from the builder; every provider reads it through viewModelComponentImpl, so all view
   * models from this component share one handle.
   */
  public final SavedStateHandle savedStateHandleParam;

  /**
   * Each provider field below carries the id of its case in SwitchingProvider.get(). Adding a view
   * model needs a field, an id, a case and a map entry that agree with each other.
   */
  public final Provider<AppMedalViewModel> appMedalViewModelProvider;

  public final Provider<PelnoVelComboViewModel> pelnoVelComboViewModelProvider;

  public final Provider<PelnoVelDetailViewModel> pelnoVelDetailViewModelProvider;

  public final Provider<ChatViewModel> chatViewModelProvider;

  public final Provider<FillDataViewModel> fillDataViewModelProvider;

  public final Provider<FirstRechargeDetailViewModel> firstRechargeDetailViewModelProvider;

  public final Provider<FirstRechargeViewModel> firstRechargeViewModelProvider;

  public final Provider<GameRoomViewModel> gameRoomViewModelProvider;

  public final Provider<GameViewModel> gameViewModelProvider;

  public final Provider<MedalDetailViewModel> medalDetailViewModelProvider;

  public final Provider<PreviewViewModel> previewViewModelProvider;

  public final Provider<ProfileCenterNewViewModel> profileCenterNewViewModelProvider;

  public final Provider<RoomViewModel> roomViewModelProvider;

  public final Provider<SvgaMedalViewModel> svgaMedalViewModelProvider;

  public final Provider<UserPelnoVelGalleryViewModel> userPelnoVelGalleryViewModelProvider;

  public final Provider<UserSignViewModel> userSignViewModelProvider;

  public final Provider<WearViewModel> wearViewModelProvider;

  public final Provider<WebViewViewModel> webViewViewModelProvider;

  /**
   * The marker only selects this overload; it is dropped before the private constructor runs.
   */
  public ViewModelComponentImpl(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam,
      SavedStateHandle savedStateHandleParamParam, ViewModelLifecycle lifecycleParam,
      HiltMarker marker) {
    this(appComponentParam, parentComponentParam, savedStateHandleParamParam, lifecycleParam);
  }

  @Override
  public final java.util.Map getHiltViewModelMap() {
    // Keys are class-name strings, so moving or renaming a view model without updating its string
    // leaves it out of lookups. For example, ChatViewModel's name maps to chatViewModelProvider,
    // id 3, which builds new ChatViewModel(application). The expected size 18 matches the entries,
    // buildOrThrow throws IllegalArgumentException if a key appears twice, and a new map is built
    // on every call.
    return LazyClassKeyMap.of(ImmutableMap.<String, Provider<? extends androidx.lifecycle.ViewModel>>builderWithExpectedSize(18)
        .put("com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel", appMedalViewModelProvider)
        .put("com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel", pelnoVelComboViewModelProvider)
        .put("com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel", pelnoVelDetailViewModelProvider)
        .put("com.pelbemex.module.chat.vm.ChatViewModel", chatViewModelProvider)
        .put("com.pelbemex.module.login.vm.FillDataViewModel", fillDataViewModelProvider)
        .put("com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel", firstRechargeDetailViewModelProvider)
        .put("com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel", firstRechargeViewModelProvider)
        .put("com.pelbemex.module.group.game.room.GameRoomViewModel", gameRoomViewModelProvider)
        .put("com.pelbemex.module.group.viewmodels.GameViewModel", gameViewModelProvider)
        .put("com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel", medalDetailViewModelProvider)
        .put("com.pelbemex.module.mine.gift.preview.PreviewViewModel", previewViewModelProvider)
        .put("com.pelbemex.module.mine.center.ProfileCenterNewViewModel", profileCenterNewViewModelProvider)
        .put("com.pelbemex.module.group.viewmodels.RoomViewModel", roomViewModelProvider)
        .put("com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel", svgaMedalViewModelProvider)
        .put("com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel", userPelnoVelGalleryViewModelProvider)
        .put("com.pelbemex.module.mine.dialog.sign.UserSignViewModel", userSignViewModelProvider)
        .put("com.pelbemex.module.mine.medal.version620.wear.WearViewModel", wearViewModelProvider)
        .put("com.pelbemex.module.login.vm.WebViewViewModel", webViewViewModelProvider).buildOrThrow());
  }

  @Override
  public final java.util.Map getHiltViewModelAssistedMap() {
    // Empty, so no view model here is registered for an assisted factory.
    return ImmutableMap.of();
  }

  private ViewModelComponentImpl(AppComponentImpl appComponentParam,
      ActivityRetainedComponent parentComponentParam,
      SavedStateHandle savedStateHandleParamParam, ViewModelLifecycle lifecycleParam) {

    this.savedStateHandleParam = savedStateHandleParamParam;
    // Ids run 0 to 17 in the same order as the map entries; these providers are not memoized, so
    // each request builds a fresh view model.
    this.appMedalViewModelProvider = new SwitchingProvider<AppMedalViewModel>(appComponentParam, parentComponentParam, this, 0);
    this.pelnoVelComboViewModelProvider = new SwitchingProvider<PelnoVelComboViewModel>(appComponentParam, parentComponentParam, this, 1);
    this.pelnoVelDetailViewModelProvider = new SwitchingProvider<PelnoVelDetailViewModel>(appComponentParam, parentComponentParam, this, 2);
    this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(appComponentParam, parentComponentParam, this, 3);
    this.fillDataViewModelProvider = new SwitchingProvider<FillDataViewModel>(appComponentParam, parentComponentParam, this, 4);
    this.firstRechargeDetailViewModelProvider = new SwitchingProvider<FirstRechargeDetailViewModel>(appComponentParam, parentComponentParam, this, 5);
    this.firstRechargeViewModelProvider = new SwitchingProvider<FirstRechargeViewModel>(appComponentParam, parentComponentParam, this, 6);
    this.gameRoomViewModelProvider = new SwitchingProvider<GameRoomViewModel>(appComponentParam, parentComponentParam, this, 7);
    this.gameViewModelProvider = new SwitchingProvider<GameViewModel>(appComponentParam, parentComponentParam, this, 8);
    this.medalDetailViewModelProvider = new SwitchingProvider<MedalDetailViewModel>(appComponentParam, parentComponentParam, this, 9);
    this.previewViewModelProvider = new SwitchingProvider<PreviewViewModel>(appComponentParam, parentComponentParam, this, 10);
    this.profileCenterNewViewModelProvider = new SwitchingProvider<ProfileCenterNewViewModel>(appComponentParam, parentComponentParam, this, 11);
    this.roomViewModelProvider = new SwitchingProvider<RoomViewModel>(appComponentParam, parentComponentParam, this, 12);
    this.svgaMedalViewModelProvider = new SwitchingProvider<SvgaMedalViewModel>(appComponentParam, parentComponentParam, this, 13);
    this.userPelnoVelGalleryViewModelProvider = new SwitchingProvider<UserPelnoVelGalleryViewModel>(appComponentParam, parentComponentParam, this, 14);
    this.userSignViewModelProvider = new SwitchingProvider<UserSignViewModel>(appComponentParam, parentComponentParam, this, 15);
    this.wearViewModelProvider = new SwitchingProvider<WearViewModel>(appComponentParam, parentComponentParam, this, 16);
    this.webViewViewModelProvider = new SwitchingProvider<WebViewViewModel>(appComponentParam, parentComponentParam, this, 17);

  }

  /**
   * Holds the app component for shared data sources and this component for the saved-state handle;
   * id selects which view model get() builds.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    public final ViewModelComponentImpl viewModelComponentImpl;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponentParam,
        ActivityRetainedComponent parentComponentParam,
        ViewModelComponentImpl viewModelComponentImplParam, int idParam) {
      this.appComponent = appComponentParam;
      this.viewModelComponentImpl = viewModelComponentImplParam;
      this.id = idParam;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // useCaseProvider yields the medal source, mapperProvider the blind box source and
      // repositoryProvider the profile source. The application is looked up anew
      // for each view model.
      switch (id) {
        case 0: // com.pelbemex.module.mine.medal.version620.main.AppMedalViewModel 
        // Cases 0, 9 and 16 all get the same instance from useCaseProvider, and the first of them
        // to be built also triggers creation of the MedalRemote behind it. The IO dispatcher is
        // fetched from DispatcherProvider on each build.
        return (T) new AppMedalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), DispatcherProvider.get().io(), appComponent.useCaseProvider.get());

        case 1: // com.pelbemex.module.group.viewmodels.PelnoVelComboViewModel 
        // Cases 1, 2, 4, 11, 12 and 14 receive the one RemoteDataSourceDelegate held by
        // mapperProvider, so they all work against the same instance.
        return (T) new PelnoVelComboViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.mapperProvider.get());

        case 2: // com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel 
        return (T) new PelnoVelDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.mapperProvider.get());

        case 3: // com.pelbemex.module.chat.vm.ChatViewModel 
        // Needs only the Application, with no handle or dispatcher.
        return (T) new ChatViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule));

        case 4: // com.pelbemex.module.login.vm.FillDataViewModel 
        return (T) new FillDataViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.mapperProvider.get());

        case 5: // com.pelbemex.module.mine.recharge.first.FirstRechargeDetailViewModel 
        // Cases 5 and 6 take only the saved-state handle.
        return (T) new FirstRechargeDetailViewModel(viewModelComponentImpl.savedStateHandleParam);

        case 6: // com.pelbemex.module.mine.recharge.first.FirstRechargeViewModel 
        return (T) new FirstRechargeViewModel(viewModelComponentImpl.savedStateHandleParam);

        case 7: // com.pelbemex.module.group.game.room.GameRoomViewModel 
        // No-argument constructor; nothing from either component is passed in.
        return (T) new GameRoomViewModel();

        case 8: // com.pelbemex.module.group.viewmodels.GameViewModel 
        // Cases 8 and 10 get the Application, handle and IO dispatcher, but no data source.
        return (T) new GameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io());

        case 9: // com.pelbemex.module.mine.medal.version620.detail.MedalDetailViewModel 
        return (T) new MedalDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.useCaseProvider.get());

        case 10: // com.pelbemex.module.mine.gift.preview.PreviewViewModel 
        return (T) new PreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io());

        case 11: // com.pelbemex.module.mine.center.ProfileCenterNewViewModel 
        // The only case that takes all three shared sources. Unlike the other cases, the
        // dispatcher comes last, after the repository, mapper and medal sources, so the argument
        // order must follow this constructor.
        return (T) new ProfileCenterNewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, appComponent.repositoryProvider.get(), appComponent.mapperProvider.get(), appComponent.useCaseProvider.get(), DispatcherProvider.get().io());

        case 12: // com.pelbemex.module.group.viewmodels.RoomViewModel 
        return (T) new RoomViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.mapperProvider.get());

        case 13: // com.pelbemex.module.mine.medal.version620.detail.SvgaMedalViewModel 
        // Cases 13 and 17 take the Application and handle only.
        return (T) new SvgaMedalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam);

        case 14: // com.pelbemex.module.mine.gift.pelnovel.UserPelnoVelGalleryViewModel 
        // Here the mapperProvider source comes before the dispatcher, the reverse of cases 1, 2, 4
        // and 12.
        return (T) new UserPelnoVelGalleryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, appComponent.mapperProvider.get(), DispatcherProvider.get().io());

        case 15: // com.pelbemex.module.mine.dialog.sign.UserSignViewModel 
        // Like cases 5 to 7, takes no Application; it gets the handle and the shared instance from
        // repositoryProvider.
        return (T) new UserSignViewModel(viewModelComponentImpl.savedStateHandleParam, appComponent.repositoryProvider.get());

        case 16: // com.pelbemex.module.mine.medal.version620.wear.WearViewModel 
        return (T) new WearViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam, DispatcherProvider.get().io(), appComponent.useCaseProvider.get());

        case 17: // com.pelbemex.module.login.vm.WebViewViewModel 
        return (T) new WebViewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.appModule), viewModelComponentImpl.savedStateHandleParam);

        // Any id outside 0 to 17 throws AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
