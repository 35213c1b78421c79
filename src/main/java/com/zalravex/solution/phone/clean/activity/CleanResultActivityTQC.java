/*
 * Shows the outcome of a clean. openResult starts it with a byte size and a type, and onCreate
 * binds the views and, when a path extra is present, empties that folder on a background thread.
 * It then runs a progress animation when the size is above zero, or shows the no-result state
 * otherwise. PathEvent posts update the message text on the main thread until the activity has
 * finished. onPause and onResume pause and resume whichever animation is live, using lottieActive
 * and wasLottieActive, and the back key either opens ResultDialog or finishes, depending on the
 * hasShowExitDialog extra.
 */
package com.zalravex.solution.phone.clean.activity;

import com.google.android.gms.internal.ads.Gu;
import x8.h_2;
import androidx.viewbinding.ViewBindings;
import bindings.LayoutBinding;

import app.dialog.ResultDialog;

import app.clean.callback.AdEventListener;
import app.clean.callback.AnimatorCallback;
import app.clean.callback.CleanResultDialogCallback;
import app.clean.callback.CleanResultViewProvider;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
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
import androidx.core.content.ContextCompat;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import com.zalravex.solution.phone.clean.view.CleanViewTQC;

import scan.PathEvent;

import event.CacheCleanedEvent;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import p.d_2;

