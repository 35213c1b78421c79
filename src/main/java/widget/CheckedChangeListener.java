package widget;

import android.widget.CompoundButton;

import com.zalravex.solution.phone.clean.simipicturetqc.activity.PrineViaActivityTQC;

import image.ImageFolder;
import image.ImageItem;

import prinevia.adapter.PrineViaProvider;

/**
 * Switch listener; the kind tells which screen owns it. Kind 2 is the select-mode switch of the
 * similar-photo screen: on, the grid shows a marker on each picture and taps select; off, every
 * selection is dropped. The count and size labels are then worked out again.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int kind;

    public CheckedChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            default: {
                PrineViaActivityTQC activity = (PrineViaActivityTQC) this.target;
                PrineViaProvider provider = (PrineViaProvider) activity.adapter.getValue();
                provider.setSelectMode(isChecked);
                if (!isChecked) {
                    for (Object folder : activity.items) {
                        ((ImageFolder) folder).selected = false;
                        for (ImageItem item : ((ImageFolder) folder).mList) {
                            item.selected = false;
                        }
                    }
                }
                provider.notifyDataSetChanged();
                activity.launchLoadTask();
                return;
            }
        }
    }
}
