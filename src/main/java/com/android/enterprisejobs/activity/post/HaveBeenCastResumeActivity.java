/*
 * Shows a pull-to-refresh list of ResumeListItem entries for one post id. initView reads the id
 * from the launching intent, closes with a toast when it is missing, and otherwise wires the back
 * icon and list and makes a first load with a loading dialog. loadResumes queues a Volley request
 * through the base activity's store, and the reply goes to ResumeListHandler tagged with request
 * code 1.
 */
package com.android.enterprisejobs.activity.post;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.ResumeAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.ResumeListItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class HaveBeenCastResumeActivity extends BaseActivity {

	final static String logTag = PostDetailsActivity.class.getName();

	private final int loadRequestCode = 1;

	private ImageView backView;
	private TextView titleText;

	PullToRefreshListView listView;
	ArrayList<ResumeListItem> resumeList;
	ResumeAdapter adapter;

	private String postId;
	private String userId;

	View.OnClickListener clickListener = new HaveBeenCastResumeClickListener(
			this);

	private Handler responseHandler = new ResumeListHandler(this);

	/**
	 * showLoading 1 shows the loading dialog first; any other value loads quietly. For uid 7 and
	 * post 42 the query after ApiConfig.apiUrl is act=apply_jobs&uid=7&id=42.
	 */
	void loadResumes(int showLoading) {
		if (showLoading == 1) {
			LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
		}

		String url = ApiConfig.apiUrl + "act=apply_jobs&uid=" + userId + "&id="
				+ postId;
		LogUtils.info(logTag, "url=" + url);
		StringRequest req = this.store.createRequest(url, responseHandler, loadRequestCode);
		// Volley's DefaultRetryPolicy: 15000 ms first timeout, up to 2 retries, backoff multiplier
		// 2, so the second try waits 15000 + 15000 × 2 = 45000 ms.
		req.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2.0F));
		this.store.getRequestQueue().add(req);
	}

	@Override
	public void initView() {

		setContentView(R.layout.activity_have_been_cast_resume);

		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// A bundle without "id" yields an empty string, and no bundle leaves postId null; the
			// check below rejects both.
			postId = bundle.getString("id", "");
		}

		if (postId == null || "".equals(postId)) {
			Toast.makeText(this, "数据错误", Toast.LENGTH_SHORT).show();
			// finish only schedules the close, so the else branch is what keeps views unset and no
			// load started for a bad id.
			finish();
		} else {

			userId = userManager.getUid();
			LogUtils.info(logTag, "post_id=" + postId + " uid=" + userId);

			titleText = (TextView) findViewById(R.id.title_text);
			titleText.setText("已投简历");
			backView = (ImageView) findViewById(R.id.back_view);
			backView.setOnClickListener(clickListener);
			backView.setVisibility(View.VISIBLE);

			listView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_listview);
			listView.setOnRefreshListener(new ResumeRefreshListener(this));
			ListView listItem = listView.getRefreshableView();
			resumeList = new ArrayList<ResumeListItem>();
			// The adapter is built with the post id and the same resumeList instance this activity
			// keeps in its field.
			adapter = new ResumeAdapter(this, postId, resumeList);
			listItem.setAdapter(adapter);
			loadResumes(1);
		}
	}
}
