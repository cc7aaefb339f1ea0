/*
 * Builds and holds the application-wide object graph, where each binding is a SwitchingProvider
 * that constructs one type chosen by an integer id. Each SwitchingProvider is wrapped in
 * DoubleCheck, so the first get() creates the object and later calls return that same instance.
 * Each of the four delegate bindings wraps a remote object fetched from a sibling provider field,
 * so building a delegate also builds the remote behind it, once. Provider fields are read only
 * inside get(), so no get() may run before the private constructor has assigned them all.
 */
package com.pelbemex.app;

import com.pelbemex.services.source.remote.PelnoVelRemote;
import com.pelbemex.services.source.remote.FreeNewUserRepository;
import com.pelbemex.services.source.remote.MedalRemote;
import com.pelbemex.services.source.remote.UserRemote;
import com.google.common.collect.ImmutableSet;
import app.config2.Handle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import service.api.PelnoVelApi;
import service.api.MedalApi;
import service.api.UserApi;
import service.api.ConfigApi;
import dispatcher.DispatcherProvider;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import data.repository.MedalDataSourceDelegate;
import data.repository.RemoteDataSourceDelegate;
import data.repository.UserCommonDataSourceDelegate;
import data.repository.UserDataSourceDelegate;

final class AppComponentImpl extends ActivityRetainedComponentBase {
  /**
   * Same reference as this; retainedComponentBuilder hands it to each new child builder.
   */
  public final AppComponentImpl self = this;

  /**
   * Source of the Application that ViewModelComponentImpl's providers pass to the view models they
   * build.
   */
  public final ApplicationContextModule appModule;

  /**
   * Id 0: one Handle, created on the first resolve() and reused after that.
   */
  public final Provider<Handle> cacheProvider;

  /**
   * Id 1: one coroutine scope on the IO dispatcher, shared by every getScope() caller.
   */
  public final Provider<CoroutineScope> appScopeProvider;

  /**
   * Id 3 builds a UserRemote; the delegate built for repositoryProvider (id 2) reads it from this
   * field.
   */
  public final Provider<UserApi> remoteServiceProvider;

  public final Provider<UserApi> repositoryProvider;

  /**
   * Id 5 builds a FreeNewUserRepository, which getConfigApi reaches only through the delegate in
   * dataSourceProvider.
   */
  public final Provider<ConfigApi> apiServiceProvider;

  public final Provider<ConfigApi> dataSourceProvider;

  public final Provider<MedalApi> serviceProvider;

  public final Provider<MedalApi> useCaseProvider;

  public final Provider<PelnoVelApi> sessionServiceProvider;

  public final Provider<PelnoVelApi> mapperProvider;

  public AppComponentImpl(ApplicationContextModule appModuleParam, HiltMarker marker) {
    this(appModuleParam);
  }

  @Override
  public final PelnoVelApi getPelnoVelApi() {
    // The first call builds RemoteDataSourceDelegate (id 8), which in turn builds PelnoVelRemote
    // (id 9); later calls return that same delegate.
    return mapperProvider.get();
  }

  @Override
  public final kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
    // Looked up from DispatcherProvider on each call, whereas getNetwork reads Dispatchers.getIO()
    // directly.
    return DispatcherProvider.get().io();
  }

  @Override
  public final ConfigApi getConfigApi() {
    return dataSourceProvider.get();
  }

  @Override
  public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Returns an empty immutable set, so this set binding has no entries.
    return ImmutableSet.of();
  }

  @Override
  public final kotlinx.coroutines.CoroutineDispatcher getNetwork() {
    kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
    // Throws NullPointerException if the dispatcher is null, instead of handing null to the
    // caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  @Override
  public final MedalApi getMedalApi() {
    return useCaseProvider.get();
  }

  @Override
  public final CoroutineScope getScope() {
    return appScopeProvider.get();
  }

  @Override
  public final Handle resolve() {
    return cacheProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(self, null);
  }

  @SuppressWarnings("unchecked")
  private AppComponentImpl(ApplicationContextModule appModuleParam) {

    this.appModule = appModuleParam;
    // DoubleCheck memoizes each SwitchingProvider, so id 0 yields one Handle for the component's
    // lifetime however many callers ask. Assignment order matters only if a get() ran during
    // construction, and none does here because providers read their sibling fields lazily.
    this.cacheProvider = DoubleCheck.provider(new SwitchingProvider<Handle>(this, 0));
    this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(this, 1));
    this.remoteServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(this, 3));
    this.repositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(this, 2));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApi>(this, 5));
    this.dataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ConfigApi>(this, 4));
    this.serviceProvider = DoubleCheck.provider(new SwitchingProvider<MedalApi>(this, 7));
    this.useCaseProvider = DoubleCheck.provider(new SwitchingProvider<MedalApi>(this, 6));
    this.sessionServiceProvider = DoubleCheck.provider(new SwitchingProvider<PelnoVelApi>(this, 9));
    this.mapperProvider = DoubleCheck.provider(new SwitchingProvider<PelnoVelApi>(this, 8));

  }

  /**
   * One provider class serves every binding: id picks the constructor, and appComponent lets a
   * delegate fetch its remote from the memoized sibling fields.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl appComponent;

    public final int id;

    public SwitchingProvider(AppComponentImpl appComponentParam, int idParam) {
      this.appComponent = appComponentParam;
      this.id = idParam;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      switch (id) {
        case 0: // cache.Handle
        return (T) new Handle();

        case 1: { // application coroutine scope
          kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
          dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
          // SupervisorJob(null) has no parent, and as a supervisor it keeps a failing child
          // coroutine from cancelling the scope or its other children.
          return (T) CoroutineScopeKt.CoroutineScope(dispatcher.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }

        case 2: // data.repository.UserCommonDataSourceDelegate
        // Goes through remoteServiceProvider, so the UserRemote is created once, when the delegate
        // is first built, and is the same instance remoteServiceProvider returns.
        return (T) new UserCommonDataSourceDelegate(appComponent.remoteServiceProvider.get());

        case 3: // com.pelbemex.services.source.remote.UserRemote
        return (T) new UserRemote();

        case 4: // data.repository.UserDataSourceDelegate
        return (T) new UserDataSourceDelegate(appComponent.apiServiceProvider.get());

        case 5: // com.pelbemex.services.source.remote.FreeNewUserRepository
        return (T) new FreeNewUserRepository();

        case 6: // data.repository.MedalDataSourceDelegate
        return (T) new MedalDataSourceDelegate(appComponent.serviceProvider.get());

        case 7: // com.pelbemex.services.source.remote.MedalRemote
        return (T) new MedalRemote();

        case 8: // data.repository.RemoteDataSourceDelegate
        return (T) new RemoteDataSourceDelegate(appComponent.sessionServiceProvider.get());

        case 9: // com.pelbemex.services.source.remote.PelnoVelRemote
        return (T) new PelnoVelRemote();

        // Any id outside 0 to 9 throws AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}
