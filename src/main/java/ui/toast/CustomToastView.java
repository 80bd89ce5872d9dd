package ui.toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.britetro.falconprotv.R;

import compat.Colors;
import compat.Drawables;

import compat.FontLoader;

import java.util.Locale;

/**
 * show() reads the style into the preset fields, styles the inflated layout, sets icons and
 * padding, and then displays the toast.
 */
public final class CustomToastView extends LinearLayout {
    public int backgroundColor;
    public int strokeColor;
    public int textColor;
    public int gravity;
    public int strokeWidth;
    public int duration;
    public int cornerRadius;
    public boolean fullBackground;
    public int fontResId;
    public boolean textSizeInPx;
    public int styleResId;
    public int leftIconRes;
    public int rightIconRes;
    public String message;
    public TypedArray attributes;
    public LinearLayout container;
    public TextView messageView;
    public float textSize;
    public boolean bold;
    public Toast toast;

    public CustomToastView(Context context) {
        super(context);
    }

    public final void show() {
        View inflate = View.inflate(getContext(), R.layout.styleable_layout, null);
        this.container = (LinearLayout) inflate.getRootView();
        this.messageView = (TextView) inflate.findViewById(R.id.textview);
        // Attributes are only obtained for a positive style id. With a style id of 0, the preset
        // fields are used as they stand.
        if (this.styleResId > 0) {
            this.attributes = getContext().obtainStyledAttributes(this.styleResId, ToastStyleable.attrs);
        }
        Context context = getContext();
        if (this.styleResId != 0) {
            int color = Colors.get(context, R.color.default_background_color);
            int i2 = (int) getResources().getDimension(R.dimen.default_corner_radius);
            this.fullBackground = this.attributes.getBoolean(7, false);
            this.backgroundColor = this.attributes.getColor(0, color);
            this.cornerRadius = (int) this.attributes.getDimension(6, i2);
            this.duration = this.attributes.getInt(5, 0);
            // The default of 80 is Gravity.BOTTOM. Style values 1 and 2 map to CENTER (17) and TOP
            // (48); any other value passes through unchanged.
            this.gravity = this.attributes.getInt(2, 80);
            int i4 = this.gravity;
            if (i4 == 1) {
                this.gravity = 17;
            } else if (i4 == 2) {
                this.gravity = 48;
            }
            // A stroke is taken only when the style sets both its colour and its width; otherwise
            // the preset values remain.
            if (this.attributes.hasValue(8) && this.attributes.hasValue(9)) {
                this.strokeWidth = (int) this.attributes.getDimension(9, 0.0f);
                this.strokeColor = this.attributes.getColor(8, 0);
            }
        }
        // mutate() keeps these changes from leaking into the drawable shared by other inflations
        // of the layout. The cast requires the layout's background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) this.container.getBackground().mutate();
        gradientDrawable.setAlpha(getResources().getInteger(R.integer.defaultBackgroundAlpha));
        int i5 = this.strokeWidth;
        if (i5 > 0) {
            gradientDrawable.setStroke(i5, this.strokeColor);
        }
        int i6 = this.cornerRadius;
        // A radius of 0 is applied. Only a negative radius keeps the layout's own radius.
        if (i6 > -1) {
            gradientDrawable.setCornerRadius(i6);
        }
        int i7 = this.backgroundColor;
        // Colour 0 counts as unset and keeps the layout's colour; text colour is handled the same
        // way below.
        if (i7 != 0) {
            gradientDrawable.setColor(i7);
        }
        // This alpha overrides the default alpha set above, so it must come after it.
        if (this.fullBackground) {
            gradientDrawable.setAlpha(getResources().getInteger(R.integer.fullBackgroundAlpha));
        }
        this.container.setBackground(gradientDrawable);
        if (this.styleResId != 0) {
            this.textColor = this.attributes.getColor(11, this.messageView.getCurrentTextColor());
            this.bold = this.attributes.getBoolean(10, false);
            this.textSize = this.attributes.getDimension(12, 0.0f);
            this.fontResId = this.attributes.getResourceId(1, 0);
            // A size read from the style comes back from getDimension already in pixels, hence the
            // pixel flag. Preset sizes are treated as sp.
            this.textSizeInPx = this.textSize > 0.0f;
        }
        this.messageView.setText(this.message);
        int i8 = this.textColor;
        if (i8 != 0) {
            this.messageView.setTextColor(i8);
        }
        if (this.textSize > 0.0f) {
            // Unit 0 is pixels and unit 2 is sp.
            this.messageView.setTextSize(this.textSizeInPx ? 0 : 2, this.textSize);
        }
        if (this.fontResId > 0) {
            Context fontContext = getContext();
            // A restricted context gets a null typeface, and TextView then falls back to the
            // default face in the requested style.
            this.messageView.setTypeface(fontContext.isRestricted() ? null
                    : FontLoader.load(fontContext, this.fontResId, new TypedValue(), 0, null, false, false),
                    this.bold ? 1 : 0);
        }
        // Without a custom font, bold is applied to the current typeface instead.
        if (this.bold && this.fontResId == 0) {
            TextView textView = this.messageView;
            textView.setTypeface(textView.getTypeface(), 1);
        }
        if (this.styleResId != 0) {
            this.leftIconRes = this.attributes.getResourceId(4, 0);
            this.rightIconRes = this.attributes.getResourceId(3, 0);
        }
        int dimension = (int) getResources().getDimension(R.dimen.toast_vertical_padding);
        int dimension2 = (int) getResources().getDimension(R.dimen.toast_horizontal_padding_icon_side);
        int dimension3 = (int) getResources().getDimension(R.dimen.toast_horizontal_padding_empty_side);
        int dimension4 = (int) getResources().getDimension(R.dimen.icon_size);
        if (this.leftIconRes != 0) {
            Drawable b = Drawables.get(getContext(), this.leftIconRes);
            if (b != null) {
                b.setBounds(0, 0, dimension4, dimension4);
                this.messageView.setCompoundDrawablesRelative(b, null, null, null);
                // Direction 1 is right-to-left. The wider icon-side padding moves to the right
                // edge so it stays beside the start drawable.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    this.container.setPadding(dimension3, dimension, dimension2, dimension);
                } else {
                    this.container.setPadding(dimension2, dimension, dimension3, dimension);
                }
            }
        }
        if (this.rightIconRes != 0) {
            Drawable d = Drawables.get(getContext(), this.rightIconRes);
            if (d != null) {
                d.setBounds(0, 0, dimension4, dimension4);
                this.messageView.setCompoundDrawablesRelative(null, null, d, null);
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                    this.container.setPadding(dimension2, dimension, dimension3, dimension);
                } else {
                    this.container.setPadding(dimension3, dimension, dimension2, dimension);
                }
            }
        }
        // When both icons are set, this replaces the single-icon setup above: the right-icon call
        // had cleared the left drawable, so both are set here with icon-side padding on both
        // edges.
        if (this.leftIconRes != 0 && this.rightIconRes != 0) {
            Drawable b = Drawables.get(getContext(), this.leftIconRes);
            Drawable d = Drawables.get(getContext(), this.rightIconRes);
            if (!(b == null || d == null)) {
                b.setBounds(0, 0, dimension4, dimension4);
                d.setBounds(0, 0, dimension4, dimension4);
                this.messageView.setCompoundDrawables(b, null, d, null);
                this.container.setPadding(dimension2, dimension, dimension2, dimension);
            }
        }
        // Recycled once, after the last read; attributes must not be read after this point.
        TypedArray typedArray = this.attributes;
        if (typedArray != null) {
            typedArray.recycle();
        }
        this.toast = new Toast(getContext());
        // Centred toasts get no vertical offset; others keep the toast's default y offset.
        this.toast.setGravity(this.gravity, 0, this.gravity == 17 ? 0 : this.toast.getYOffset());
        // Any duration other than 1 (LENGTH_LONG) becomes 0 (LENGTH_SHORT).
        this.toast.setDuration(this.duration != 1 ? 0 : 1);
        this.toast.setView(this.container);
        this.toast.show();
    }
}
