// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services Tasks API), not
// served here; used by the Firebase stand-ins.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
