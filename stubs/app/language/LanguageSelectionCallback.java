// Stands in for the activity type a library cancel callback receives.
package app.language;

public class LanguageSelectionCallback {
}
