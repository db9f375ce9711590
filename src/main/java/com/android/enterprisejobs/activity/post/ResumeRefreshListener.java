package com.android.enterprisejobs.activity.post;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.g;
import com.handmark.pulltorefresh.library.o;

/**
 * Pull-down reloads resumes from 0; pull-up only ends the refresh.
 */
class ResumeRefreshListener implements o<ListView> {

	final HaveBeenCastResumeActivity activity;

	ResumeRefreshListener(HaveBeenCastResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(g<ListView> refreshView) {
		activity.loadResumes(0);
	}

	@Override
	public void b(g<ListView> refreshView) {
		activity.listView.j();
	}

}
