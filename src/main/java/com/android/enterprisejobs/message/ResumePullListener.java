/*
 * Turns pull gestures on the resume list into matched-resume requests for the selected job,
 * without the loading dialog.
 */
package com.android.enterprisejobs.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ResumePullListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    final ResumeListFragment fragment;

    ResumePullListener(ResumeListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // Pull-down restarts at page 1 with data code 1, replacing the list.
        fragment.pageNumber = 1;
        fragment.loadMatchedResumes(fragment.selectedJobId, "20", fragment.pageNumber, 0, 1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
        // Pull-up advances the page before asking with code 2; the handler steps it back if that
        // page is empty or fails.
        fragment.pageNumber++;
        fragment.loadMatchedResumes(fragment.selectedJobId, "20", fragment.pageNumber, 0, 2);
    }
}
