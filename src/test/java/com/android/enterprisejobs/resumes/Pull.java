package com.android.enterprisejobs.resumes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.time.Duration;

/** Pulls a list as a finger does: scrolled to its top, down dy pixels; to its bottom, up (dy < 0). */
final class Pull {
	static void pull(View view, float dy) {
		ListView list = ((PullToRefreshListView) view).getRefreshableView();
		list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
		view.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 200 + dy, 0));
	}
}
