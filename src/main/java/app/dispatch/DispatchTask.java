/*
 * Runs one of many unrelated small jobs as a Runnable, picked by the integer kind, with payload
 * cast to whatever type that kind expects. Jobs include clearing an expired app set ID, failing a
 * consent form on timeout, sending app assets to a consent form, handling app backgrounding,
 * bottom sheet settling, purging old recycle-bin entries, and animation ticks. Kinds 12 and 15
 * post this same instance again to keep repeating, and the default kind loops until its payload
 * reports no more work. Callers must pair each kind with the matching payload type, because a
 * mismatch fails as a ClassCastException when run() executes.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t5_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.ump.ConsentInformation;
import com.zalravex.solution.phone.clean.elviza.activity.RecycleBinActivityTQC;
import com.zalravex.solution.phone.clean.elviza.view.BoosterTimeBarTQC;
import com.zalravex.solution.phone.clean.view.YPWaveViewTQC;

import app.consent.W_2;
import app.consent.k_2;
import app.consent.l_2;
import app.consent.o_2;
import app.consent.t_2;

import app.core2.C1_2;
import app.core2.S2_2;
import app.core2.T2_2;
import app.core2.V1_2;
import app.core2.X1_2;
import app.core2.f3_2;
import app.core2.m2_2;

import app.data.AlbumFileDaoImpl;
import app.elviza.ui.RecycleBinPresenter;
import app.alnonix.BatteryHistoryRecorder;
import app.dispatch2.TaskDispatcher;
import gallery.hide.GalleryHideRegistry;

import app.elviza.contract.RecycleBinContract;
import com.zalravex.solution.phone.clean.elviza.model.AlbumFileTQC;
import util.ListUtils;
import app.text.TextFormatter;
import g4.f_2;
import M5.m_2;
import M5.j_2;
import O0.h_2;
import V8.i_2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Selects the switch branch in run(); any value not listed there falls to the default branch.
     */
    public final int kind;
    /**
     * Object of a type fixed by kind and cast in the chosen branch; the self-rescheduling branches
     * keep reading it on every repeat.
     */
    public final Object payload;

    /**
     * Shortcut that fixes kind to 1, the branch that reads the f_2 payload's context field.
     */
    public DispatchTask(f_2 payload) {
        kind = 1;
        this.payload = payload;
    }

    /**
     * General constructor; nothing checks that payload's type matches what the branch for kind
     * will cast it to.
     */
    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Every throwable, checked or not, is passed unchanged to rethrow, because Runnable.run
        // cannot declare checked exceptions.
        try {
            switch (kind) {
                case 0:
                    ((PendingWork) payload).perform();
                    return;
                case 1:
                    // Drops the stored app set ID once it has gone unused past its expiry window.
                    long expiresAt;
                    // A missing key yields the default -1, which sets expiresAt to -1 so nothing
                    // is cleared.
                    long lastUsedTime = f_2.a(((f_2) payload).a).getLong("app_set_id_last_used_time", -1);
                    if (lastUsedTime != -1) {
                        // The stored last-used time in milliseconds plus a fixed span gives the
                        // moment after which the ID counts as expired.
                        expiresAt = lastUsedTime + 33696000000L;
                    } else {
                        expiresAt = -1;
                    }
                    if (expiresAt != -1 && System.currentTimeMillis() > expiresAt) {
                        Context context = ((f_2) payload).a;
                        // The ID and its last-used time are removed by two separate commits; each
                        // failure is only logged, not retried, so one may be cleared while the
                        // other stays.
                        if (!f_2.a(context).edit().remove("app_set_id").commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                        }
                        // Mode 0 is Context.MODE_PRIVATE.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                            String packageName2 = String.valueOf(context.getPackageName());
                            Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                        }
                    }
                    return;
                case 2:
                    l_2 consentForm = (l_2) payload;
                    W_2 timeoutError = new W_2(4, "Web view timed out.");
                    // Taking the listener out with getAndSet(null) means only the first path to
                    // reach it gets it, so the failure callback fires at most once; a null here
                    // means it was already taken.
                    k_2 listener = (k_2) consentForm.i.getAndSet(null);
                    if (listener != null) {
                        listener.onConsentFormLoadFailure(timeoutError.a());
                        return;
                    }
                    return;
                case 3:
                    ((o_2) payload).b();
                    return;
                case 4:
                    t_2 formHost = (t_2) payload;
                    Drawable applicationIcon;
                    Bitmap iconBitmap;
                    Canvas canvas;
                    ByteArrayOutputStream pngStream;
                    Context appContext = formHost.b;
                    JSONObject assets = new JSONObject();
                    try {
                        // Keys put before a JSONException stay in assets, and the object is still
                        // sent below with whatever it holds.
                        assets.put("app_name", appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString());
                        applicationIcon = appContext.getPackageManager().getApplicationIcon(appContext.getApplicationInfo());
                        String iconData;
                        // With a null icon, iconData is null, and org.json's put with a null value
                        // removes the key, so app_icon is then absent rather than null.
                        if (applicationIcon == null) {
                            iconData = null;
                        } else {
                            // The drawable is drawn at its intrinsic size onto an ARGB_8888 bitmap
                            // so any drawable type can be turned into PNG bytes.
                            iconBitmap = Bitmap.createBitmap(applicationIcon.getIntrinsicWidth(), applicationIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            canvas = new Canvas(iconBitmap);
                            applicationIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            applicationIcon.draw(canvas);
                            pngStream = new ByteArrayOutputStream();
                            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, pngStream);
                            byte[] pngBytes = pngStream.toByteArray();
                            // Flag 2 is Base64.NO_WRAP, so the data URI has no line breaks inside
                            // it.
                            iconData = "data:image/png;base64," + String.valueOf(Base64.encodeToString(pngBytes, 2));
                        }
                        assets.put("app_icon", iconData);
                        assets.put("stored_infos_map", formHost.i.a());
                    } catch (JSONException e) {
                    }
                    // The JSON text is passed as one string along with the name
                    // UMP_configureFormWithAppAssets.
                    formHost.h.g.a("UMP_configureFormWithAppAssets", assets.toString());
                    return;
                case 5:
                    ((ConsentInformation.OnConsentInfoUpdateSuccessListener) payload).onConsentInfoUpdateSuccess();
                    return;
                case 6:
                    // Flags the background state and logs it, then records the background time in
                    // one of two ways depending on a check.
                    T2_2 backgroundEvent = (T2_2) payload;
                    com.google.android.gms.common.internal.y_2 holder = backgroundEvent.d;
                    ((S2_2) holder.d).A();
                    ((S2_2) holder.d).f().o.e("Application going to the background");
                    ((S2_2) holder.d).y().t.a(true);
                    ((S2_2) holder.d).A();
                    ((S2_2) holder.d).f = true;
                    // Only when w().M() is false does the session tracker get the background time
                    // through d(backgroundTime, false, false).
                    if (!((S2_2) holder.d).w().M()) {
                        d1_2 sessionTracker = ((S2_2) holder.d).h;
                        long backgroundTime = backgroundEvent.c;
                        ((m4.n_2) sessionTracker.d).a();
                        ((S2_2) holder.d).h.d(backgroundTime, false, false);
                    }
                    ((s5_2) t5_2.c.k()).getClass();
                    boolean logOnly = ((S2_2) holder.d).w().I(null, m4.w_2.C0);
                    long backgroundTimestamp = backgroundEvent.b;
                    // When the check is true, the timestamp is only logged and no "_ab" event is
                    // written; otherwise the event goes out with origin "auto" and an empty
                    // Bundle.
                    if (logOnly) {
                        ((S2_2) holder.d).f().n.b(Long.valueOf(backgroundTimestamp), "Application backgrounded at: timestamp_millis");
                        return;
                    }
                    ((S2_2) holder.d).D().K(backgroundTimestamp, new Bundle(), "auto", "_ab");
                    return;
                case 7:
                    V1_2 measurementRuntime = (V1_2) payload;
                    f3_2 triggerStore = measurementRuntime.m;
                    V1_2.c(triggerStore);
                    triggerStore.A();
                    // Work starts on a new Thread only when F0() returns exactly 1; any other
                    // value just logs that the app is not eligible.
                    if (triggerStore.F0() == 1) {
                        m2_2 triggerService = measurementRuntime.q;
                        V1_2.b(triggerService);
                        new Thread(new X1_2(triggerService, 3)).start();
                        return;
                    }
                    C1_2 logger = measurementRuntime.j;
                    V1_2.d(logger);
                    logger.k.e("registerTrigger called but app not eligible");
                    return;
                case 8:
                    com.google.android.gms.common.api.internal.q_2 settleTracker = (com.google.android.gms.common.api.internal.q_2) payload;
                    // The flag is cleared first so a later call can post this task again.
                    settleTracker.c = false;
                    androidx.customview.widget.ViewDragHelper dragHelper = com.google.android.material.bottomsheet.SettleAccess.dragHelper((BottomSheetBehavior) settleTracker.e);
                    // A missing drag helper or continueSettling(true) returning false means
                    // settling is over; only then is the final state applied.
                    if (dragHelper == null || !dragHelper.continueSettling(true)) {
                        com.google.android.gms.common.api.internal.q_2 stateTracker = (com.google.android.gms.common.api.internal.q_2) payload;
                        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) stateTracker.e;
                        // State 2 is BottomSheetBehavior.STATE_SETTLING, so the target state in b
                        // is set only if the sheet is still marked as settling.
                        if (bottomSheetBehavior.getState() == 2) {
                            com.google.android.material.bottomsheet.SettleAccess.setStateInternal(bottomSheetBehavior, stateTracker.b);
                            return;
                        }
                        return;
                    }
                    com.google.android.gms.common.api.internal.q_2 settlingTracker = (com.google.android.gms.common.api.internal.q_2) payload;
                    // While the helper keeps settling, b(...) is called with the same target state
                    // so settling goes on.
                    settlingTracker.b(settlingTracker.b);
                    return;
                case 9:
                    View endIconView = ((TextInputLayout) payload).findViewById(com.google.android.material.R.id.text_input_end_icon);
                    // The click goes to the end icon view looked up by id;
                    // jumpDrawablesToCurrentState then skips the pressed-state drawable
                    // transition.
                    endIconView.performClick();
                    endIconView.jumpDrawablesToCurrentState();
                    return;
                case 10:
                    ((ThreadLocal) ((t.a_2) payload).f).set(Boolean.TRUE);
                    return;
                case 11:
                    m_2 realtimeClient = (m_2) payload;
                    // Does nothing unless a() returns true.
                    if (realtimeClient.a()) {
                        j_2 backoffMetadata = realtimeClient.o.b();
                        realtimeClient.n.getClass();
                        // While the current time is before backoffMetadata.b, h() is called and no
                        // connection is attempted.
                        if (new Date(System.currentTimeMillis()).before(backoffMetadata.b)) {
                            realtimeClient.h();
                            return;
                        }
                        F5.c_2 installations = (F5.c_2) realtimeClient.i;
                        Task firstTask = installations.f();
                        Task secondTask = installations.d();
                        // whenAllComplete finishes once both tasks end, whether they succeed or
                        // fail, so the continuation sees both outcomes.
                        Task bothComplete = Tasks.whenAllComplete(firstTask, secondTask);
                        h_2 continuation = new h_2(realtimeClient, firstTask, secondTask, 10);
                        ScheduledExecutorService executor = realtimeClient.f;
                        Task connectionTask = bothComplete.continueWithTask(executor, continuation);
                        // The second continuation runs after connectionTask ends in any outcome,
                        // also on executor.
                        Tasks.whenAllComplete(connectionTask).continueWith(executor, new z0.a_2(realtimeClient, 17, connectionTask));
                        return;
                    }
                    return;
                case 12:
                    ((BatteryHistoryRecorder) payload).saveRecord(System.currentTimeMillis());
                    ((BatteryHistoryRecorder) payload).handler.postDelayed(this, 300000);
                    return;
                case 13:
                    RecycleBinContract recycleBinContract = ((RecycleBinPresenter) payload).contract;
                    AlbumFileDaoImpl albumFileDaoImpl = (AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao();
                    albumFileDaoImpl.getClass();
                    // Loads every row flagged isBin = 1, maps each to an AlbumFileTQC, then drops
                    // entries past their age limit before handing the rest to the activity.
                    RoomSQLiteQuery binQuery = RoomSQLiteQuery.acquire("SELECT * FROM album_file_tqc WHERE isBin = 1", 0);
                    RoomDatabase database = albumFileDaoImpl.database;
                    // Room throws if this is called inside a suspending transaction, so the query
                    // below runs as a plain blocking read.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(binQuery, null);
                    ArrayList binFiles;
                    try {
                        // getColumnIndexOrThrow throws if a column is missing, so each of these
                        // named columns must exist in album_file_tqc.
                        int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dataColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "data");
                        int dataUpdateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dataUpdate");
                        int folderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folder");
                        int mineTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mineType");
                        int timeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                        int latitudeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                        int longitudeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                        int sizeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "size");
                        int durationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int mediaTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mediaType");
                        int typeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int isBinColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isBin");
                        int isFilterColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFilter");
                        int displayNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
                        int heightColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "height");
                        int widthColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "width");
                        int dateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
                        int timeModifiedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timeModified");
                        int count = cursor.getCount();
                        binFiles = new ArrayList(count);
                        while (cursor.moveToNext()) {
                            AlbumFileTQC albumFile = new AlbumFileTQC();
                            // Columns that map to object fields are checked with isNull so SQL
                            // NULL becomes null; the primitive reads below take NULL as 0 or 0.0.
                            if (cursor.isNull(idColumn)) {
                                albumFile.id = null;
                            } else {
                                albumFile.id = cursor.getLong(idColumn);
                            }
                            if (cursor.isNull(dataColumn)) {
                                albumFile.data = null;
                            } else {
                                albumFile.data = cursor.getString(dataColumn);
                            }
                            if (cursor.isNull(dataUpdateColumn)) {
                                albumFile.dataUpdate = null;
                            } else {
                                albumFile.dataUpdate = cursor.getString(dataUpdateColumn);
                            }
                            if (cursor.isNull(folderColumn)) {
                                albumFile.folder = null;
                            } else {
                                albumFile.folder = cursor.getString(folderColumn);
                            }
                            if (cursor.isNull(mineTypeColumn)) {
                                albumFile.mineType = null;
                            } else {
                                albumFile.mineType = cursor.getString(mineTypeColumn);
                            }
                            albumFile.time = cursor.getLong(timeColumn);
                            albumFile.latitude = cursor.getFloat(latitudeColumn);
                            albumFile.longitude = cursor.getFloat(longitudeColumn);
                            albumFile.size = cursor.getLong(sizeColumn);
                            albumFile.duration = cursor.getLong(durationColumn);
                            if (cursor.isNull(mediaTypeColumn)) {
                                albumFile.mediaType = null;
                            } else {
                                albumFile.mediaType = cursor.getString(mediaTypeColumn);
                            }
                            albumFile.type = cursor.getInt(typeColumn);
                            // Stored ints are read as booleans: any nonzero value is true.
                            albumFile.isBin = cursor.getInt(isBinColumn) != 0;
                            albumFile.isFilter = cursor.getInt(isFilterColumn) != 0;
                            if (cursor.isNull(displayNameColumn)) {
                                albumFile.displayName = null;
                            } else {
                                albumFile.displayName = cursor.getString(displayNameColumn);
                            }
                            albumFile.height = cursor.getInt(heightColumn);
                            albumFile.width = cursor.getInt(widthColumn);
                            albumFile.date = cursor.getLong(dateColumn);
                            albumFile.timeModified = cursor.getLong(timeModifiedColumn);
                            binFiles.add(albumFile);
                        }
                    } finally {
                        // The cursor is closed and the query released even if mapping throws, so
                        // neither is leaked.
                        cursor.close();
                        binQuery.release();
                    }
                    // A copy of the loaded list, so removals below do not touch binFiles.
                    ArrayList remaining = new ArrayList(binFiles);
                    if (!ListUtils.isEmpty(remaining)) {
                        // Walking from the end means remove(index) shifts only elements already
                        // visited; with three entries, removing index 2 leaves indexes 0 and 1
                        // unchanged.
                        for (int index = remaining.size() - 1; index >= 0; index--) {
                            AlbumFileTQC binFile = (AlbumFileTQC) remaining.get(index);
                            // The limit on the next line is a long because 60 * 86400000 =
                            // 5,184,000,000, beyond int range, so an int multiplication would
                            // wrap.
                            long timeModified = binFile.timeModified;
                            // Bin entries expire 60 days after they were last modified.
                            if (System.currentTimeMillis() - timeModified >= (long) 60 * 86400000) {
                                // An entry is removed from the list only after its file at data
                                // has been passed for deletion; its row goes with it.
                                TextFormatter.deleteFile(binFile.data);
                                remaining.remove(index);
                                ((AlbumFileDaoImpl) GalleryHideRegistry.getAlbumDao()).delete(binFile);
                            }
                        }
                    }
                    // The contract must actually be a RecycleBinActivityTQC or this cast throws
                    // ClassCastException.
                    Activity recycleBinActivity = (RecycleBinActivityTQC) recycleBinContract;
                    recycleBinActivity.getClass();
                    // The surviving entries are passed to the activity through runOnUiThread, so
                    // UI work runs on the main thread whatever thread ran the query.
                    recycleBinActivity.runOnUiThread(new TaskDispatcher(recycleBinActivity, 20, remaining));
                    return;
                case 14:
                    ((BoosterTimeBarTQC) payload).refresh(false);
                    return;
                case 15:
                    YPWaveViewTQC waveView = (YPWaveViewTQC) payload;
                    // Each tick moves the phase on by phaseStep, so the wave shifts by a fixed
                    // amount per frame.
                    waveView.wavePhase += waveView.phaseStep;
                    waveView.updateWave();
                    // Sends an empty message to redrawHandler, so the redraw runs on that
                    // handler's thread.
                    Message.obtain(((YPWaveViewTQC) payload).redrawHandler).sendToTarget();
                    YPWaveViewTQC waveView2 = (YPWaveViewTQC) payload;
                    // Posts itself again after frameDelay only while animating is true; once it is
                    // false the loop stops after this frame.
                    if (waveView2.animating) {
                        waveView2.animationHandler.postDelayed(this, waveView2.frameDelay);
                        return;
                    }
                    return;
                default:
                    // Runs cleanup until it reports nothing left, sleeping for the delay it returns.
                    i_2 pool;
                    while (true) {
                        // A return of -1 ends the loop; a positive value is the time in
                        // nanoseconds to wait before calling a() again; zero calls again at once.
                        long waitNanos = ((i_2) payload).a(System.nanoTime());
                        if (waitNanos == -1) {
                            return;
                        }
                        if (waitNanos > 0) {
                            // Splits the wait into milliseconds and leftover nanos; for 2,500,000
                            // ns that gives 2 ms and 500,000 ns, always within the 0 to 999,999
                            // range wait() accepts.
                            long waitMillis = waitNanos / 1000000;
                            int extraNanos = (int) (waitNanos - ((1000000 * waitMillis)));
                            pool = (i_2) payload;
                            // wait() needs the payload's monitor or it throws
                            // IllegalMonitorStateException; a notify on the payload ends the wait
                            // early, and an interrupt is ignored so the loop just goes on.
                            synchronized (pool) {
                                try {
                                    ((i_2) payload).wait(waitMillis, extraNanos);
                                } catch (InterruptedException e2) {
                                }
                            }
                        }
                    }
            }
        } catch (Throwable th) {
            // rethrow always throws, so this throw never runs; it only lets the compiler accept
            // the catch block as exiting.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call, and the cast is not checked at runtime, so
     * the original throwable, even a checked one, leaves run() unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
