/*
 * Holder pairing a Context with a TaskResult config, plus a raw HashMap registry that each
 * instance creates empty.
 */
package app.core.context;

import callback.TaskResult;

import android.content.Context;

import java.util.HashMap;

public final class ContextHolder {

    public final TaskResult config;
    public final Context context;
    public final HashMap registry = new HashMap();

    public ContextHolder(Context context, TaskResult config) {
        this.context = context;
        this.config  = config;
    }

}
