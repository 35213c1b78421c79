/*
 * Holds a library name and version, neither of which may be null, and compares by value. Equal
 * pairs therefore collapse to one entry in a hash-based set.
 */
package app.libinfo;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String name, String version) {
        // Nulls are rejected here, which lets equals, hashCode and toString use both fields
        // without checks.
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = name;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        } else {
            return false;
        }
    }

    public int hashCode() {
        int hash = this.libraryName.hashCode();
        // Mixes the two hashes with the multiplier 1000003, so swapping name and version usually
        // changes the hash.
        return ((hash ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
