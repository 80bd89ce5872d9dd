// Stands in for a Glide request-manager callback interface.
package app.image.manager;

public interface ManagerListener {
    void onCancel(app.language.LanguageSelectionCallback activity);
}
