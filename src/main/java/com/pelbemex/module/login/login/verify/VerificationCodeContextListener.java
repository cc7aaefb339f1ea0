package com.pelbemex.module.login.login.verify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class VerificationCodeContextListener implements OnContextAvailableListener {
   public final Hilt_VerificationCodeActivity activity;

   public VerificationCodeContextListener(Hilt_VerificationCodeActivity activity) {
      this.activity = activity;
   }

   // Runs only for the first available context
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before generatedComponent() is called, so a repeat dispatch cannot inject twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         VerificationCodeEntryPoint entryPoint = (VerificationCodeEntryPoint)this.activity.generatedComponent();
         VerificationCodeActivity target = (VerificationCodeActivity)this.activity;
         // Throws if generatedComponent() returned null; the cast above throws on a wrong type.
         entryPoint.getClass();
      }

   }
}
