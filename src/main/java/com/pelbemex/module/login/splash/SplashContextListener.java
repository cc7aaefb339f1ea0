package com.pelbemex.module.login.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SplashContextListener implements OnContextAvailableListener {
   public final Hilt_SplashActivity activity;

   public SplashContextListener(Hilt_SplashActivity providedActivity) {
      this.activity = providedActivity;
   }

   // Runs only for the first available context
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before generatedComponent() is called, so a repeat dispatch cannot inject twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         SplashEntryPoint entryPoint = (SplashEntryPoint)this.activity.generatedComponent();
         SplashActivity target = (SplashActivity)this.activity;
         // Throws if generatedComponent() returned null; the cast above throws on a wrong type.
         entryPoint.getClass();
      }

   }
}
