/*
 * Stand-in for com.denzcoskun:ImageSlideshow, which no registry here serves: a small replacement
 * written from the app's calls (see README, "Stand-ins").
 */
package com.denzcoskun.imageslider.constants;

import android.widget.ImageView;

/** How a slide's image fills the slider. */
public enum ScaleTypes {
    FIT(ImageView.ScaleType.FIT_XY);

    public final ImageView.ScaleType scaleType;

    ScaleTypes(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
