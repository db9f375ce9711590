/*
 * Shows the user's messages in a pull-to-refresh list, with a popup of three read-state filters
 * and fields for an edit mode. loadMessages builds a message URL from user id, page size, page and
 * read state and queues it to the handler under a caller-chosen tag. initView wires the title bar
 * and list and loads page 1; refresh does the same reload and is reached through the
 * RefreshListener the adapter is given. The filter popup is built on first use and kept for reuse;
 * dismissPopup closes it.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.callback.RefreshListener;
import com.android.enterprisejobs.model.MessageItem;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 系统通知--消息页面
 */
public class SystemNoticeActivity extends BaseActivity implements RefreshListener {
	
	TextView titleText;
	
	private RelativeLayout headLayout;
	private ImageView backView;
	private LinearLayout centerLayout;
	
	TextView rightText;
	TextView leftText;
	LinearLayout editLayout;
	private TextView readDoneText;
	private TextView deleteText;
	
	private TextView allText;
	private TextView readText;
	private TextView unreadText;
	
	/**刷新列表控件*/
	PullToRefreshListView refreshListView;
	/**消息列表*/
	ArrayList<MessageItem> messageList;
	
	/**消息适配器*/
	com.android.enterprisejobs.adapter.MessageAdapter adapter;
	
	/**
	 * Paging and filter state: page goes back to 1 before each first-page load, readState is sent
	 * as the state parameter starting at "0", and editState starts at 0.
	 */
	int page = 1;
	String readState = "0";
	/**编辑状态*/
	int editState = 0;
	
	/**用户ID*/
	String userId;
	
	/**消息状态筛选弹框*/
	private PopupWindow popupWindow;
	
	View.OnClickListener clickListener = new SystemNoticeClickListener(this);
	
	/**
	 * Tags for the two request kinds; only requestRefresh is used inside this class.
	 */
	private final int requestRefresh = 1;
	private final int requestLoadMore = 2;
	private Handler handler = new SystemNoticeHandler(this);
	
	
	/**
	 * 显示消息状态筛选弹框
	 * 
	 * @param view 控件
	 */
	void showPopup(View view) {
		// The popup and its three filter labels are built once, on the first show, and later calls
		// only show it again.
		if (this.popupWindow == null) {
			LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View contentView = inflater.inflate(R.layout.layout_messages_popup, null);
			
			this.allText = ((TextView) contentView.findViewById(R.id.tv_message_all));
			this.readText = (TextView) contentView.findViewById(R.id.tv_message_readed);
			this.unreadText = (TextView) contentView.findViewById(R.id.tv_message_unread);
			
			this.allText.setOnClickListener(this.clickListener);
			this.readText.setOnClickListener(this.clickListener);
			this.unreadText.setOnClickListener(this.clickListener);
			
			// Width 278 and height 415 are pixels, not dp, so the popup's size on screen changes
			// with density.
			this.popupWindow = new PopupWindow(contentView, 278, 415);
		}
		
		this.popupWindow.setFocusable(true);
		this.popupWindow.setOutsideTouchable(true);
		// Older Android versions need a background drawable before an outside touch can dismiss
		// the popup.
		this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		
		WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

		// Centers the popup under the anchor: with width 278 and an anchor 200 wide, offsetX =
		// -139 + 100 = -39, so the popup's middle lines up with the anchor's; integer division
		// floors odd widths.
		int offsetX = - this.popupWindow.getWidth() / 2 + view.getWidth() / 2;
		int offsetY = 30;
		this.popupWindow.showAsDropDown(view, offsetX, offsetY);
	}
	
