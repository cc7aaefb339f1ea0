package com.pelbemex.module.login.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class SplashImageContextListener implements OnContextAvailableListener {
   public final Hilt_SplashImageActivity activity;

   public SplashImageContextListener(Hilt_SplashImageActivity providedActivity) {
      this.activity = providedActivity;
   }

   // Runs only for the first available context
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before generatedComponent() is called, so a repeat dispatch cannot inject twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         SplashImageEntryPoint entryPoint = (SplashImageEntryPoint)this.activity.generatedComponent();
         SplashImageActivity target = (SplashImageActivity)this.activity;
         // Throws if generatedComponent() returned null; the cast above throws on a wrong type.
         entryPoint.getClass();
      }

   }
}
