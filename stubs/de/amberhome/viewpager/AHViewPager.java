// Stand-in for the B4A view pager library: shows one page of its container at a time, a horizontal swipe
// turns the page, and each page change raises <event>_pagechanged(position) through the looper.
package de.amberhome.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AHViewPager extends ViewWrapper<View> {
    private AHPageContainer container;
    private int current;
    private boolean pagingEnabled;

    public static class PagerView extends FrameLayout {
        AHViewPager pager;
        private float downX;

        public PagerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
            }
            return pager != null && pager.pagingEnabled && e.getAction() == MotionEvent.ACTION_MOVE
                    && Math.abs(e.getX() - downX) > getWidth() / 8f;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                downX = e.getX();
            } else if (e.getAction() == MotionEvent.ACTION_UP && pager != null && pager.pagingEnabled) {
                float dx = e.getX() - downX;
                int next = pager.current + (dx < 0 ? 1 : -1);
                if (Math.abs(dx) > getWidth() / 4f && next >= 0 && next < pager.container.pages.size()) {
                    pager.setCurrentPage(next);
                }
            }
            return true;
        }
    }

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        ((PagerView) getObject()).pager = this;
    }

    public void setPageContainer(AHPageContainer container) {
        this.container = container;
        PagerView view = (PagerView) getObject();
        view.removeAllViews();
        for (View page : container.pages) {
            view.addView(page, new FrameLayout.LayoutParams(-1, -1));
        }
        show();
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public void setCurrentPage(int position) {
        current = position;
        show();
        BA.handler.post(() -> ba.raiseEvent(getObject(), eventName + "_pagechanged", position));
    }

    private void show() {
        for (int i = 0; i < container.pages.size(); i++) {
            container.pages.get(i).setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
    }
}
