package com.zalravex.solution.phone.clean.activity;

import bindings.LayoutBinding;

import app.dialog.ResultDialog;

import app.clean.callback.AdEventListener;
import app.clean.callback.AnimatorCallback;
import app.clean.callback.CleanResultDialogCallback;
import app.clean.callback.CleanResultViewProvider;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.l.A_2;
import com.applovin.exoplayer2.ui.n_2;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.ads.Gu;
import com.zalravex.solution.phone.clean.view.CleanViewTQC;

import events.PathEvent;

import h9.j_2;

import org.greenrobot.eventbus.ThreadMode;

import p.d_2;

import ui.animation.u_2;

import tasks.PeriodicTask;

import x8.h_2;

import j8.i_2;

/**
 * Shows cleaning progress for a given size, then a result animation. The current path is updated
 * from PathEvent while running. Back can open a ResultDialog instead of leaving.
 */
public final class CleanResultActivityTQC extends BaseAdActivity {
   /**
    * Set by finish(). onEvent checks it so path text is not updated after finishing.
    */
   public boolean finished;
   public long size;
   public final i_2 animator;
   public final i_2 lottieView;
   public final i_2 cleanView;
   public LayoutBinding binding;
   public final i_2 checkLottieView;
   public final Handler handler;
   public final i_2 percentText;
   public final i_2 resultLayout;
   public final i_2 messageText;
   public final i_2 timeText;
   public final i_2 unitText;
   public int type;
   public boolean showExitDialog;
   public boolean lottieActive;
   /**
    * Set when onPause stops the result lottie, so onResume knows to start it again.
    */
   public boolean wasLottieActive;
   public static final int defaultType;

   static {
      defaultType = 0;
   }

   public CleanResultActivityTQC() {
      this.animator = Gu.k0(new CleanResultViewProvider(this, 0));
      this.lottieView = Gu.k0(new CleanResultViewProvider(this, 2));
      this.cleanView = Gu.k0(new CleanResultViewProvider(this, 3));
      this.checkLottieView = Gu.k0(new CleanResultViewProvider(this, 1));
      this.handler = new Handler(new A_2(this, 3));
      this.percentText = Gu.k0(new CleanResultViewProvider(this, 4));
      this.resultLayout = Gu.k0(new CleanResultViewProvider(this, 5));
      this.messageText = Gu.k0(new CleanResultViewProvider(this, 6));
      this.timeText = Gu.k0(new CleanResultViewProvider(this, 7));
      this.unitText = Gu.k0(new CleanResultViewProvider(this, 8));
   }

