/*
 * Builds the antivirus prompt by inflating a layout and binding its eight child views by hand, and
 * keeps the dialog open when the user touches outside it. onCreate appends a resource string to
 * the title and fills the message with text whose middle segment is a clickable span that opens
 * the privacy screen. It then wires the confirm button and the cancel area to
 * AntivirusClickListener with modes 0 and 1. Those listeners and the span read the public
 * activity, presenter and binding fields, so binding must be set before any click can arrive. A
 * layout that lacks an expected view makes onCreate throw, naming the first missing ID.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.clean.callback.AntivirusHolder;
import app.db.migration.AntivirusBinding;

import com.zalravex.solution.phone.clean.R;
import com.zalravex.solution.phone.clean.activity.AntivirusActivityTQC;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AntivirusDialog extends ActivityDialog {

   public final Activity activity;
   /**
    * May be null; the click listeners and the link span each check for null and then skip the
    * activity calls.
    */
   public final AntivirusHolder presenter;

   /**
    * Null until onCreate binds every view; AntivirusClickListener reads it to check the checkbox.
    */
   public AntivirusBinding binding;

   public AntivirusDialog(AntivirusActivityTQC activity, AntivirusHolder presenter) {
      super(activity);
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
      this.presenter = presenter;
      // Touches outside the dialog do not close it.
      this.setCanceledOnTouchOutside(false);
   }

   // Builds "prefix link suffix" with the middle part clickable.
   public final SpannableStringBuilder buildLinkText(String prefix, String suffix) {
      // The span covers the first occurrence of the link text in the joined string. For example,
      // prefix "A", link "B" and suffix "C" give "A B C" with the span on indexes 2 to 3. If the
      // prefix already contains the link text, the span lands inside the prefix.
      String linkText = this.activity.getString(2131952334);
      Intrinsics.checkNotNullExpressionValue(linkText, "getString(...)");
      String fullText = prefix + " " + linkText + " " + suffix;
      SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
      int start = StringsKt.indexOf(fullText, linkText, 0, false);
      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not added
      // to the link.
      builder.setSpan(new PrivacyLinkSpan(this), start, linkText.length() + start, 33);
      return builder;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(R.layout.antivirus_layout, null, false);
      // missingId always names the view about to be looked up, so when a lookup fails it names
      // that view in the exception at the end.
      int missingId = R.id.checkBox;
      CheckBox checkBox = (CheckBox)ViewBindings.findChildViewById(view, R.id.checkBox);
      if (checkBox != null) {
         missingId = R.id.cancelLayout;
         RelativeLayout cancelLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.cancelLayout);
         if (cancelLayout != null) {
            missingId = R.id.layout;
            LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.layout);
            if (contentLayout != null) {
               missingId = R.id.logoView;
               ImageView logoView = (ImageView)ViewBindings.findChildViewById(view, R.id.logoView);
               if (logoView != null) {
                  missingId = R.id.titleText;
                  TextView titleText = (TextView)ViewBindings.findChildViewById(view, R.id.titleText);
                  if (titleText != null) {
                     missingId = R.id.title2Text;
                     TextView title2Text = (TextView)ViewBindings.findChildViewById(view, R.id.title2Text);
                     if (title2Text != null) {
                        missingId = R.id.ok_button;
                        TextView okButton = (TextView)ViewBindings.findChildViewById(view, R.id.ok_button);
                        if (okButton != null) {
                           missingId = R.id.messageText;
                           TextView messageText = (TextView)ViewBindings.findChildViewById(view, R.id.messageText);
                           if (messageText != null) {
                              this.binding = new AntivirusBinding((ConstraintLayout) view, checkBox, cancelLayout, contentLayout, logoView, titleText, title2Text, okButton, messageText, 11);
                              this.setContentView(this.binding.getRoot());

                              AntivirusBinding viewBinding = this.binding;
                              TextView targetView;
                              StringBuilder titleBuilder;
                              if (viewBinding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                              }
                              targetView = (TextView)viewBinding.titleText;
                              titleBuilder = new StringBuilder();
                              if (this.binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                              }

                              // The new title is the layout's existing title text with a resource
                              // string appended, with no separator between them.
                              StringBuilder fullTitle = titleBuilder.append(((TextView) this.binding.titleText).getText());
                              Context context = this.activity;
                              targetView.setText(fullTitle.append(context.getString(2131952263)).toString());

                              // A failure while building or attaching the link text is only
                              // logged, so the dialog still shows and its buttons are still wired
                              // below.
                              try {
                                 SpannableStringBuilder linkText;
                                 if (this.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 }

                                 targetView = (TextView)this.binding.messageText;
                                 linkText = this.buildLinkText(context.getString(2131952344), context.getString(2131952345));
                                 targetView.setText(linkText);

                                 if (this.binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                 }
                                 targetView = (TextView)this.binding.messageText;
                                 // Without LinkMovementMethod the TextView would not pass touches
                                 // to the clickable span, and the link would not respond.
                                 targetView.setMovementMethod(LinkMovementMethod.getInstance());

                              } catch (Exception e) {
                                 e.printStackTrace();
                              }

                              // Mode 0 on the confirm button stores the checkbox choice and
                              // proceeds; mode 1 on the cancel area finishes the host activity.
                              if (this.binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                              }
                              ((TextView)binding.confirmButton).setOnClickListener(new AntivirusClickListener(this, 0));

                              if (this.binding == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                              }
                              ((RelativeLayout)binding.cancelLayout).setOnClickListener(new AntivirusClickListener(this, 1));

                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup above returned null; getResourceName gives the full resource
      // name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

}
