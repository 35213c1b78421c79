/*
 * Coordinates one junk scan and its results: it builds six categories from string resources,
 * registers its ScanResultHandler with the shared CleanerState, starts the engine on a background
 * thread and passes each added item on to its ScanListeners. status is set to LOADING from outside
 * by ScanNotifier.reset, and addItem ignores items once status is DONE. Listeners are added by
 * startScan and dropped by removeListener.
 */
package app.scan2;

import android.content.pm.PackageManager;
import android.content.res.Resources;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.zalravex.solution.phone.clean.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import J2.AppContext;
import o1.PresenterHolder;
import p.ExceptionCatchingRunnable;
import t2.CleanEngine;
import t2.EngineCallback;

public final class JunkScanner {

    public static JunkScanner instance;
    public final JunkCategory apkCategory;
    public final ScanResultHandler cleanApiListener;
    public final JunkCategory cacheCategory;
    public final List categories;
    public final JunkCategory logCategory;
    public final PackageManager packageManager;
    public final JunkCategory residualCategory;
    public final Resources resources;
    public final ArrayList<ScanListener> listeners = new ArrayList<>();
    public ScanStatus status = ScanStatus.IDLE;
    public final JunkCategory thumbnailCategory;
    public final JunkCategory tempCategory;
    public long lastTime;

    /**
     * lastTime starts at -1; the resources fetched here give each category its display name.
     */
    public JunkScanner(Context phoneCleanApplicationTQC) {
        this.lastTime = -1L;
        PackageManager packageManager = phoneCleanApplicationTQC.getPackageManager();
        this.packageManager = packageManager;
        Resources resources = phoneCleanApplicationTQC.getResources();
        this.resources = resources;
        this.cleanApiListener = new ScanResultHandler(this);
        String string = resources.getString(R.string.txt_json_cache);
        this.cacheCategory = new JunkCategory(string);
        String string2 = resources.getString(R.string.txt_json_major);
        this.logCategory = new JunkCategory(string2);
        String string3 = resources.getString(R.string.txt_json_residual);
        this.residualCategory = new JunkCategory(string3);
        String string4 = resources.getString(R.string.txt_json_temp);
        this.tempCategory = new JunkCategory(string4);
        String string5 = resources.getString(R.string.txt_json_common);
        this.thumbnailCategory = new JunkCategory(string5);
        String string6 = resources.getString(R.string.txt_json_alters);
        this.apkCategory = new JunkCategory(string6);
        // Fixed category order for iteration: thumbnail, temp, apk, residual, log, then cache.
        this.categories = CollectionsKt.listOf(new JunkCategory[]{this.thumbnailCategory, this.tempCategory, this.apkCategory, this.residualCategory, this.logCategory, this.cacheCategory});
    }

    public final boolean hasResults() {
        Iterator it = this.categories.iterator();
        while (it.hasNext()) {
            JunkCategory junkCategory = (JunkCategory) it.next();
            // A category counts only if it has children and a non-zero state, so a filled category
            // whose state is 0 does not make this return true.
            if (junkCategory.getChildCount() > 0 && junkCategory.state != 0) {
                return true;
            }
        }
        return false;
    }

    public final void startScan(ScanListener scanListener) {
        ArrayList arrayList = this.listeners;
        // The contains check keeps each listener registered once, so a repeated call does not
        // double its callbacks.
        if (!arrayList.contains(scanListener)) {
            arrayList.add(scanListener);
        }
        // While a scan is running, the caller is only sent onReset and no second engine run
        // starts.
        if (this.status == ScanStatus.LOADING) {
            scanListener.onReset();
            return;
        }
        // Re-register the handler so it is attached exactly once.
        CleanerState oldState = AppContext.getCleanerState();
        ScanResultHandler scanResultHandler = this.cleanApiListener;
        oldState.listeners.remove(scanResultHandler);
        CleanerState newState = AppContext.getCleanerState();
        newState.listeners.add(scanResultHandler);
        CleanerState cleanerState = AppContext.getCleanerState();
        ScanNotifier scanNotifier = new ScanNotifier(cleanerState);
        CleanEngine engine = cleanerState.engine;
        if (engine != null) {
            engine.timeout = 30000;
        }
        // started stays null only when no engine exists; a failure while starting the thread is
        // printed and still counts as started.
        Unit started = null;
        if (engine != null) {
            try {
                engine.stopped = false;
                PresenterHolder presenterHolder = new PresenterHolder(CleanEngine.defaultConfig, engine.config);
                presenterHolder.callback = new EngineCallback(engine, scanNotifier);
                // The engine work runs on a new thread, with the ScanNotifier handed to its
                // EngineCallback.
                new Thread(new ExceptionCatchingRunnable(presenterHolder)).start();
            } catch (Exception error)
            {
                error.printStackTrace();
                error.getMessage();
            }
            started = Unit.INSTANCE;
        }
        // Without an engine the scan ends at once.
        if (started == null) {
            ArrayList arrayList2 = cleanerState.listeners;
            for (ScanResultHandler handler : (ArrayList<ScanResultHandler>) arrayList2)
            {
                handler.finish();
            }
        }
    }

    public final void removeListener(ScanListener scanListener) {
        ArrayList arrayList = this.listeners;
        // Removes the single registration startScan allows; an unknown listener is ignored.
        if (arrayList.contains(scanListener)) {
            arrayList.remove(scanListener);
        }
    }

    public final void addItem(JunkCategory category, CleanItem item) {
        // Items arriving after the scan is DONE are dropped without touching sizes or listeners.
        if (this.status == ScanStatus.DONE) {
            return;
        }
        // Only selected leaves add to selectedSize; a group item or an unselected leaf, e.g. a
        // 500-byte file in state 0, adds nothing.
        if (!item.isGroup() && item.getState() == 1) {
            category.selectedSize += item.getSize();
        }
        item.setParent(category);
        category.items.add(item);
        // selectAll(true) runs after every add, not once per scan.
        category.selectAll(true);
        // Listeners are notified on the calling thread in registration order.
        for (ScanListener listener : (ArrayList<ScanListener>) this.listeners) {
            listener.onItemAdded(category, item);
        }
    }
}
