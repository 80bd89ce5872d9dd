package app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class OverlayViews {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView logoView;
    public LottieAnimationView loadingView;
    public ImageView backdropView;
}
