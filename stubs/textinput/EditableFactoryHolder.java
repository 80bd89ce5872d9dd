// Stand-in for EmojiCompat's EmojiEditableFactory singleton
package textinput;

/**
 * newEditable is not overridden, unlike EmojiCompat's.
 */
public class EditableFactoryHolder extends android.text.Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder factory;
    public static Class changeWatcherClass;
}
