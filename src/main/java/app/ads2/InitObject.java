/*
 * Immutable value holding the uaid and paid strings, compared, hashed and printed by both fields.
 */
package app.ads2;

import kotlin.jvm.internal.Intrinsics;

public final class InitObject {
    public final String paid;
    public final String uaid;

    /**
     * Neither argument is null-checked. equals tolerates nulls through Intrinsics.areEqual, but
     * hashCode throws when either field is null.
     */
    public InitObject(String uaid, String paid) {
        this.uaid = uaid;
        this.paid = paid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitObject)) {
            return false;
        }
        InitObject initObject = (InitObject) obj;
        String str = initObject.uaid;
        String str2 = this.uaid;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        String str3 = initObject.paid;
        String str4 = this.paid;
        if (!Intrinsics.areEqual(str4, str3)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.paid.hashCode() + (this.uaid.hashCode() * 31);
    }

    public final String toString() {
        return "InitObject(uaid=" + this.uaid + ", paid=" + this.paid + ")";
    }
}
