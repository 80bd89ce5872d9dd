// Stand-in for Glide's ActiveResources (reference queue) and ics-openvpn's proxy registry, merged
package app.runnable;

public class ItemSettingsDao {
    public Object queue;

    public static ItemSettingsDao getInstance() {
        return new ItemSettingsDao();
    }

    public void release(app.reference.TrackedReference reference) {
    }

    public void register(Object listener) {
    }
}
