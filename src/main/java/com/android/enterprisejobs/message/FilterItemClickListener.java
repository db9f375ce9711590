/*
 * Applies a job picked in the filter popup: back to page 1, remember the job id, reload matched
 * resumes as a replacing load, close the popup, retitle the header.
 */
package com.android.enterprisejobs.message;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener{

    final ResumeListFragment fragment;

    FilterItemClickListener(ResumeListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.pageNumber = 1;
        // position indexes postItems, the list the popup adapter shows, so position 0 is the 全部
        // entry with id "0".
        fragment.selectedJobId = fragment.postItems.get(position).getId();
        fragment.loadMatchedResumes(fragment.selectedJobId, "20", fragment.pageNumber, 1, 1);
        fragment.dismissFilterPopup();
        fragment.titleText.setText(fragment.postItems.get(position).getJobsName()+"简历");
    }
}