import tasks.PeriodicTask;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class CleanResultActivityTQC extends BaseAdActivity {
   /**
    * Set in finish(); onEvent checks it so path text is no longer written once the screen is
    * closing.
    */
   public boolean finished;
   /**
    * Bytes freed, from the size extra; -1 is treated as 0, and only a value above 0 starts the
    * progress animation.
    */
   public long size;
   public final Lazy animator;
   public final Lazy lottieView;
   public final Lazy cleanView;
   public LayoutBinding binding;
   public final Lazy checkLottieView;
   public final Handler handler;
   public final Lazy percentText;
   public final Lazy resultLayout;
   public final Lazy messageText;
   public final Lazy timeText;
   public final Lazy unitText;
   /**
    * From the type extra, defaulting to 0; it is set only when the intent is non-null.
    */
   public int type;
   /**
    * From the hasShowExitDialog extra: false makes the back key pause the animation and open
    * ResultDialog, and true makes it finish directly.
    */
   public boolean showExitDialog;
   /**
    * Set by showNoResult once the Lottie view starts playing; onPause uses it to stop and rewind
    * that animation.
    */
   public boolean lottieActive;
   /**
    * Set by onPause when it stopped an active Lottie animation, so onResume knows to play it
    * again.
    */
   public boolean wasLottieActive;
   public static final int defaultType;

   static {
      defaultType = 0;
   }

   /**
    * Opens the progress screen for size bytes freed; type tells the caller (0 junk clean, 6 similar
    * photos, 7 big files) and is handed on to the outcome screen.
    */
   public static void openResult(Activity activity, long size, int type) {
      // The extra keys here must match those read in onCreate: "size" as a long and "type" as an
      // int.
      Intent intent = new Intent(activity, CleanResultActivityTQC.class);
      intent.putExtra("size", size);
      intent.putExtra("type", type);
      activity.startActivity(intent);
   }

   public CleanResultActivityTQC() {
      // Each view field gets its own CleanResultViewProvider index; getAnimator and getLottieView
      // cast the values for indices 0 and 2, so those must yield a ValueAnimator and a
      // LottieAnimationView.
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
      super.finish();
      // The flag is set after super.finish(), so any PathEvent handled on the main thread after
      // this point leaves the message text alone.
      this.finished = true;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131558437, null, false);
      // As on the other screens, missingId tracks the view being looked up, so the final throw
      // names whichever one is missing.
      int missingId = 2131361994;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(view, 2131361994);
      if(textLabel != null) {
         missingId = 2131362118;
         LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362118);
         if(contentLayout != null) {
            missingId = 2131362147;
            LottieAnimationView animationView = (LottieAnimationView)ViewBindings.findChildViewById(view, 2131362147);
            if(animationView != null) {
               missingId = 2131362148;
               CleanViewTQC cleanViewTQC = (CleanViewTQC)ViewBindings.findChildViewById(view, 2131362148);
               if(cleanViewTQC != null) {
                  missingId = 2131362611;
                  LottieAnimationView secondAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, 2131362611);
                  if(secondAnimationView != null) {
                     missingId = 2131362785;
                     TextView infoText = (TextView)ViewBindings.findChildViewById(view, 2131362785);
                     if(infoText != null) {
                        missingId = 2131362810;
                        LinearLayout infoLayout = (LinearLayout)ViewBindings.findChildViewById(view, 2131362810);
                        if(infoLayout != null) {
                           missingId = 2131362811;
                           TextView infoLabel = (TextView)ViewBindings.findChildViewById(view, 2131362811);
                           if(infoLabel != null) {
                              missingId = 2131363018;
                              Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, 2131363018);
                              if(toolbar != null) {
                                 missingId = 2131363138;
                                 TextView statusText = (TextView)ViewBindings.findChildViewById(view, 2131363138);
                                 if(statusText != null) {
                                    missingId = 2131363155;
                                    TextView bottomText = (TextView)ViewBindings.findChildViewById(view, 2131363155);
                                    if(bottomText != null) {
                                       // The root must be a RelativeLayout, and it becomes the
                                       // content view directly.
                                       RelativeLayout rootLayout = (RelativeLayout)view;
                                       this.binding = new LayoutBinding(rootLayout, textLabel, contentLayout, animationView, cleanViewTQC, secondAnimationView, infoText, infoLayout, infoLabel, toolbar, statusText, bottomText, 4);
                                       this.setContentView(rootLayout);
                                       if(this.getIntent() != null) {
                                          this.type = this.getIntent().getIntExtra("type", 0);
                                          // The per-app cache button hands over the cache folder
                                          // it measured: it is emptied here, off the main thread,
                                          // and the result page is told when it is done.
                                          final String cachePath = this.getIntent().getStringExtra("path");
                                          // Without a path extra, no folder is touched and neither
                                          // event is posted from here.
                                          if(cachePath != null) {
                                             new Thread(() -> {
                                                // PathEvent goes out before the cleaning starts, so
                                                // the message text shows the folder while it is
                                                // being emptied.
                                                EventBus.getDefault().post(new PathEvent(cachePath));
                                                try {
                                                   // cleanDirectory deletes the folder's contents but
                                                   // keeps the folder itself; any failure is printed
                                                   // and swallowed, so the completion event below is
                                                   // still posted.
                                                   FileUtils.cleanDirectory(new File(cachePath));
                                                } catch (Exception e) {
                                                   e.printStackTrace();
                                                }
                                                EventBus.getDefault().post(new CacheCleanedEvent());
                                             }).start();
                                          }
                                       }

                                       this.getWindow().setStatusBarColor(ContextCompat.getColor(this, 2131099777));
                                       // A missing size extra reads as 0 and leads to the
                                       // no-result state.
                                       this.size = this.getIntent().getLongExtra("size", 0L);
                                       this.showExitDialog = this.getIntent().getBooleanExtra("hasShowExitDialog", false);
                                       // -1 is folded into 0, so for example a size of -1 ends in
                                       // showNoResult, just like an empty clean.
                                       if(this.size == -1L) {
                                          this.size = 0L;
                                       }

                                       // A positive size starts the progress run: a task is posted
                                       // to the clean view, and the shared animator waits 400 ms
                                       // and then runs for 3000 ms, with its update and end
                                       // listeners attached before start().
                                       if(this.size > 0L) {
                                          ((CleanViewTQC)this.cleanView.getValue()).post(new PeriodicTask(this, 5));
                                          this.getAnimator().setStartDelay(400L);
                                          this.getAnimator().setDuration(3000L);
                                          this.getAnimator().addUpdateListener(new n_2(this, 3));
                                          this.getAnimator().addListener(new d_2(this, 15));
                                          this.getAnimator().start();
                                       } else {
                                          // A size of zero or below skips the animator entirely
                                          // and goes straight to the result layout.
                                          this.showNoResult();
                                       }

                                       LayoutBinding layoutBinding = this.binding;
                                       if(layoutBinding == null) {
                                          h_2.s("binding");
                                          throw null;
                                       }

                                       ((Toolbar)layoutBinding.toolbar).setTitleTextAppearance(this, 2132017597);
                                       // Registered last, after the views are bound; the
                                       // unregister call in onDestroy keeps the bus from holding
                                       // this activity once it is gone.
                                       EventBus.getDefault().register(this);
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
      // Pairs with the register call at the end of onCreate.
      EventBus.getDefault().unregister(this);
   }

   /**
    * ThreadMode.MAIN delivers the event on the main thread, so setting text here is allowed even
    * though PathEvent is posted from the cleaning thread.
    */
   @Subscribe(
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
      // 4 is KeyEvent.KEYCODE_BACK; every other key goes straight to the base class.
      if(keyCode == 4) {
         if(!this.showExitDialog) {
            // Whatever is moving is paused before the dialog appears: the animator if it is
            // running, otherwise the Lottie view if it is animating, so the progress does not
            // advance behind the dialog.
            ValueAnimator currentAnimator = this.getAnimator();
            if(currentAnimator != null && currentAnimator.isRunning()) {
               ValueAnimator runningAnimator = this.getAnimator();
               h_2.e(runningAnimator);
               runningAnimator.pause();
            } else if(this.getLottieView().isAnimating()) {
               LottieAnimationView lottie = this.getLottieView();
               lottie.pauseAnimation();
            }

            // The dialog gets a CleanResultDialogCallback tied to it and this activity, plus an
            // AdEventListener with the argument 1; returning true consumes the back key.
            ResultDialog dialog = new ResultDialog(this);
            dialog.listener = new CleanResultDialogCallback(dialog, this);
            dialog.callback = new AdEventListener(this, 1);
            dialog.show();
            return true;
         }

         // With the dialog turned off, the activity finishes, and the key is still passed on to
         // the base class below.
         this.finish();
      }

      return super.onKeyDown(keyCode, keyEvent);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem menuItem) {
      h_2.h(menuItem, "menuItem");
      boolean handled;
      // The toolbar up button (android.R.id.home) finishes at once, without the exit dialog the
      // back key may show.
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
      // Only one animation is handled per pause: a running animator is paused in place; otherwise
      // an active Lottie animation is cancelled, rewound to frame 0 and marked for replay.
      if(this.getAnimator() != null && this.getAnimator().isRunning()) {
         this.getAnimator().pause();
      } else if(this.lottieActive) {
         this.getLottieView().cancelAnimation();
         this.getLottieView().setFrame(0);
         this.wasLottieActive = true;
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      Animator currentAnimator = this.getAnimator();
      boolean paused = false;
      // A paused animator resumes where it stopped, while the Lottie animation, having been
      // rewound, restarts from its first frame.
      if(currentAnimator != null && currentAnimator.isPaused()) {
         paused = true;
      }

      if(paused) {
         ValueAnimator pausedAnimator = this.getAnimator();
         h_2.e(pausedAnimator);
         pausedAnimator.resume();
      } else if(this.wasLottieActive) {
         this.getLottieView().playAnimation();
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
    * Hides the percent text, the clean view, the check animation and the time and unit texts, and
    * shows the result layout in their place (8 is View.GONE, 0 is View.VISIBLE).
    */
   public final void showNoResult() {
      ((TextView)this.percentText.getValue()).setVisibility(8);
      ((CleanViewTQC)this.cleanView.getValue()).setVisibility(8);
      ((LottieAnimationView)this.checkLottieView.getValue()).cancelAnimation();
      ((LottieAnimationView)this.checkLottieView.getValue()).setVisibility(8);
      ((TextView)this.timeText.getValue()).setVisibility(8);
      ((TextView)this.unitText.getValue()).setVisibility(8);
      ((LinearLayout)this.resultLayout.getValue()).setVisibility(0);
      // The main Lottie animation starts here with an AnimatorCallback attached; lottieActive lets
      // onPause and onResume stop and replay it.
      this.getLottieView().playAnimation();
      LottieAnimationView lottie = this.getLottieView();
      AnimatorCallback callback = new AnimatorCallback(this, 0);
      lottie.addAnimatorListener(callback);
      this.lottieActive = true;
   }
}
