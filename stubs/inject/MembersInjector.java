// Stands in for Dagger's MembersInjector under the name the code uses (merged into Utils' checkNotNull; no job reaches it).
package inject;

public interface MembersInjector {
}
