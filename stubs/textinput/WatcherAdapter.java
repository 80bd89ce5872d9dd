// Stand-in for EmojiCompat's EmojiTextWatcher
package textinput;

public class WatcherAdapter implements android.text.TextWatcher {
    public WatcherAdapter(android.widget.EditText editText) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Does nothing; EmojiCompat's watcher processes emoji here.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
