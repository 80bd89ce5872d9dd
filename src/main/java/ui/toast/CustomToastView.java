/*
 * Builds and shows a styled Toast from an inflated layout, configured by its fields and, when
 * styleResId is set, by the CustomToastView styled attributes. show() reads the attributes in
 * stages and applies each as it goes: first the background shape, then the text appearance, then
 * the start and end icons with matching padding. It then recycles the TypedArray and creates the
 * Toast with the chosen gravity and duration. The static showToast helpers set only the message,
 * so no attributes are read and the other fields keep their zero defaults.
 */
package ui.toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.britetro.falconprotv.R;

import androidx.core.content.ContextCompat;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

public final class CustomToastView extends LinearLayout {
    public int backgroundColor;
    public int strokeColor;
    public int textColor;
    public int gravity;
    public int strokeWidth;
    /**
     * Compared against Toast.LENGTH_LONG when the toast is created; every other value gives a
     * short toast.
     */
    public int duration;
    /**
     * Any value above -1 is applied, so the zero default sets square corners.
     */
    public int cornerRadius;
    public boolean fullBackground;
    public int fontResId;
    /**
     * Chooses pixel rather than sp units when applying textSize.
     */
    public boolean textSizeInPx;
    /**
     * Style resource for the attribute set; 0 means show() reads no attributes.
     */
    public int styleResId;
    public int leftIconRes;
    public int rightIconRes;
    public String message;
    /**
     * Valid only during show(), which recycles it before creating the toast.
     */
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
        // A view with no parent is its own root, so container is the inflated layout root.
        this.container = (LinearLayout) inflate.getRootView();
        this.messageView = inflate.findViewById(R.id.textview);
        if (this.styleResId > 0) {
            this.attributes = getContext().obtainStyledAttributes(this.styleResId, R.styleable.CustomToastView);
        }
        Context context = getContext();
        if (this.styleResId != 0) {
            // Fallback colour and radius, used when the style leaves those attributes unset.
            int color = ContextCompat.getColor(context, R.color.default_background_color);
            int defaultCornerRadius = (int) getResources().getDimension(R.dimen.default_corner_radius);
            this.fullBackground = this.attributes.getBoolean(R.styleable.CustomToastView_toastSolidBackground, false);
            this.backgroundColor = this.attributes.getColor(R.styleable.CustomToastView_toastBackgroundColor, color);
            this.cornerRadius = (int) this.attributes.getDimension(R.styleable.CustomToastView_toastRadius, defaultCornerRadius);
            // The default 0 equals Toast.LENGTH_SHORT.
            this.duration = this.attributes.getInt(R.styleable.CustomToastView_toastLength, 0);
            // Style values 1 and 2 map to CENTER and TOP; any other value passes through unchanged.
            this.gravity = this.attributes.getInt(R.styleable.CustomToastView_toastGravity, Gravity.BOTTOM);
            if (this.gravity == 1) {
                this.gravity = Gravity.CENTER;
            } else if (this.gravity == 2) {
                this.gravity = Gravity.TOP;
            }
            // Stroke is taken only when both colour and width are given; otherwise strokeWidth
            // stays 0 and no stroke is drawn below.
            if (this.attributes.hasValue(R.styleable.CustomToastView_toastStrokeColor) && this.attributes.hasValue(R.styleable.CustomToastView_toastStrokeWidth)) {
                this.strokeWidth = (int) this.attributes.getDimension(R.styleable.CustomToastView_toastStrokeWidth, 0.0f);
                this.strokeColor = this.attributes.getColor(R.styleable.CustomToastView_toastStrokeColor, 0);
            }
        }
        // mutate() keeps these changes from reaching other users of the same background drawable;
        // the cast needs the layout background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) this.container.getBackground().mutate();
        // Default alpha first; a full background replaces it further down.
        gradientDrawable.setAlpha(getResources().getInteger(R.integer.defaultBackgroundAlpha));
        if (this.strokeWidth > 0) {
            gradientDrawable.setStroke(this.strokeWidth, this.strokeColor);
        }
        if (this.cornerRadius > -1) {
            gradientDrawable.setCornerRadius(this.cornerRadius);
        }
        // A colour of 0 counts as unset and leaves the layout's own fill.
        if (this.backgroundColor != 0) {
            gradientDrawable.setColor(this.backgroundColor);
        }
        if (this.fullBackground) {
            gradientDrawable.setAlpha(getResources().getInteger(R.integer.fullBackgroundAlpha));
        }
        this.container.setBackground(gradientDrawable);
        if (this.styleResId != 0) {
            // Falls back to the text view's current colour, so the layout colour stays when the
            // style has none.
            this.textColor = this.attributes.getColor(R.styleable.CustomToastView_toastTextColor, this.messageView.getCurrentTextColor());
            this.bold = this.attributes.getBoolean(R.styleable.CustomToastView_toastTextBold, false);
            this.textSize = this.attributes.getDimension(R.styleable.CustomToastView_toastTextSize, 0.0f);
            this.fontResId = this.attributes.getResourceId(R.styleable.CustomToastView_toastFont, 0);
            // getDimension already returns pixels, so a style size uses px units; for example,
            // 14sp at density 2.0 arrives as 28 and is applied as 28 px.
            this.textSizeInPx = this.textSize > 0.0f;
        }
        this.messageView.setText(this.message);
        if (this.textColor != 0) {
            this.messageView.setTextColor(this.textColor);
        }
        if (this.textSize > 0.0f) {
            this.messageView.setTextSize(this.textSizeInPx ? TypedValue.COMPLEX_UNIT_PX : TypedValue.COMPLEX_UNIT_SP, this.textSize);
        }
        if (this.fontResId > 0) {
            Context fontContext = getContext();
            // A restricted context skips loading the font, and the null typeface with a style
            // gives the default family.
            this.messageView.setTypeface(fontContext.isRestricted() ? null
                    : ResourcesCompat.getFont(fontContext, this.fontResId),
                    this.bold ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Without a custom font, bold is applied on top of the existing typeface.
        if (this.bold && this.fontResId == 0) {
            TextView textView = this.messageView;
            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        }
        if (this.styleResId != 0) {
            this.leftIconRes = this.attributes.getResourceId(R.styleable.CustomToastView_toastIconStart, 0);
            this.rightIconRes = this.attributes.getResourceId(R.styleable.CustomToastView_toastIconEnd, 0);
        }
        int verticalPadding = (int) getResources().getDimension(R.dimen.toast_vertical_padding);
        int iconSidePadding = (int) getResources().getDimension(R.dimen.toast_horizontal_padding_icon_side);
        int emptySidePadding = (int) getResources().getDimension(R.dimen.toast_horizontal_padding_empty_side);
        int iconSize = (int) getResources().getDimension(R.dimen.icon_size);
        // The start, end and both-icon blocks run in order, each replacing the drawables and
        // padding set before it. With both icons, the end block first replaces the start icon, and
        // then the last block sets both with icon-side padding on each edge.
        if (this.leftIconRes != 0) {
            Drawable startIcon = AppCompatResources.getDrawable(getContext(), this.leftIconRes);
            if (startIcon != null) {
                startIcon.setBounds(0, 0, iconSize, iconSize);
                this.messageView.setCompoundDrawablesRelative(startIcon, null, null, null);
                // Right-to-left: the wider icon-side padding moves to the right edge so it stays
                // beside the start drawable.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    this.container.setPadding(emptySidePadding, verticalPadding, iconSidePadding, verticalPadding);
                } else {
                    this.container.setPadding(iconSidePadding, verticalPadding, emptySidePadding, verticalPadding);
                }
            }
        }
        if (this.rightIconRes != 0) {
            Drawable endIcon = AppCompatResources.getDrawable(getContext(), this.rightIconRes);
            if (endIcon != null) {
                endIcon.setBounds(0, 0, iconSize, iconSize);
                this.messageView.setCompoundDrawablesRelative(null, null, endIcon, null);
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    // Mirrors the start-icon case, so the wider padding stays on the icon's side
                    // in right-to-left layouts.
                    this.container.setPadding(iconSidePadding, verticalPadding, emptySidePadding, verticalPadding);
                } else {
                    this.container.setPadding(emptySidePadding, verticalPadding, iconSidePadding, verticalPadding);
                }
            }
        }
        if (this.leftIconRes != 0 && this.rightIconRes != 0) {
            Drawable startIcon = AppCompatResources.getDrawable(getContext(), this.leftIconRes);
            Drawable endIcon = AppCompatResources.getDrawable(getContext(), this.rightIconRes);
            if (!(startIcon == null || endIcon == null)) {
                startIcon.setBounds(0, 0, iconSize, iconSize);
                endIcon.setBounds(0, 0, iconSize, iconSize);
                // Unlike the relative calls above, this places the icons by absolute left and
                // right.
                this.messageView.setCompoundDrawables(startIcon, null, endIcon, null);
                this.container.setPadding(iconSidePadding, verticalPadding, iconSidePadding, verticalPadding);
            }
        }
        TypedArray typedArray = this.attributes;
        if (typedArray != null) {
            // Every attribute read is done by this point; reading after recycle is not allowed.
            typedArray.recycle();
        }
        this.toast = new Toast(getContext());
        // Keeps the toast's default y offset except when centred, where 0 puts it at the exact
        // centre.
        this.toast.setGravity(this.gravity, 0, this.gravity == Gravity.CENTER ? 0 : this.toast.getYOffset());
        // Any duration other than LENGTH_LONG becomes LENGTH_SHORT.
        this.toast.setDuration(this.duration != Toast.LENGTH_LONG ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        this.toast.setView(this.container);
        this.toast.show();
    }

    public static void showToast(final Context context, final String message) {
        final CustomToastView toast = new CustomToastView(context);
        // Only the message is set, so styleResId stays 0 and show() reads no style attributes.
        toast.message = message;
        toast.show();
    }

    public static void showToast(final Context context, final int message) {
        // Resolves the string resource, then delegates to the String overload.
        showToast(context, context.getString(message));
    }
}
