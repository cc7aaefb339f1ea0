/*
 * Dagger-style object graph for the login feature. It pulls shared services from a
 * CoreKitComponent and builds the login objects lazily through one SwitchingProvider class keyed
 * by an integer id. Each provider is wrapped in DoubleCheck, so its object is created on the first
 * get() and then reused for the component's life. Building SnapLoginImpl (id 0) pulls the
 * UserDataClient, the login UI controller and the callback map from their providers.
 * UserDataClient in turn pulls the CanvasApi, so asking for the top object builds the whole chain.
 */
package com.belrorix.solsavia.internal;

import android.content.Context;

import com.belrorix.corekit.CoreKitComponent;
import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.SnapKitComponent;
import com.belrorix.corekit.controller.ControllerConfig;
import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.metrics.MetricQueue;
import com.belrorix.corekit.networking.AuthTokenManager;
import com.belrorix.corekit.networking.ClientFactory;
import com.belrorix.corekit.networking.NetworkingConfig;

import com.belrorix.solsavia.internal.networking.CanvasApi;
import com.belrorix.solsavia.internal.networking.UserDataClient;
import com.belrorix.solsavia.internal.ui.LoginUiController;

import dagger.internal.Providers;

import java.util.WeakHashMap;

import retrofit2.converter.gson.GsonConverterFactory;

public final class LoginComponent implements SnapKitComponent {
  public final CoreKitComponent corekitComponent;
  
  public final dagger.internal.Provider canvasApiProvider;
  
  public final dagger.internal.Provider userDataClientProvider;
  
  public final dagger.internal.Provider loginUiProvider;
  
  public final dagger.internal.Provider weakHashMapProvider;
  
  public final dagger.internal.Provider snapLoginProvider;
  
  /**
   * These assignments only create providers and never call get(). Every lookup between providers
   * happens later inside SwitchingProvider.get(), when all five fields are already set.
   */
  private LoginComponent(CoreKitComponent corekitComponent) {
    this.corekitComponent = corekitComponent;
    this.canvasApiProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(new SwitchingProvider<Object>(this, 2)));
    this.userDataClientProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(new SwitchingProvider<Object>(this, 1)));
    this.loginUiProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(new SwitchingProvider<Object>(this, 3)));
    this.weakHashMapProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(new SwitchingProvider<Object>(this, 4)));
    this.snapLoginProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(new SwitchingProvider<Object>(this, 0)));
  }
  
  @Override
  public final SnapKitAppLifecycleObserver snapKitAppLifecycleObserver() {
    throw null;
  }
  
  public static final class Builder {
    private Builder() {}
  }
  
  /**
   * Creates the binding selected by {@code id}: 0 login, 1 user data client, 2 Canvas API,
   * 3 login UI, 4 callback map.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final LoginComponent component;
    
    public final int id;
    
    public SwitchingProvider(LoginComponent component, int id) {
      this.component = component;
      this.id = id;
    }
    
    @Override
    public final T get() {
      // Each branch gets its dependencies from the other cached providers rather than constructing
      // them, so the CanvasApi used by id 1 is the single instance that id 2 caches.
      int i = this.id;
      if (i == 0) {
        // The context is null-checked first, so a missing context fails with an exception before
        // any client or controller is created.
        Context context = this.component.corekitComponent.context();
        dagger.internal.Preconditions.checkNotNullFromComponent(context);
        UserDataClient userDataClient = (UserDataClient)this.component.userDataClientProvider.get();
        SnapKitComponent snapKitComponent = this.component.corekitComponent;
        AuthTokenManager authTokenManager = snapKitComponent.authTokenManager();
        LoginStateController loginStateController = snapKitComponent.loginStateController();
        LoginUiController loginUiController = (LoginUiController)this.component.loginUiProvider.get();
        // The map comes from the cached id 4 provider, so this one WeakHashMap is where
        // SnapLoginImpl keeps its LoginStateCallbacks.
        WeakHashMap weakHashMap = (WeakHashMap)this.component.weakHashMapProvider.get();
        NetworkingConfig networkingConfig = snapKitComponent.networkingConfig();
        ControllerConfig controllerConfig = snapKitComponent.controllerConfig();
        LoginParams loginParams = new LoginParams(networkingConfig, controllerConfig);
        return (T)new SnapLoginImpl(context, userDataClient, authTokenManager, loginStateController, loginUiController, weakHashMap, loginParams);
      } 
      if (i == 1) {
        CanvasApi canvasApi = (CanvasApi)this.component.canvasApiProvider.get();
        MetricQueue metricQueue = this.component.corekitComponent.operationalMetricsQueue();
        dagger.internal.Preconditions.checkNotNullFromComponent(metricQueue);
        // A new LoginMetrics wraps the shared operational metric queue. Id 3 creates a separate
        // LoginMetrics, so the synchronized methods of the two instances do not lock against each
        // other.
        LoginMetrics loginMetrics = new LoginMetrics(metricQueue);
        return (T)new UserDataClient(canvasApi, loginMetrics);
      } 
      if (i == 2) {
        ClientFactory clientFactory = this.component.corekitComponent.clientFactory();
        dagger.internal.Preconditions.checkNotNullFromComponent(clientFactory);
        // The converter uses the ClientFactory's own Gson, and the service is built with the
        // factory's request handler as interceptor. CanvasApi bodies are therefore serialized with
        // the same Gson that corekit calls use.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(clientFactory.gson);
        CanvasApi canvasApi = (CanvasApi)clientFactory.createServiceWithInterceptor(clientFactory.requestHandler, "https://us-central1-gcp.api.snapchat.com", CanvasApi.class, converterFactory);
        dagger.internal.Preconditions.checkNotNullFromProvides(canvasApi);
        return (T)canvasApi;
      } 
      if (i == 3) {
        AuthTokenManager authTokenManager = this.component.corekitComponent.authTokenManager();
        SnapKitComponent snapKitComponent = this.component.corekitComponent;
        LoginStateController loginStateController = snapKitComponent.loginStateController();
        MetricQueue metricQueue = snapKitComponent.operationalMetricsQueue();
        dagger.internal.Preconditions.checkNotNullFromComponent(metricQueue);
        LoginMetrics loginMetrics = new LoginMetrics(metricQueue);
        return (T)new LoginUiController(authTokenManager, loginStateController, loginMetrics);
      } 
      if (i == 4)
        return (T)new WeakHashMap<Object, Object>(); 
      // Any id outside 0 to 4 fails with an AssertionError that carries the id.
      throw new AssertionError(this.id);
    }
  }
}
