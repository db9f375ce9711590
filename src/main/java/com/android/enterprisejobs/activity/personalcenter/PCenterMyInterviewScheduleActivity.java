/*
 * Shows the signed-in user's interview schedule in a pull-to-refresh list. initView reads the user
 * id from the user manager, wires the back arrow and the list, then makes the first load with the
 * loading dialog on. loadSchedule builds an interview_resume URL carrying that id and queues a
 * string request on the store's request queue, tagged 1 and bound to the activity's handler. The
 * click, refresh and handler helpers are each built with this activity.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.InterviewScheduleAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.model.InterviewScheduleData;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 个人中心-我的面试日程
 */
public class PCenterMyInterviewScheduleActivity extends BaseActivity {
	
	private TextView titleText;
	private ImageView backView;
	
	/**刷新列表控件*/
	PullToRefreshListView refreshListView;
	/**列表控件*/
	private ListView listView;
	
	/**列表数据*/ 
	ArrayList<InterviewScheduleData> scheduleList = new ArrayList<InterviewScheduleData> ();
	/**列表适配器*/ 
	InterviewScheduleAdapter adapter;
	
	/**用户ID*/
	private String uid;
	
	/**
	 * Built at field initialisation with this activity, so the listener already exists when
	 * initView attaches it to the back arrow.
	 */
	View.OnClickListener clickListener = new InterviewScheduleClickListener(this);
	private final int defaultPage = 1;
	private Handler handler = new InterviewScheduleHandler(this);
	
	/**
	 * 加载数据
	 * 
	 * @param loading 是否显示“加载中...”窗口
	 * @param page 页码
	 */
	final void loadSchedule(int loading, int page) {
		// Only the value 1 shows the dialog; any other value loads without it, and initView passes
		// 1.
		if (loading == 1) {
			LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
		}
		
		StringBuilder buffer = new StringBuilder();
		buffer.append(ApiConfig.apiUrl);
		buffer.append("act=interview_resume");
		buffer.append("&uid=");
		// uid is set in initView; if the user manager gave null, StringBuilder appends the text
		// "null" here.
		buffer.append(uid);
		String url = buffer.toString();
		
		StringRequest request = this.store.createRequest(url, this.handler, 1);
		// Volley retry policy: 15000 ms first timeout, up to 2 retries, each timeout growing by
		// itself times 2, so attempts wait 15000, 45000 and 135000 ms.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 2, 2);
		request.setRetryPolicy(policy);
		this.store.getRequestQueue().add(request);
	}
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		// Read before the layout is built so the load at the end of this method already has the
		// id.
		this.uid = this.userManager.getUid();
		
		this.setContentView(R.layout.activity_pcenter_my_interview_schedule);
		
		this.titleText = ((TextView) this.findViewById(R.id.title_text));
		this.titleText.setText("我的面试日程");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
		
		this.refreshListView = ((PullToRefreshListView) this.findViewById(R.id.pull_to_refresh_listview));
		this.refreshListView.setOnRefreshListener(new InterviewScheduleRefreshListener(this));
		
		this.listView = this.refreshListView.getRefreshableView();
		this.listView.setDivider(null);
		this.listView.setVerticalScrollBarEnabled(false);
		this.listView.setHorizontalScrollBarEnabled(false);
		
		this.adapter = new InterviewScheduleAdapter(this, this.scheduleList);
		this.listView.setAdapter(this.adapter);
		
		this.loadSchedule(1, defaultPage);
	}
	
}
