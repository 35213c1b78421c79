// Stands in for Glide's GlideSuppliers.GlideSupplier as com.bumptech.glide.m_2 names it: a value
// handed out on request (m_2 kind 0 supplies the registry; kind 2 is given the ConnectivityManager
// through one).
package supplier;

public interface Supplier {
    Object get();
}