	/**
	 * 加载消息列表
	 * 
	 * @param uid 用户ID
	 * @param perPage 每页数量
	 * @param page 页码
	 * @param state 阅读状态
	 * @param loadingFlag 是否显示“加载中...”窗口
	 * @param requestType 请求类型
	 */
	final void loadMessages(String uid, int perPage, int page, String state, int loadingFlag, int requestType) {
		// Only the value 1 shows the dialog; both calls in this class pass 1.
		if (loadingFlag == 1) {
			LoadingDialogManager.getInstance().showLoading(this, "加载数据...", true);
		}
		
		StringBuilder builder = new StringBuilder();
		builder.append(ApiConfig.apiUrl);
		builder.append("act=message");
		builder.append("&uid=");
		builder.append(uid);
		builder.append("&perpage=");
		builder.append(perPage);
		builder.append("&page=");
		builder.append(page);
		builder.append("&state=");
		builder.append(state);
		String url = builder.toString();
		LogUtils.info("TAG", "url=" + url);
		
		StringRequest request = this.store.createRequest(url, this.handler, requestType);
		DefaultRetryPolicy policy = new DefaultRetryPolicy(15000, 2, 2);
		request.setRetryPolicy(policy);
		this.store.getRequestQueue().add(request);
	}
	
	/**
	 * 关闭消息状态筛选弹框
	 */
	final void dismissPopup() {
		// Before the first showPopup the window is null and this does nothing.
		if (this.popupWindow != null) {
			this.popupWindow.dismiss();
		}
	}
	
	/**
	 * 初始化视图
	 */
	@Override
	public void initView() {
		this.setContentView(R.layout.fragment_messages);
		
		this.userId = this.userManager.getUid();
		
		this.titleText = (TextView) this.findViewById(R.id.title_text);
		this.titleText.setText("系统通知");
		
		this.backView = ((ImageView) this.findViewById(R.id.back_view));
		this.backView.setOnClickListener(this.clickListener);
		this.backView.setVisibility(View.VISIBLE);
		
		// 标题栏
		this.headLayout = ((RelativeLayout) this.findViewById(R.id.rl_head));
		ImageView downImageView = (ImageView) this.findViewById(R.id.iv_head_icon_down);
		downImageView.setVisibility(View.VISIBLE);
		
		this.centerLayout = ((LinearLayout) this.findViewById(R.id.center_content));
		this.centerLayout.setOnClickListener(this.clickListener);
		
		// Looked up again by the same id; this second setText is the one left showing.
		this.titleText = ((TextView) this.findViewById(R.id.title_text));
		this.titleText.setText("消息");
		
		this.rightText = ((TextView) this.findViewById(R.id.right_text));
		this.rightText.setText("编辑");
		this.rightText.setVisibility(View.VISIBLE);
		
		this.leftText = ((TextView) this.findViewById(R.id.left_text));
		this.leftText.setText("全选");
		
		this.editLayout = ((LinearLayout) this.findViewById(R.id.ll_edit_opr));
		this.readDoneText = ((TextView) this.findViewById(R.id.read_status_done));
		this.deleteText = ((TextView) this.findViewById(R.id.read_statu_del));
		
		this.titleText.setOnClickListener(this.clickListener);
		this.leftText.setOnClickListener(this.clickListener);
		this.rightText.setOnClickListener(this.clickListener);
		this.deleteText.setOnClickListener(this.clickListener);
		this.readDoneText.setOnClickListener(this.clickListener);
		
		this.refreshListView = ((PullToRefreshListView) this.findViewById(R.id.pull_to_refresh_listview));
		this.refreshListView.setOnRefreshListener(new SystemNoticeRefreshListener(this));
		
		ListView listView = this.refreshListView.getRefreshableView();
		
		// The list is created here rather than at its declaration, so messageList is null until
		// initView runs.
		this.messageList = new ArrayList<MessageItem>();
		this.adapter = new com.android.enterprisejobs.adapter.MessageAdapter(this, this.messageList);
		// The activity registers itself as the adapter's RefreshListener, so the adapter can
		// trigger refresh.
		this.adapter.setListener(this);
		listView.setAdapter(this.adapter);
		
		this.page = 1;
		// Asks for 20 messages of page 1 with the current readState, tagged as a refresh and with
		// the loading dialog shown; refresh repeats exactly this call.
		this.loadMessages(this.userId, 20, this.page, this.readState, 1, requestRefresh);
	}
	
	/**
	 * 从第一页重新加载消息列表
	 */
	@Override
	public void refresh() {
		this.page = 1;
		this.loadMessages(this.userId, 20, this.page, this.readState, 1, requestRefresh);
	}
	
}
