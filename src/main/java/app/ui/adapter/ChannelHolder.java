/*
 * Holds the views of one channel row (number, name, image, favourite animation and archive icon)
 * for the caller to fill.
 */
package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ChannelHolder {
    public TextView numberView;
    public TextView nameView;
    public ImageView imageView;
    public LottieAnimationView favouriteView;
    public ImageView archiveView;
}
