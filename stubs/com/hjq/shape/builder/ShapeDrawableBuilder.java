// Stand-in for ShapeView's drawable builder (com.hjq.shape, not served): the members the app calls.
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeDrawableBuilder {
    private final View view;
    private int[] colors;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /** A solid colour, or a gradient from the first colour to the second. */
    public ShapeDrawableBuilder setSolidColor(int start, int end) {
        colors = new int[] {start, end};
        return this;
    }

    /** Sets the built background on the view. */
    public void create() {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        view.setBackground(drawable);
    }
}
