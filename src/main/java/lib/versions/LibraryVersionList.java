/*
 * Turns a set of LibraryVersion entries into one space-separated string and keeps it together with
 * a DelegateHolder.
 */
package lib.versions;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final DelegateHolder meta;
    public final String libraryList;

    public LibraryVersionList(Set<LibraryVersion> libraries, DelegateHolder metadata) {
        this.libraryList = joinVersions(libraries);
        this.meta = metadata;



    }

    // Joins the entries as "name/version" separated by spaces.
    public static String joinVersions(Set libraries){
    // The order follows the set's iterator; for example, entries a/1 and b/2 give "a/1 b/2", and
    // an empty set gives "".
    StringBuilder sb = new StringBuilder();
    Iterator it = libraries.iterator();
while (it.hasNext()){
LibraryVersion libraryversion = (LibraryVersion) it.next();
        sb.append(libraryversion.libraryName);
        sb.append('/');
        sb.append(libraryversion.version);
        // The space is written only between entries, so there is no trailing space.
        if (it.hasNext()){
        sb.append(' ');
        }
    }
        return sb.toString();
        }


    }
