// Stand-in for Firebase components' ComponentFactory
package components;

public interface InstanceFactory {
    Object create(DependencyContainer container);
}
