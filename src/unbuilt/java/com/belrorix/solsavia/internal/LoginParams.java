/*
 * Immutable pair of the corekit networking and controller configs. The constructor takes
 * networking first and controller second.
 */
package com.belrorix.solsavia.internal;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.ControllerConfig;
import com.belrorix.corekit.networking.NetworkingConfig;

public final class LoginParams {
  public final ControllerConfig controller;
  
  public final NetworkingConfig networking;
  
  public LoginParams(@NonNull NetworkingConfig networking, @NonNull ControllerConfig controller) {
    this.networking = networking;
    this.controller = controller;
  }
}
