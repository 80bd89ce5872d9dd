// Stand-in for an unidentified library's object factory
package factory;

public interface ObjectFactory {
    Object newInstance();
}
