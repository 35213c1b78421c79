/*
 * Holds the suspended state of AppSizeScanner.scanApps. Its fields carry that method's locals
 * across suspension points, result receives the value passed on resume, and label records where
 * execution stopped.
 */
package app.permission;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class FetchContinuation extends ContinuationImpl {
    public AppSizeScanner scanner;
    public int count;
    public int index;
    public String path;
    public List sizes;
    public List groups;
    public List apps;
    public int indexOfMax;
    public String name;
    public Drawable icon;
    public ArrayList entries;
    public ArrayList items;
    public Context context;
    public Object result;
    public int label;
    public final AppSizeScanner owner;

    public FetchContinuation(AppSizeScanner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        // Re-enters scanApps with this object as its continuation, so the saved fields and label
        // are available to it; the first argument is passed as null.
        return this.owner.scanApps(null, (Continuation) this);
    }
}