   @Override
   public final void finish() {
      // super.finish() runs first, so the flag is set only once finishing has been requested.
      super.finish();
      this.finished = true;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131558437, null, false);
      int missingId = 2131361994;
      TextView textLabel = (TextView) H8.A_2.r(2131361994, view);
      if(textLabel != null) {
         missingId = 2131362118;
         LinearLayout contentLayout = (LinearLayout)H8.A_2.r(2131362118, view);
         if(contentLayout != null) {
            missingId = 2131362147;
            LottieAnimationView animationView = (LottieAnimationView)H8.A_2.r(2131362147, view);
            if(animationView != null) {
               missingId = 2131362148;
               CleanViewTQC cleanViewTQC = (CleanViewTQC)H8.A_2.r(2131362148, view);
               if(cleanViewTQC != null) {
                  missingId = 2131362611;
                  LottieAnimationView secondAnimationView = (LottieAnimationView)H8.A_2.r(2131362611, view);
                  if(secondAnimationView != null) {
                     missingId = 2131362785;
                     TextView infoText = (TextView)H8.A_2.r(2131362785, view);
                     if(infoText != null) {
                        missingId = 2131362810;
                        LinearLayout infoLayout = (LinearLayout)H8.A_2.r(2131362810, view);
                        if(infoLayout != null) {
                           missingId = 2131362811;
                           TextView infoLabel = (TextView)H8.A_2.r(2131362811, view);
                           if(infoLabel != null) {
                              missingId = 2131363018;
                              Toolbar toolbar = (Toolbar)H8.A_2.r(2131363018, view);
                              if(toolbar != null) {
                                 missingId = 2131363138;
                                 TextView statusText = (TextView)H8.A_2.r(2131363138, view);
                                 if(statusText != null) {
                                    missingId = 2131363155;
                                    TextView bottomText = (TextView)H8.A_2.r(2131363155, view);
                                    if(bottomText != null) {
                                       RelativeLayout rootLayout = (RelativeLayout)view;
                                       this.binding = new LayoutBinding(rootLayout, textLabel, contentLayout, animationView, cleanViewTQC, secondAnimationView, infoText, infoLayout, infoLabel, toolbar, statusText, bottomText, 4);
                                       this.setContentView(rootLayout);
                                       if(this.getIntent() != null) {
                                          // "path" is read but not kept. Only "type" is stored
                                          // from this block.
                                          this.type = this.getIntent().getIntExtra("type", 0);
                                          this.getIntent().getStringExtra("path");
                                       }

                                       this.getWindow().setStatusBarColor(c_2.l(this, 2131099777));
                                       this.size = this.getIntent().getLongExtra("size", 0L);
                                       this.showExitDialog = this.getIntent().getBooleanExtra("hasShowExitDialog", false);
                                       // -1 is treated like 0, so both go to the no-result screen
                                       // below.
                                       if(this.size == -1L) {
                                          this.size = 0L;
                                       }

                                       // Only a positive size runs the 3 s progress animator,
                                       // which starts after a 400 ms delay. Zero or -1 skips
                                       // straight to showNoResult().
                                       if(this.size > 0L) {
                                          ((CleanViewTQC)this.cleanView.getValue()).post(new PeriodicTask(this, 5));
                                          this.getAnimator().setStartDelay(400L);
                                          this.getAnimator().setDuration(3000L);
                                          this.getAnimator().addUpdateListener(new n_2(this, 3));
                                          this.getAnimator().addListener(new d_2(this, 15));
                                          this.getAnimator().start();
                                       } else {
                                          this.showNoResult();
                                       }

                                       LayoutBinding layoutBinding = this.binding;
                                       if(layoutBinding == null) {
                                          h_2.s("binding");
                                          throw null;
                                       }

                                       ((Toolbar)layoutBinding.toolbar).u(this, 2132017597);
                                       // Runs only after every view is bound, and is paired with
                                       // the matching call in onDestroy.
                                       h9.d_2.b().j(this);
                                       return;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      h9.d_2.b().l(this);
   }

   /**
    * Delivered on the main thread, as threadMode MAIN requests, so the TextView can be set
    * directly.
    */
   @j_2(
      threadMode = ThreadMode.MAIN
   )
   public final void onEvent(PathEvent event) {
      h_2.h(event, "sVar");
      if(!this.finished) {
         ((TextView)this.messageText.getValue()).setText(event.path);
      }

   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
      h_2.h(keyEvent, "keyEvent");
      // 4 is KeyEvent.KEYCODE_BACK. When showExitDialog is false, back is consumed: the running
      // animation is paused or the lottie stopped, and the dialog decides what happens next. When
      // it is true, the activity finishes and the key still goes on to super.
      if(keyCode == 4) {
         if(!this.showExitDialog) {
            ValueAnimator currentAnimator = this.getAnimator();
            if(currentAnimator != null && currentAnimator.isRunning()) {
               ValueAnimator runningAnimator = this.getAnimator();
               h_2.e(runningAnimator);
               runningAnimator.pause();
            } else if(this.getLottieView().i.e()) {
               LottieAnimationView lottie = this.getLottieView();
               lottie.p = false;
               lottie.o = false;
               lottie.n = false;
               lottie.m = false;
               u_2 drawable = lottie.i;
               drawable.h.clear();
               drawable.d.l(true);
               lottie.e();
            }

            ResultDialog dialog = new ResultDialog(this);
            dialog.listener = new CleanResultDialogCallback(dialog, this);
            dialog.callback = new AdEventListener(this, 1);
            dialog.show();
            return true;
         }

         this.finish();
      }

      return super.onKeyDown(keyCode, keyEvent);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem menuItem) {
      h_2.h(menuItem, "menuItem");
      boolean handled;
      if(menuItem.getItemId() == 16908332) {
         handled = true;
         this.finish();
      } else {
         handled = super.onOptionsItemSelected(menuItem);
      }

      return handled;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // The progress animator has priority. The lottie is stopped and rewound to frame 0 only when
      // the animator is not running and the result lottie was started.
      if(this.getAnimator() != null && this.getAnimator().isRunning()) {
         this.getAnimator().pause();
      } else if(this.lottieActive) {
         this.getLottieView().a();
         this.getLottieView().setFrame(0);
         this.wasLottieActive = true;
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      Animator currentAnimator = this.getAnimator();
      boolean paused = false;
      // A paused animator is resumed first. Otherwise a lottie stopped in onPause is started again
      // from frame 0.
      if(currentAnimator != null && currentAnimator.isPaused()) {
         paused = true;
      }

      if(paused) {
         ValueAnimator pausedAnimator = this.getAnimator();
         h_2.e(pausedAnimator);
         pausedAnimator.resume();
      } else if(this.wasLottieActive) {
         this.getLottieView().f();
         this.lottieActive = true;
      }

   }

   public final ValueAnimator getAnimator() {
      return (ValueAnimator)this.animator.getValue();
   }

   public final LottieAnimationView getLottieView() {
      return (LottieAnimationView)this.lottieView.getValue();
   }

   /**
    * The no-result state hides the progress, check, time and unit views and shows the result
    * layout. It sets lottieActive so onPause and onResume manage the lottie from here on.
    */
   public final void showNoResult() {
      ((TextView)this.percentText.getValue()).setVisibility(8);
      ((CleanViewTQC)this.cleanView.getValue()).setVisibility(8);
      ((LottieAnimationView)this.checkLottieView.getValue()).a();
      ((LottieAnimationView)this.checkLottieView.getValue()).setVisibility(8);
      ((TextView)this.timeText.getValue()).setVisibility(8);
      ((TextView)this.unitText.getValue()).setVisibility(8);
      ((LinearLayout)this.resultLayout.getValue()).setVisibility(0);
      this.getLottieView().f();
      LottieAnimationView lottie = this.getLottieView();
      AnimatorCallback callback = new AnimatorCallback(this, 0);
      // A listener is added to the lottie's animator each time this runs. Calling it twice
      // attaches two callbacks.
      lottie.i.d.a(callback);
      this.lottieActive = true;
   }
}
