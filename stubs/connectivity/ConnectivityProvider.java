// Stands in for Glide's ConnectivityMonitor.ConnectivityListener, the owner com.bumptech.glide.m_2
// kind 2 reports a change of the connected state to.
package connectivity;

public interface ConnectivityProvider {
    void onConnectionChanged(boolean connected);
}
