/*
 * Plain holder caching one movie-category row's number, name, count, lock and icon views.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class MovieCategoryHolder {
    public TextView nameView;
    public TextView countView;
    public TextView numberView;
    public ImageView lockView;
    public ImageView imageView;
}
