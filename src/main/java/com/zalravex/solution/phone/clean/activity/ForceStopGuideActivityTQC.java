/*
 * Shows a full-screen guide: onCreate plays the guide_enter transition, binds the single
 * PermissionForceStopGuideViewTQC, fills its text with the appName extra and wires its primary
 * button. finish() drops the exit animation, and the back key does nothing.
 */
package com.zalravex.solution.phone.clean.activity;

import x8.h_2;
import kotlin.jvm.internal.Intrinsics;


import task.PeriodicTask;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.common.internal.y_2;
import com.zalravex.solution.phone.clean.view.PermissionForceStopGuideViewTQC;


public final class ForceStopGuideActivityTQC extends BaseAdActivity {
   public y_2 binding;
   public static final int defaultFlag;

   static {
      defaultFlag = 0;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // 0 as the exit animation means the screen underneath gets no transition while the guide
      // slides in.
      this.overridePendingTransition(com.zalravex.solution.phone.clean.R.anim.guide_enter, 0);
      View view = this.getLayoutInflater().inflate(2131558441, null, false);
      int missingId = 2131363027;
      PermissionForceStopGuideViewTQC guideView = (PermissionForceStopGuideViewTQC)view.findViewById(2131363027);
      if(guideView != null) {
         RelativeLayout rootLayout = (RelativeLayout)view;
         this.binding = new y_2(rootLayout, 17, guideView);
         this.setContentView(rootLayout);
         y_2 currentBinding = this.binding;
         if(currentBinding == null) {
            h_2.s("binding");
            throw null;
         } else {
            // The hint names the app whose details page is open.
            ((PermissionForceStopGuideViewTQC)currentBinding.d).setText(this.getString(2131952020, this.getIntent().getStringExtra("appName")));
            y_2 guideBinding = this.binding;
            if(guideBinding == null) {
               h_2.s("binding");
               throw null;
            } else {
               ((PermissionForceStopGuideViewTQC)guideBinding.d).setOnPrimaryButtonClicked(new PeriodicTask(this, 6));
            }
         }
      } else {
         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
   }

   @Override
   public final void finish() {
      super.finish();
      // Must follow super.finish() so that the default closing transition is replaced with none.
      this.overridePendingTransition(0, 0);
   }

   /**
    * Empty and never calls super, so the back key does not close this screen.
    */
   @Override
   public final void onBackPressed() {
   }
}
