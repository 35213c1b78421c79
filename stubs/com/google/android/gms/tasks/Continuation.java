package com.google.android.gms.tasks;

/** Stand-in for GMS Tasks' Continuation: turns a finished task into the next result. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
