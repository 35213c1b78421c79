/*
 * Holds an alert dialog's state: title, message, icon, list, the three buttons' labels, click
 * messages and icons, and the views these end up in. The constructor reads layout resource ids and
 * a title flag from a styled attribute set once, and builds a MessageHandler bound to the dialog.
 * setButton stores a label and a Message per button slot, and that handler later delivers the
 * Message to the listener. The static helpers search a view tree for a text editor, toggle
 * scroll-edge indicators, and pick which of two panel views to keep.
 */
package app.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

public final class AlertController {
    public CharSequence message;
    public ListAdapter listAdapter;
    public int checkedItem = 0;
    public int checkedPosition = -1;
    public View customPanel;
    public NestedScrollView scrollView;
    public Drawable iconDrawable;
    public int iconId;
    public ImageView iconView;
    public TextView titleView;
    public View titleContainer;
    public CharSequence title;
    public TextView messageView;
    public Button positiveButton;
    public CharSequence positiveText;
    public Message positiveMessage;
    public Drawable positiveIcon;
    public Button negativeButton;
    public CharSequence negativeText;
    public Message negativeMessage;
    public Drawable negativeIcon;
    public Button neutralButton;
    public CharSequence neutralText;
    public Message neutralMessage;
    public Drawable neutralIcon;
    public AlertController$RecycleListView listView;
    public boolean shown;
    public final ButtonClickListener buttonClickHandler;
    public final Context context;
    public final int buttonBarSpacing;
    public final int buttonPanelLayoutId;
    public final int customLayoutId;
    public final AppDialog dialog;
    /**
     * Messages built in setButton come from this handler, so they arrive in MessageHandler's
     * kind-0 branch, which calls the listener with the dialog and the button id.
     */
    public final MessageHandler handler;
    public final int listLayoutId;
    public final boolean showTitle;
    public final int titleLayoutId;
    public final Window window;

    public AlertController(Context context, AppDialog dialog, Window window) {
        this.shown = false;
        this.buttonClickHandler = new ButtonClickListener(this, 0);
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        this.handler = new MessageHandler(dialog);
        // Attribute values are read by index from the array; missing resource ids default to 0,
        // showTitle defaults to true and buttonBarSpacing to 0 pixels.
        TypedArray array = context.obtainStyledAttributes(null, i.a_2.e, 2130968664, 0);
        this.titleLayoutId = array.getResourceId(0, 0);
        array.getResourceId(2, 0);
        this.buttonPanelLayoutId = array.getResourceId(4, 0);
        array.getResourceId(5, 0);
        this.listLayoutId = array.getResourceId(7, 0);
        this.customLayoutId = array.getResourceId(3, 0);
        this.showTitle = array.getBoolean(6, true);
        this.buttonBarSpacing = array.getDimensionPixelSize(1, 0);
        // The TypedArray must be recycled only after the last read, since it may not be read again
        // afterwards.
        array.recycle();
        dialog.getDelegate().g(1);
    }

    /**
     * Depth-first search that visits children from last to first and stops at the first view whose
     * onCheckIsTextEditor returns true; a view that is neither an editor nor a ViewGroup gives
     * false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(group.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows top only while content can still scroll up (direction -1) and bottom only while it can
     * scroll down; otherwise each becomes INVISIBLE (4), not GONE, so it keeps its layout space.
     * Either indicator may be null.
     */
    public static void updateScrollIndicators(View content, View top, View bottom) {
        int invisible = 4;
        if (top != null) {
            top.setVisibility(content.canScrollVertically(-1) ? 0 : 4);
        }
        if (bottom != null) {
            bottom.setVisibility(content.canScrollVertically(1) ? 0 : invisible);
        }
    }

    /**
     * When primary is non-null, secondary is detached from its parent so only primary stays in the
     * hierarchy; when primary is null, secondary is used. A chosen ViewStub is inflated and the
     * inflated view returned. If both are null the result is null.
     */
    public static ViewGroup resolveContainer(View primary, View secondary) {
        if (primary == null) {
            return (ViewGroup) (secondary instanceof ViewStub ? ((ViewStub) secondary).inflate() : secondary);
        }
        if (secondary != null) {
            ViewParent parent = secondary.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(secondary);
            }
        }
        return (ViewGroup) (primary instanceof ViewStub ? ((ViewStub) primary).inflate() : primary);
    }

    /**
     * whichButton takes the DialogInterface ids: -1 positive, -2 negative, -3 neutral; any other
     * value throws IllegalArgumentException. Each call replaces that slot's text and message and
     * clears its icon.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message message;
        if (listener != null) {
            // The Message carries the button id as what and the listener as obj, which is exactly
            // what MessageHandler's kind-0 branch casts. A null listener leaves the slot with a
            // null Message.
            message = handler.obtainMessage(whichButton, listener);
        } else {
            message = null;
        }
        if (whichButton != -3) {
            if (whichButton != -2) {
                if (whichButton != -1) {
                    throw new IllegalArgumentException("Button does not exist");
                }
                positiveText = text;
                positiveMessage = message;
                positiveIcon = null;
            } else {
                negativeText = text;
                negativeMessage = message;
                negativeIcon = null;
            }
        } else {
            neutralText = text;
            neutralMessage = message;
            neutralIcon = null;
        }
    }
}
