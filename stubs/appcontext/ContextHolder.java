// Stands in for Glide's memoizing supplier of the ConnectivityManager (GlideSuppliers.memorize) that
// com.bumptech.glide.m_2 kind 2 (the connectivity monitor) reads through supplier.Supplier.
package appcontext;

import android.content.Context;
import android.net.ConnectivityManager;

import supplier.Supplier;

public final class ContextHolder implements Supplier {
    public final Context context;
    private ConnectivityManager connectivityManager;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public final synchronized Object get() {
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }
}
