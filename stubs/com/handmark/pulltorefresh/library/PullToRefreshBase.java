/*
 * Stand-in for the pull-to-refresh library's PullToRefreshBase, which no registry here serves:
 * a small working container around one refreshable view. A pull down while the view is at its
 * top calls onPullDownToRefresh, a pull up while it is at its bottom calls onPullUpToRefresh.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T refreshableView;
	private OnRefreshListener2<T> listener;
	private float downY;
	private boolean refreshing;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** Whether the view shows its first content at the top. */
	protected abstract boolean isReadyForPullDown();

	/** Whether the view shows its last content at the bottom. */
	protected abstract boolean isReadyForPullUp();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	/**
	 * In this stub this only clears the flag. The library's version also ends the shown refreshing
	 * state.
	 */
	public final void onRefreshComplete() {
		refreshing = false;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return pulled(event) != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int direction = pulled(event);
		if (event.getAction() == MotionEvent.ACTION_UP && direction != 0 && listener != null && !refreshing) {
			refreshing = true;
			if (direction > 0) {
				listener.onPullDownToRefresh(this);
			} else {
				listener.onPullUpToRefresh(this);
			}
		}
		return true;
	}

	/** 1 for a pull down at the top, -1 for a pull up at the bottom, else 0. */
	private int pulled(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			return 0;
		}
		float dy = event.getY() - downY;
		int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
		if (dy > slop && isReadyForPullDown()) {
			return 1;
		}
		if (dy < -slop && isReadyForPullUp()) {
			return -1;
		}
		return 0;
	}
}
