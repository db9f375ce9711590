/*
 * Fragment showing the user's messages in a pull-to-refresh list, fetched 20 per page through
 * NetworkManager's Volley queue. Replies go to MessageHandler, which fills or extends the adapter.
 * Clicks go to MessageClickListener and pulls go to MessageRefreshListener, and both change page,
 * state and editMode directly. onAttach must set store before onCreateView triggers the first
 * load.
 */
package com.android.enterprisejobs.message;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.MessageAdapter;
import com.android.enterprisejobs.callback.RefreshListener;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.model.MessageItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MessageFragment extends Fragment implements RefreshListener {
	static final String TAG = MessageFragment.class.getName();
	PullToRefreshListView listView;
	MessageAdapter adapter;
	ArrayList<MessageItem> messages;
	/**
	 * One-based page of the current filter; pull-up raises it before asking, and MessageHandler
	 * lowers it again when that page comes back empty.
	 */
	int page = 1;
	private PopupWindow popup;
	TextView titleText;
	private LinearLayout centerLayout;
	TextView rightText;
	TextView leftText;
	private TextView allText;
	private TextView readText;
	private TextView unreadText;
	/**
	 * Sent as the state query value; the click listener sets "0" for all, "1" for unread and "2"
	 * for read.
	 */
	String state = "0";
	int editMode = 0;

	View.OnClickListener clickListener = new MessageClickListener(this);
	private RelativeLayout headLayout;
	LinearLayout editLayout;
	private TextView readDoneText;
	private TextView deleteText;
	String uid;
	/**
	 * The values 1 and 2 are the request codes MessageHandler tests: 1 replaces the list, 2
	 * appends to it.
	 */
	private final int refreshCode = 1;
	private final int loadMoreCode = 2;

	final void showPopup(View v) {
		// The popup is built once and then reused; its size, 278 by 415, is given in pixels.
		if (popup == null) {
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.layout_messages_popup, null);
			allText = (TextView) layout.findViewById(R.id.tv_message_all);
			readText = (TextView) layout.findViewById(R.id.tv_message_readed);
			unreadText = (TextView) layout.findViewById(R.id.tv_message_unread);
			allText.setOnClickListener(clickListener);
			readText.setOnClickListener(clickListener);
			unreadText.setOnClickListener(clickListener);
			popup = new PopupWindow(layout, 278, 415);
		}

		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// PopupWindow closes on an outside touch only when it has a background, so an empty
		// BitmapDrawable is set.
		popup.setBackgroundDrawable(new BitmapDrawable());

		// 设置popwindow显示位置
		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		// Centres the popup under the anchor with integer division, e.g. popup width 278 and
		// anchor width 200 give -139 + 100 = -39, then 30 pixels below it.
		int xpos = - popup.getWidth() / 2 + v.getWidth() / 2;
		popup.showAsDropDown(v, xpos, 30);

	}

	/**
	 * Field initialisers run at construction, so this exists before any loadMessages call despite
	 * its position.
	 */
	final private Handler handler = new MessageHandler(this);

	final void loadMessages(String uid, int perpage, int page, String state, int loadingFlag,
			int responseCode) {
		// Flag 1 shows a cancelable loading dialog; pull gestures pass 0 because the list shows
		// its own indicator.
		if (loadingFlag == 1) {
			LoadingDialogManager.getInstance().showLoading(getActivity(), "加载数据...", true);
		}
		String url = ApiConfig.apiUrl + "act=message&uid=" + uid + "&perpage=" + perpage + "&page=" + page
				+ "&state=" + state;
		LogUtils.info(TAG, "url=" + url);
		StringRequest req = store.createRequest(url, handler, responseCode);
		// 15000 ms first timeout, 2 retries, backoff multiplier 2: Volley grows the timeout by
		// itself times 2, giving 15000, 45000 and then 135000 ms over up to three attempts.
		req.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2));
		store.getRequestQueue().add(req);
	}

	final void dismissPopup() {
		if (popup != null) {
			popup.dismiss();
		}
	}

	private NetworkManager store;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		store = NetworkManager.getInstance(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_messages, container, false);
		initViews(view);
		return view;
	}

	private void initViews(View view) {
		// Preferences must be initialised with a context before getInstance can supply the uid
		// used in every request.
		UserPreferences.newInstance().init(getActivity());
		uid = UserPreferences.getInstance().getUid();
		headLayout = (RelativeLayout) view.findViewById(R.id.rl_head);
		ImageView downArrowImg = (ImageView) view.findViewById(R.id.iv_head_icon_down);
		downArrowImg.setVisibility(View.VISIBLE);
		centerLayout = (LinearLayout) view.findViewById(R.id.center_content);
		centerLayout.setOnClickListener(clickListener);
		titleText = (TextView) view.findViewById(R.id.title_text);
		titleText.setText("消息");
		rightText = (TextView) view.findViewById(R.id.right_text);
		rightText.setText("编辑");
		rightText.setVisibility(View.VISIBLE);
		leftText = (TextView) view.findViewById(R.id.left_text);
		leftText.setText("全选");

		editLayout = (LinearLayout) view.findViewById(R.id.ll_edit_opr);
		readDoneText = (TextView) view.findViewById(R.id.read_status_done);
		deleteText = (TextView) view.findViewById(R.id.read_statu_del);
		titleText.setOnClickListener(clickListener);
		leftText.setOnClickListener(clickListener);
		rightText.setOnClickListener(clickListener);
		deleteText.setOnClickListener(clickListener);
		readDoneText.setOnClickListener(clickListener);

		listView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
		listView.setOnRefreshListener(new MessageRefreshListener(this));
		ListView refreshableView = listView.getRefreshableView();
		messages = new ArrayList<MessageItem>();
		adapter = new MessageAdapter(getActivity(), messages);
		// Registers this fragment's refresh() as the adapter's RefreshListener.
		adapter.setListener(this);
		refreshableView.setAdapter(adapter);
		page = 1;
		// The first load shows the dialog and uses the replace code, so the empty list is filled.
		loadMessages(uid, 20, page, state, 1, refreshCode);

	}

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
	}

	@Override
	public void refresh() {
		// Same as a filter change without changing state: back to page 1, with the dialog shown,
		// replacing the list.
		page = 1;
		loadMessages(uid, 20, page, state, 1, refreshCode);

	}
}
