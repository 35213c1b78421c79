// Stands in for Glide's RegistryFactory, which com.bumptech.glide.m_2 kind 0 calls to build the
// registry lazily: a Registry that each listed module registers its components into.
package permission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

import java.util.List;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static Registry createRegistry(Glide glide, List modules) {
        Registry registry = new Registry();
        for (Object module : modules) {
            ((LibraryGlideModule) module).registerComponents(glide.getContext(), glide, registry);
        }
        return registry;
    }
}
