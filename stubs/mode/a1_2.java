// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper under the name the code uses (callback b, context c, menus e)
package mode;

public class a1_2 {
    public Object b;
    public Object c;
    public Object e;

    public ActionModeWrapper k(BaseActionMode mode) {
        return null;
    }
}
