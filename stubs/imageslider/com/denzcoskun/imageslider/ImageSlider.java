/*
 * Stand-in for com.denzcoskun:ImageSlideshow, which no registry here serves: a small replacement
 * written from the app's calls (see README, "Stand-ins"). It shows one slide at a time and moves
 * to the next every given number of milliseconds while it is on screen.
 */
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView imageView;
    private final List<SlideModel> slides = new ArrayList<>();
    private int current;
    private long period;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, period);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides.clear();
        slides.addAll(imageList);
        show(0);
    }

    public void startSliding(long changeablePeriod) {
        period = changeablePeriod;
        removeCallbacks(next);
        postDelayed(next, period);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (period > 0) startSliding(period);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void show(int index) {
        if (slides.isEmpty()) return;
        current = index % slides.size();
        SlideModel slide = slides.get(current);
        imageView.setScaleType(slide.scaleType.scaleType);
        imageView.setImageResource(slide.imagePath);
    }
}
