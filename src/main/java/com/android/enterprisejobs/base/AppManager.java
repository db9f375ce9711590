package com.android.enterprisejobs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, so they can all be finished at once (log out, password change).
 */
public class AppManager {
	private static final AppManager instance = new AppManager();
	/**
	 * Duplicates are kept: an activity added twice needs two removeActivity calls to leave the
	 * list.
	 */
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getInstance() {
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public void finishAllActivity() {
		// Iterates a copy so a removeActivity call during the loop cannot break the iteration;
		// clear runs afterwards regardless.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		activities.clear();
	}
}
