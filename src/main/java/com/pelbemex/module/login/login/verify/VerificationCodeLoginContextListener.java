package com.pelbemex.module.login.login.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class VerificationCodeLoginContextListener implements OnContextAvailableListener {
   public final Hilt_VerificationCodeLoginActivity activity;

   public VerificationCodeLoginContextListener(Hilt_VerificationCodeLoginActivity providedActivity) {
      this.activity = providedActivity;
   }

   // Runs only for the first available context
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before generatedComponent() is called, so a repeat dispatch cannot inject twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         VerificationCodeLoginEntryPoint entryPoint = (VerificationCodeLoginEntryPoint)this.activity.generatedComponent();
         VerificationCodeLoginActivity target = (VerificationCodeLoginActivity)this.activity;
         // Throws if generatedComponent() returned null; the cast two lines above throws on a wrong type.
         entryPoint.getClass();
      }

   }
}
