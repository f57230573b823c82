/*
 * Poster images are shown as ViewPager pages, one ImageView per poster, with ImageLoader filling
 * each view from the poster's url. The posters list is shared by the adapter, the auto scroll step
 * and the dot drawing, so a new list only shows after notifyDataChanged, which setDatasource calls
 * for you. Auto scroll is a Runnable that posts itself again after each turn. Page changes and
 * data changes both invalidate the view so dispatchDraw can redraw the dots over the pager.
 */
package com.belnevia.widget.poster;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnevia.szjsxy.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster carousel: pages of poster images with a row of dots over the bottom edge. While auto
 * scroll runs it turns to the next page every few seconds, wrapping after the last one. A tap on a
 * page hands its poster to the OnItemClickListener.
 */
public class PosterView<T extends Poster> extends FrameLayout {
    /**
     * Milliseconds, as postDelayed takes them: the wait before the first turn after
     * startAutoScroll and between later turns.
     */
    private static final long SCROLL_DELAY = 4000;

    private final ViewPager pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setDatasource stores the caller's list as given, so later edits to that list show only after
     * notifyDataChanged.
     */
    private List<T> posters = new ArrayList<T>();
    private OnItemClickListener listener;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return posters.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
            // so a new poster list never leaves old images on screen.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Held in a final so each page's click listener reports the poster that page was built
            // for.
            final T poster = posters.get(position);
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The default banner is the background, so it shows until ImageLoader sets the image
            // drawn over it.
            image.setBackgroundResource(R.drawable.home_benner_default);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, poster);
                    }
                }
            });
            // The page must be in the container before it is returned, and the returned view is
            // the key isViewFromObject compares against.
            container.addView(image);
            ImageLoader.getInstance().displayImage(poster.getUrl(), image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            // With 0 or 1 poster the step does not post itself again, so the chain stops until
            // startAutoScroll is called. With 3 posters on page 2: (2 + 1) % 3 = 0, so it wraps to
            // the first page.
            if (posters.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % posters.size());
                postDelayed(this, SCROLL_DELAY);
            }
        }
    };

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Redraws so the highlighted dot follows the new page.
                invalidate();
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    /**
     * Shows these posters from the first one and starts auto scroll.
     */
    public void setDatasource(List<T> posters) {
        // A null list becomes an empty one, so getCount, the scroll step and dispatchDraw never
        // meet null.
        this.posters = posters != null ? posters : new ArrayList<T>();
        notifyDataChanged();
        // false jumps straight to the first page with no scroll animation.
        pager.setCurrentItem(0, false);
        startAutoScroll();
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
        invalidate();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void startAutoScroll() {
        // Removes any pending step first, so repeated calls keep one chain and the wait starts
        // over at the full delay.
        removeCallbacks(scrollStep);
        postDelayed(scrollStep, SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        removeCallbacks(scrollStep);
    }

    /**
     * Goes back to the first poster and starts auto scroll again from there.
     */
    public void resetAutoScroll() {
        if (!posters.isEmpty()) {
            pager.setCurrentItem(0, false);
        }
        startAutoScroll();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = posters.size();
        // No dots for zero or one poster.
        if (count < 2) {
            return;
        }
        // Radius is 3 dp and dot centres are 4 radii apart. At density 2 with 5 posters on a 720
        // px wide view: radius 6 px, gap 24 px, x = (720 - 96) / 2 = 312, so the centres run from
        // 312 to 408 px, centred in the row, 24 px above the bottom.
        float radius = 3 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        float x = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() - radius * 4;
        for (int i = 0; i < count; i++) {
            // The current page's dot is opaque white and the others are white at alpha 0x80, about
            // half opacity.
            dotPaint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(x + gap * i, y, radius, dotPaint);
        }
    }

    public interface OnItemClickListener {
        /**
         * item is the tapped Poster.
         */
        void onItemClick(View view, Object item);
    }
}
