/*
 * Plain holder caching the number, name, lock and icon views of one live-category row.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class ChannelCategoryHolder {
    public TextView numberView;
    public TextView nameView;
    public ImageView lockView;
    public ImageView imageView;
}
