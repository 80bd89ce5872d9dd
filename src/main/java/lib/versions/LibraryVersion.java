/*
 * Immutable pair of a library name and version with value-based equality and hashing, suitable as
 * a set entry.
 */
package lib.versions;


public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is checked here; a null libraryName is accepted but makes equals and
        // hashCode throw.
        if (version == null) {
            throw new NullPointerException("Null version");
        } else {
            this.version = version;
            return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryversion = (LibraryVersion) obj;
            if (libraryName.equals(libraryversion.libraryName) && version.equals(libraryversion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The name's hash is mixed with 0xf4243 (1000003) before the version's hash is XORed in,
        // so equal pairs always hash the same.
        return (libraryName.hashCode() ^ 0xf4243) * 0xf4243 ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringbuilder.append(libraryName);
        stringbuilder.append(", version=");
        return StringBuilders.concat(stringbuilder, version, "}");

    }
}
