// Stands in for Glide's framework connectivity monitor interface that com.bumptech.glide.m_2 kind 2
// implements: register the network callback (true when it took), and unregister it.
package connectivity;

public interface ConnectivityMonitor {
    boolean register();

    void unregister();
}
