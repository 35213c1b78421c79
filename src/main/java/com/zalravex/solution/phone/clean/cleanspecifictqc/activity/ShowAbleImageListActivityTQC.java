/*
 * Shows a swipeable preview of the images held in the static images list, opening at the entry
 * whose name matches the "name" intent extra. Callers must fill that list before starting the
 * activity, because onCreate reads it once and hands the same list object to the pager adapter.
 */
package com.zalravex.solution.phone.clean.cleanspecifictqc.activity;

import search.FileEntryState;

import androidx.viewbinding.ViewBindings;

import app.guide.BaseCleanActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import ui.ImagePreviewBinding;

import java.util.ArrayList;

import gallery.pager.ImagePagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShowAbleImageListActivityTQC extends BaseCleanActivity {
    /**
     * Shared by every instance and never cleared here; it must hold FileEntryState items, as the
     * cast in onCreate requires.
     */
    public static final ArrayList images = new ArrayList();
    public int currentPosition;
    public String fileName;
    public ImagePreviewBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558469, null, false);
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(inflate, 2131362783);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362783)));
        }
        ConstraintLayout root = (ConstraintLayout) inflate;
        this.binding = new ImagePreviewBinding(root, viewPager);
        setContentView(root);
        ViewPager viewPager2 = this.binding.previewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "previewPagerTqc");
        if (getIntent() != null) {
            this.fileName = getIntent().getStringExtra("name");
        }
        ArrayList arrayList = images;
        int size = arrayList.size();
        // The loop never breaks, so with duplicate names the last match wins: matches at indexes 1
        // and 3 give position 3. With no match the position stays at its default of 0.
        for (int index = 0; index < size; index++) {
            if (TextUtils.equals(((FileEntryState) arrayList.get(index)).name, this.fileName)) {
                this.currentPosition = index;
            }
        }
        viewPager2.setAdapter(new ImagePagerAdapter(this, arrayList));
        viewPager2.setCurrentItem(this.currentPosition);
    }
}
