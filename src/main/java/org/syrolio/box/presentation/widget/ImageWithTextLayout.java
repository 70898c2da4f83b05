/*
 * A tile view that inflates its own child layout and fills its text and image from XML attributes;
 * click listeners set on it are forwarded to an inner click area.
 */
package org.syrolio.box.presentation.widget;

import org.syrolio.box.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AttrIds;

import kotlin.jvm.internal.Intrinsics;

public final class ImageWithTextLayout extends ConstraintLayout {

    public ImageWithTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the children, so the findViewById lookups below
        // can find them.
        View.inflate(context, R.layout.layout_image_with_text, this);
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.themeAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "obtainStyledAttributes(...)");
        // Index 1 of the attribute set gives the text and index 0 gives the drawable; both are
        // read before recycle, which returns the TypedArray to its pool.
        String text = attributes.getString(1);
        Drawable drawable = attributes.getDrawable(0);
        attributes.recycle();

        // An absent child view is skipped, while an unset attribute passes null and so clears the
        // text or image.
        TextView textView = (TextView)findViewById(R.id.tileTextView);
        if (textView != null) {
            textView.setText(text);
        }

        ImageView imageView = (ImageView)findViewById(R.id.tileImageView);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * The listener goes to the inner click area rather than to this layout, and it is dropped when
     * that view is absent.
     */
    public final void setOnClickedListener(OnClickListener onClickListener) {
        View clickArea = findViewById(R.id.tileClickArea);
        if (clickArea != null) {
            clickArea.setOnClickListener(onClickListener);
        }
    }
}
