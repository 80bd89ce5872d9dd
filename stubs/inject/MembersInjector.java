// Stands in for Dagger's MembersInjector as R8 named it (merged into Utils' checkNotNull; no job reaches it).
package inject;

public interface MembersInjector {
}
