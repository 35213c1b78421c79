/*
 * Shows a permission guide screen whose message depends on the ordinal of a permission type read
 * from a lazy; a second lazy supplies a label for one case. The screen enters with a custom
 * animation, leaves with no transition and ignores the back key. Its primary button is handed to a
 * PeriodicTask built with this activity.
 */
package com.zalravex.solution.phone.clean.activity;

import kotlin.Lazy;
import kotlin.LazyKt;


import task.PeriodicTask;

import app.clean.callback.PermissionGuideProvider;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.permission.PermissionType;

import com.google.android.gms.common.internal.r_2;
import com.zalravex.solution.phone.clean.view.PermissionEnableGuideViewTQC;


public final class PermissionEnableGuideActivityTQC extends BaseAdActivity {
    public static final int RESERVED;

    public r_2 binding;

    /**
     * Provider mode 1, read once in onCreate to choose the message.
     */
    public final Lazy permissionType = LazyKt.lazy(new PermissionGuideProvider(this, 1));
    /**
     * Provider mode 0; it is read only for ordinal 4.
     */
    public final Lazy permissionLabel = LazyKt.lazy(new PermissionGuideProvider(this, 0));

    static {
        RESERVED = 0;
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing zero for both animations removes the transition whenever this activity finishes.
        this.overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets only the enter animation; the outgoing screen gets no animation.
        overridePendingTransition(com.zalravex.solution.phone.clean.R.anim.guide_enter, 0);

        View view = this.getLayoutInflater().inflate(2131558456, null, false);
        PermissionEnableGuideViewTQC guideView = (PermissionEnableGuideViewTQC) view.findViewById(2131363027);
        // Only one child is required, so its id is reported directly when it is absent.
        if (guideView == null) {
            String resourceName = view.getResources().getResourceName(2131363027);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        RelativeLayout root;
        this.binding = new r_2(root = (RelativeLayout) view, 20, guideView);
        this.setContentView(root);

        // Ordinals 1, 2 and 3 each pick a different message, formatted with the same argument
        // string. Ordinal 4 formats its message with the label and hides the hint view. Ordinal 0
        // and any other value use the default message.
        switch (((PermissionType) this.permissionType.getValue()).ordinal()) {
            case 1:
                ((PermissionEnableGuideViewTQC) this.binding.d).setText(this.getString(2131951931, new Object[]{this.getString(2131951727)}));
                break;
            case 2:
                ((PermissionEnableGuideViewTQC) this.binding.d).setText(this.getString(2131951933, new Object[]{this.getString(2131951727)}));
                break;
            case 3:
                ((PermissionEnableGuideViewTQC) this.binding.d).setText(this.getString(2131951934, new Object[]{this.getString(2131951727)}));
                break;
            case 4:
                ((PermissionEnableGuideViewTQC) this.binding.d).setText(this.getString(2131952020, new Object[]{(String) this.permissionLabel.getValue()}));
                ((PermissionEnableGuideViewTQC) this.binding.d).hintView.setVisibility(View.GONE);
                break;
            default:
                ((PermissionEnableGuideViewTQC) this.binding.d).setText(this.getString(2131951932, new Object[]{this.getString(2131951727)}));
                break;
        }

        ((PermissionEnableGuideViewTQC) this.binding.d).setOnPrimaryButtonClicked(new PeriodicTask(this, 7));
    }

    /**
     * The body is empty and super is not called, so the back key never closes this screen.
     */
    @Override
    public final void onBackPressed() {
    }


}
