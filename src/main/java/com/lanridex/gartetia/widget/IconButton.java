/*
 * Builds a round, tinted icon button with a caption below it, inflating layout_icon_button into a
 * vertical, centred layout with a borderless selectable background. The constructor reads the
 * styled attributes once and sizes the card and icon from them. After that, only the icon image
 * and the caption can be changed, through the public setters.
 */
package com.lanridex.gartetia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.gartetia.StyleableAttrs;
import app.binding.UiUtils;

import com.google.android.material.card.MaterialCardView;
import com.lanridex.gartetia.R;

import androidx.core.content.ContextCompat;

public class IconButton extends LinearLayout {
    public MaterialCardView cardView;
    public ImageView iconView;
    public TextView textView;

    public IconButton(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.layout_icon_button, this);
        setOrientation(LinearLayout.VERTICAL);
        int padding = (int) getContext().getResources().getDimension(R.dimen.spacing_medium);
        setPadding(0, padding, 0, padding);
        setGravity(Gravity.CENTER);
        setClickable(true);

        // Resolves the theme attribute to its drawable resource id first, because setBackground
        // needs the drawable and not the attribute.
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
        setBackground(ContextCompat.getDrawable(getContext(), outValue.resourceId));

        iconView = findViewById(R.id.iv_icon);
        cardView = findViewById(R.id.card_view);
        textView = findViewById(R.id.tv);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.attrIdsSet6);
        try {
            // The text is set whether or not the attribute exists, so a missing attribute passes
            // null and leaves the caption empty.
            setText(typedArray.getString(5));

            if (typedArray.hasValue(2))
                setIcon(typedArray.getResourceId(2, -1));

            // Falls back to a 2dp elevation, converted to pixels, when the attribute is missing.
            setCardElevation(typedArray.getDimensionPixelSize(1, UiUtils.dpToPx(getContext(), 2)));

            int bgColor = typedArray.getColor(0, ContextCompat.getColor(getContext(), R.color.grey_10));
            int iconColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.grey_80));
            cardView.setCardBackgroundColor(ColorStateList.valueOf(bgColor));
            // SRC_IN replaces the icon's own colours with iconColor and keeps the shape given by
            // the drawable's alpha.
            iconView.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));

            int cardSize = typedArray.getDimensionPixelSize(3, UiUtils.dpToPx(getContext(), 50));
            // A corner radius of half the card size turns the square card into a circle; with the
            // 50dp default, the radius is 25dp.
            int radius = (int) (cardSize * 0.5);
            cardView.setRadius(radius);
            ViewGroup.LayoutParams cardLP = cardView.getLayoutParams();
            cardLP.width = cardSize;
            cardLP.height = cardSize;
            cardView.setLayoutParams(cardLP);

            // The icon is sized to the radius, which is half the card's side, so the default 50dp
            // card holds a 25dp icon.
            ViewGroup.LayoutParams iconLP = iconView.getLayoutParams();
            iconLP.width = radius;
            iconLP.height = radius;
            iconView.setLayoutParams(iconLP);

        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Takes the pixel value that the constructor read with getDimensionPixelSize, so callers must
     * pass pixels and not dp.
     */
    private void setCardElevation(float elevation) {
        cardView.setCardElevation(elevation);
    }

    public void setIcon(@DrawableRes int resId) {
        iconView.setImageResource(resId);
    }

    public void setIcon(@Nullable Drawable icon) {
        iconView.setImageDrawable(icon);
    }

    public void setText(@Nullable CharSequence text) {
        textView.setText(text);
    }
}
