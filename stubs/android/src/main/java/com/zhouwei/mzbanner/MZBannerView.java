// Stand-in for MZBanner (com.zhouwei.mzbanner.MZBannerView): a paging banner. It holds a ViewPager
// with one page per item; each page comes from a new holder of the creator (createView, then
// onBind with the item). A tap on a page is reported with its position. After start() the pages
// turn by themselves every few seconds (back to the first after the last) until pause().
package com.zhouwei.mzbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MZBannerView<T> extends FrameLayout {
    /** How long each page shows while turning by itself, in ms. */
    private static final long TURN_DELAY_MS = 3000;

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::turnPage;
    private List<T> items = new ArrayList<>();
    private MZHolderCreator<?> creator;
    private BannerPageClickListener clickListener;
    private boolean turning;

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        clickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    /** Shows one page per item, made by creator; starts again at the first page. */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        this.items = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        this.creator = creator;
        pager.setAdapter(new Pages());
        if (turning) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, TURN_DELAY_MS);
        }
    }

    /** Turns the pages by themselves from now on. */
    public void start() {
        turning = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_DELAY_MS);
    }

    public void pause() {
        turning = false;
        handler.removeCallbacks(turn);
    }

    private void turnPage() {
        if (!turning) {
            return;
        }
        int count = items.size();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        handler.postDelayed(turn, TURN_DELAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, TURN_DELAY_MS);
        }
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return creator == null ? 0 : items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            MZViewHolder<T> holder = (MZViewHolder<T>) creator.createViewHolder();
            View page = holder.createView(container.getContext());
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            holder.onBind(container.getContext(), position, items.get(position));
            page.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onPageClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
