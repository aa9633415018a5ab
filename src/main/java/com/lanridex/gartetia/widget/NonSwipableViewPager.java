package com.lanridex.gartetia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * While canSwipe is false the overrides return false, so the pager's own touch and key paging
 * never run.
 */
public class NonSwipableViewPager extends ViewPager {

	public boolean canSwipe = false;

	public NonSwipableViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCanSwipe(boolean canSwipe) {
		this.canSwipe = canSwipe;
	}

	@Override
	public boolean executeKeyEvent(KeyEvent event) {
		return canSwipe && super.executeKeyEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return canSwipe && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While false, touches are not intercepted, so child views still receive them.
		return canSwipe && super.onInterceptTouchEvent(event);
	}
}
