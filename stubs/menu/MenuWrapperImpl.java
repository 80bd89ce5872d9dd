// Stand-in for AppCompat's MenuWrapperICS under the name the ActionMode callback uses
package menu;

public class MenuWrapperImpl extends androidx.appcompat.view.menu.MenuWrapperICS {
    public MenuWrapperImpl(android.content.Context context, androidx.core.internal.view.SupportMenu menu) {
        super(context, menu);
    }
}
