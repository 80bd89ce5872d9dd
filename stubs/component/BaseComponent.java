// Stand-in for the base class of the measurement components (play-services-measurement-impl, obfuscated)
package component;

public class BaseComponent {
    public Object target;
    public boolean initialized;

    public BaseComponent() {
    }

    public BaseComponent(Object target) {
        this.target = target;
    }

    public void register() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
