/*
 * Opens the resume details screen for the resume at a fixed position. It passes the resume's id,
 * the adapter's post id read at click time, and the resume's district as an address, all as string
 * extras, and logs them.
 */
package com.android.enterprisejobs.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.activity.resume.ResumeDetailsActivity;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.ResumeListItem;

class ResumeMatchClickListener implements View.OnClickListener {
    final ResumeMatchAdapter adapter;
    final int position;

    ResumeMatchClickListener(ResumeMatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ResumeListItem resume = adapter.resumes.get(position);
        Intent intent = new Intent(adapter.context, ResumeDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + resume.getId());
        bundle.putString("post_id", "" + adapter.postId);
        // Concatenation with an empty string stores a null district as the text "null" instead of
        // a null extra.
        bundle.putString("address", "" + resume.getDistrictCn());
        LogUtils.info(ResumeMatchAdapter.TAG, "id=" + resume.getId() + " post_id=" + adapter.postId+" address="+resume.getDistrictCn());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
