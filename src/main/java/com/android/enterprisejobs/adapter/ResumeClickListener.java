/*
 * Opens the resume details screen for the resume at a fixed position, passing the resume id and
 * the adapter's post id as string extras and logging both.
 */
package com.android.enterprisejobs.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.activity.resume.ResumeDetailsActivity;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.ResumeListItem;

class ResumeClickListener implements View.OnClickListener {
    final ResumeAdapter adapter;
    final int position;
    ResumeClickListener(ResumeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        // Read at click time from the adapter's current list, so a list swapped in by setResumes
        // is the one used.
        ResumeListItem resume = adapter.resumes.get(position);
        Intent intent = new Intent(adapter.context, ResumeDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + resume.getId());
        // String concatenation turns a null post id into the text "null" rather than leaving the
        // extra out.
        bundle.putString("post_id", "" + adapter.postId);
        LogUtils.info(ResumeAdapter.TAG, "id=" + resume.getId() + " post_id" + adapter.postId);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
