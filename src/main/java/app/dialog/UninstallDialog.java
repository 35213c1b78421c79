/*
 * Asks whether to uninstall an app from a list fragment, reusing the result-dialog binding with
 * the uninstall layout. The caller assigns presenter, which carries the fragment, the list
 * position and an item whose dismiss closes the dialog. Confirming launches the system uninstall
 * for the package at that position and records the position on the fragment. Cancelling is handled
 * through dialogRef instead.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.clean.ui.AppListFragment;
import app.clean.ui.ItemHolder;
import app.clean.ui.PendingResult;

import bindings.ResultDialogBinding;

import com.zalravex.solution.phone.clean.R;

import app.antivirus.model.AppItem;

import kotlin.jvm.internal.Intrinsics;

public final class UninstallDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener {

   public ResultDialogBinding binding;

   /**
    * Used only by onCancel; when it is null, cancelling does nothing extra.
    */
   public ItemHolder dialogRef;
   /**
    * Used by both buttons; when it is null, neither button has any effect.
    */
   public PendingResult presenter;

   public UninstallDialog(Context context) {
      super(context);
   }

   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      int id = view.getId();
      // Any view other than the two buttons falls through to the return.
      if (id != R.id.cancel_button) {
         if (id != R.id.confirm_button) {
            return;
         }
         if (this.presenter != null) {
            int position = this.presenter.position;
            AppListFragment fragment = this.presenter.fragment;
            try {
               // Ask the system to uninstall the selected app and remember which entry it was.
               Uri uri = Uri.parse("package:" + ((AppItem) fragment.items.get(position)).packageName);
               Intent intent = new Intent("android.intent.action.DELETE");
               intent.setData(uri);
               // EXTRA_RETURN_RESULT asks the system to report the outcome back to the fragment
               // under request code 1245.
               intent.putExtra("android.intent.extra.RETURN_RESULT", true);
               fragment.startActivityForResult(intent, 1245);
               // selectedIndex is set only after the launch call returns; a bad position or a
               // failed launch throws inside the try, is logged, and leaves selectedIndex
               // unchanged.
               fragment.selectedIndex = position;
            } catch (Exception e) {
               e.printStackTrace();
            }
            // The dialog closes whether or not the launch succeeded.
            this.presenter.item.dismiss();
         }
      } else {
         if (this.presenter != null) {
            this.presenter.item.dismiss();
         }
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      View layout = this.getLayoutInflater().inflate(R.layout.uninstall_dialog, null, false);
      // index tracks the ID being looked up, so the exception at the end names the first missing
      // view.
      int index = R.id.guideline;
      if((Guideline)ViewBindings.findChildViewById(layout, R.id.guideline)!=null) {
         index = R.id.message_view;
         TextView messageView = (TextView)ViewBindings.findChildViewById(layout, R.id.message_view);
         if (messageView != null) {
            index = R.id.cancel_button;
            TextView cancelButton = (TextView)ViewBindings.findChildViewById(layout, R.id.cancel_button);
            if (cancelButton != null) {
               index = R.id.confirm_button;
               TextView confirmButton = (TextView)ViewBindings.findChildViewById(layout, R.id.confirm_button);
               if (confirmButton != null) {
                  this.binding = new ResultDialogBinding((ConstraintLayout)layout, messageView, cancelButton, confirmButton, 2);
                  this.setContentView(layout);
                  if (this.binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }

                  binding.confirmButton.setOnClickListener((View.OnClickListener)this);
                  if (this.binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                  }
                  this.binding.cancelButton.setOnClickListener((View.OnClickListener)this);
                  return;
               }
            }
         }
      }

      // Reached only when a lookup above returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(layout.getResources().getResourceName(index)));
   }

   @Override
   public final void onCancel(DialogInterface paramDialogInterface) {
      Intrinsics.checkNotNullParameter(paramDialogInterface, "dialogInterface");
      if (this.dialogRef != null) {
         this.dialogRef.item.dismiss();
      }
   }
}
