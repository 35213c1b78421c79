/*
 * Immutable value pairing an ad id with a list of networks; equality, hash and text form are all
 * computed from both fields.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdModel {
    public final List adNets;
    public final String adId;

    /**
     * Only id is null-checked. The list is stored as given, so a null list passes construction but
     * makes hashCode throw.
     */
    public AdModel(String id, ArrayList list) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.adNets = list;
        this.adId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdModel)) {
            return false;
        }
        AdModel adModel = (AdModel) obj;
        List list = adModel.adNets;
        List list2 = this.adNets;
        if (!Intrinsics.areEqual(list2, list)) {
            return false;
        }
        String str = adModel.adId;
        String str2 = this.adId;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines adNets times 31 plus adId, over the same two fields that equals compares.
        return this.adId.hashCode() + (this.adNets.hashCode() * 31);
    }

    public final String toString() {
        return "AdModel(adNets=" + this.adNets + ", id=" + this.adId + ")";
    }
}
