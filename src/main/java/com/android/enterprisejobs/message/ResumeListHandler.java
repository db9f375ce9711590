/*
 * Routes network replies for ResumeListFragment on the main thread. msg.what tells success (1)
 * from failure (-1), and msg.arg1 carries the data code the request was sent with: 1 replaces the
 * resumes, 2 appends a page, 0 refills the job filter list. Success replies are parsed with Gson,
 * and only a res of 1 is used; otherwise a toast is shown. It writes straight into the fragment's
 * fields, including rolling back pageNumber when a paged load gives nothing.
 */
package com.android.enterprisejobs.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.PostListItem;
import com.android.enterprisejobs.model.PostListResult;
import com.android.enterprisejobs.model.ResumeListItem;
import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.Gson;

import java.util.ArrayList;

class ResumeListHandler extends Handler{

    final ResumeListFragment fragment;

    ResumeListHandler(ResumeListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Dialog and spinner stop before the attachment check, so they stop even when the reply is
        // dropped.
        LoadingDialogManager.getInstance().dismissLoading();
        if (fragment.resumeListView != null) {
            fragment.resumeListView.onRefreshComplete();
        }
        // A reply that comes after the fragment has left its activity has no screen to show on.
        if (fragment.getActivity() == null) {
            return;
        }
        int code = msg.what;
        if (code == 1) { //请求成功执行
            String json = (String) msg.obj;
            int dataCode = msg.arg1;
            LogUtils.info("datanetwork", "====>" + json);
            Gson gson = new Gson();
            if (dataCode == 1) {
                ResumeListResult result = gson.fromJson(json, new ResumeListResultType(this).getType());
                if (result.getRes() == 1) {
                    ArrayList<ResumeListItem> items = result.getInfo();
                    // A reply with no info array counts as no resumes.
                    LogUtils.info(ResumeListFragment.TAG, "count=" + (items == null ? 0 : items.size()));
                    if (fragment.resumeAdapter != null) {
                        fragment.resumeAdapter.setResumes(items);
                        // The adapter is told which job the rows belong to along with the rows.
                        fragment.resumeAdapter.setPostId(fragment.selectedJobId);
                    }
                    if(items != null && items.size() > 0){
                        fragment.emptyPageLayout.setVisibility(View.GONE);
                    }else {
                        fragment.emptyPageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                }
            } else if (dataCode == 2) {
                ResumeListResult result = gson.fromJson(json, new ResumeListMoreType(this).getType());
                if (result.getRes() == 1) {
                    ArrayList<ResumeListItem> items = result.getInfo();
                    LogUtils.info(ResumeListFragment.TAG, "count=" + (items == null ? 0 : items.size()));
                    if (items == null || items.size() <= 0) {
                        // pageNumber was raised by the pull-up; lowering it keeps it on the last
                        // page with data, so the next pull-up asks for the same page again.
                        fragment.pageNumber--;
                        Toast.makeText(fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
                    } else {
                        if (fragment.resumeAdapter != null) {
                            fragment.resumeAdapter.appendResumes(items);
                        }
                    }
                } else {
                    Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败", Toast.LENGTH_SHORT).show();
                    fragment.pageNumber--;
                }
            }else if(dataCode == 0){
                PostListResult result = gson.fromJson(json, new PostListType(this).getType());
                if (result.getRes() == 1) {
                    ArrayList<PostListItem> items = result.getInfo();
                    LogUtils.info(ResumeListFragment.TAG, "PostListItem count=" + items.size());

                    if(fragment.postItems == null){
                        fragment.postItems = new ArrayList<>();
                    }else {
                        // Clearing in place keeps the list object the popup adapter was built on.
                        fragment.postItems.clear();
                    }
                    // A 全部 entry with id "0" always goes first, so picking it requests matches for
                    // all jobs, as the initial load does.
                    PostListItem item = new PostListItem() ;
                    item.setId("0");
                    item.setJobsName("全部");
                    fragment.postItems.add(item);
                    fragment.postItems.addAll(items);
                    // A popup built before this reply shows the refilled list.
                    if (fragment.filterListView != null) {
                        ((BaseAdapter) fragment.filterListView.getAdapter()).notifyDataSetChanged();
                        fragment.adjustListViewHeight(fragment.filterListView);
                    }
                }
            }
        } else if (code == -1) { //请求失败执行
            Toast.makeText(fragment.getActivity().getApplicationContext(), "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
            // Only resume requests page: a failed job-list request (arg1 0) or first page leaves
            // pageNumber alone, while a failed page 3 drops back to 2.
            if(msg.arg1 != 0 && fragment.pageNumber != 1) {
                fragment.pageNumber--;
            }
        }
    }
}
