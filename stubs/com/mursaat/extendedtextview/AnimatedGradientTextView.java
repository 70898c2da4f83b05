// Stand-in for com.mursaat.extendedtextview.AnimatedGradientTextView (not served by a registry): text painted with a gradient that moves across it.
package com.mursaat.extendedtextview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class AnimatedGradientTextView extends TextView {
    private final Matrix matrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 2f);

    /**
     * This stub passes attrs only to TextView and reads no gradient settings from them, so its
     * colours, three-second period and horizontal sweep are fixed.
     */
    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            Shader shader = getPaint().getShader();
            if (shader != null) {
                matrix.setTranslate(getWidth() * ((float) animation.getAnimatedValue() - 1f), 0f);
                shader.setLocalMatrix(matrix);
                invalidate();
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int color = getCurrentTextColor();
        getPaint().setShader(new LinearGradient(0f, 0f, w, 0f, new int[]{color, 0xFFFFC107, color}, null, Shader.TileMode.MIRROR));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
