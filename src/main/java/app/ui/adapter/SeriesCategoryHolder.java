/*
 * Plain holder caching one series-category row's number, name, count, lock and icon views.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class SeriesCategoryHolder {
    public TextView numberView;
    public TextView nameView;
    public TextView countView;
    public ImageView lockView;
    public ImageView imageView;
}
