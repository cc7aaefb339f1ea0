package com.pelbemex.module.login.login.service;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class ChangeServiceContextListener implements OnContextAvailableListener {
   public final Hilt_ChangeServiceActivity activity;

   public ChangeServiceContextListener(Hilt_ChangeServiceActivity activity) {
      this.activity = activity;
   }

   // Runs only for the first available context
   @Override
   public final void onContextAvailable(Context context) {
      // The flag is set before generatedComponent() is called, so a repeat dispatch cannot inject twice.
      if (!this.activity.injected) {
         this.activity.injected = true;
         ChangeServiceEntryPoint entryPoint = (ChangeServiceEntryPoint)this.activity.generatedComponent();
         ChangeServiceActivity target = (ChangeServiceActivity)this.activity;
         // Throws if generatedComponent() returned null; the cast above throws on a wrong type.
         entryPoint.getClass();
      }

   }
}
