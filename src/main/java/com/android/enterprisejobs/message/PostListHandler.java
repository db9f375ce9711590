/*
 * Handles network replies for the posts list on the main thread. It first stops the loading dialog
 * and the pull-to-refresh spinner, then, only if the fragment is still attached, acts on msg.what:
 * 1 is a success whose JSON is parsed with Gson, -1 is a failed request. For a success, arg1
 * chooses between replacing the adapter's posts (1) and appending a next page (2). The owner's
 * pageIndex is stepped back whenever a next-page load yields nothing or fails, so the next pull-up
 * asks for the same page again.
 */
package com.android.enterprisejobs.message;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.PostListItem;
import com.android.enterprisejobs.model.PostListResult;
import com.google.gson.Gson;

import java.util.ArrayList;

class PostListHandler extends Handler {

	final PostListFragment owner;

	PostListHandler(PostListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		LoadingDialogManager.getInstance().dismissLoading();
		if (owner.listView != null) {
			owner.listView.onRefreshComplete();
		}
		// A reply that comes after the fragment has left its activity has no screen to show on.
		if (owner.getActivity() == null) {
			return;
		}
		int code = msg.what;
		if (code == 1) { // request success
			String json = (String) msg.obj;
			int loadType = msg.arg1;
			LogUtils.info("datanetwork", "====>" + json);
			Gson gson = new Gson();
			if (loadType == 1) {
				PostListResult result = gson.fromJson(json, new PostListResultType(this).getType());
				if (result.getRes() == 1) {
					ArrayList<PostListItem> items = result.getInfo();
					LogUtils.info(PostListFragment.TAG, "count=" + items.size());
					if (owner.adapter != null) {
						owner.adapter.setPosts(items);
					}
					// An empty first page shows the empty-page layout in place of the list.
					if (items.size() <= 0) {
						owner.emptyPageLayout.setVisibility(View.VISIBLE);
					} else {
						owner.emptyPageLayout.setVisibility(View.GONE);
					}
				} else {
					Toast.makeText(owner.getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
				}
			} else if (loadType == 2) {
				PostListResult result = gson.fromJson(json, new PostListMoreResultType(this).getType());
				if (result.getRes() == 1) {
					owner.emptyPageLayout.setVisibility(View.GONE);

					ArrayList<PostListItem> items = result.getInfo();
					LogUtils.info(PostListFragment.TAG, "count=" + items.size());
					if (items.size() <= 0) {
						// The page was already advanced before the request; stepping back keeps
						// pageIndex on the last page that had data.
						owner.pageIndex--;
						Toast.makeText(owner.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
					} else {
						if (owner.adapter != null) {
							owner.adapter.appendPosts(items);
						}
					}
				} else {
					Toast.makeText(owner.getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
					owner.pageIndex--;
				}
			}
		} else if (code == -1) { // request fail
			Toast.makeText(owner.getActivity(), "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
			// Page 1 is the floor, so a failed first load leaves pageIndex at 1.
			if (owner.pageIndex != 1) {
				owner.pageIndex--;
			}
		}
	}
}
