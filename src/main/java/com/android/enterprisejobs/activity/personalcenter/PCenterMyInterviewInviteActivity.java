/*
 * Lists the user's interview invitations in a pull-to-refresh list, filtered by a state value and
 * loaded page by page. initView resets pageNumber to 1 and stateFilter to "0" and requests the
 * first 20 items with a loading dialog. loadInterviewList sends each request to one shared
 * responseHandler and tags it with firstLoadCode or moreLoadCode, so a response can be told apart
 * as a first load or a further page. showStatusPopup builds a popup of four state options once,
 * reuses it later and places it centred under the anchor view. The options, the back icon and the
 * content area all use one shared click listener.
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
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.InterviewAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.model.MyInterviewItem;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 全部面试邀请
 */
public class PCenterMyInterviewInviteActivity extends BaseActivity{

	static final String logTag = PCenterMyInterviewInviteActivity.class.getName();
	
	/**
	 * Request codes passed as resFlag so the response can be told apart as a first load (1) or a
	 * further page (2).
	 */
	private final int firstLoadCode = 1;
	private final int moreLoadCode = 2;
	
	private LinearLayout contentLayout;
	private ImageView backView;
	TextView titleText;
	PullToRefreshListView refreshListView;
	
	private ArrayList<MyInterviewItem> interviewItems;
	InterviewAdapter interviewAdapter;	
	
	private String userId;
	
	// 显示状态的窗体
	private PopupWindow statusPopup;
	private TextView successText;
	private TextView failText;
	private TextView allText;
	private TextView noOperationText;
	
	/**
	 * Current page and state filter; initView resets them, but loadInterviewList only reads its
	 * parameters of the same names and never updates these fields.
	 */
	int pageNumber = 1;
	String stateFilter = "0";

	View.OnClickListener clickListener = new MyInterviewInviteClickListener(this);
	
	/**
	 * One handler receives every list request and tells them apart by the resFlag used as the
	 * request code.
	 */
	private Handler responseHandler = new MyInterviewHandler(this);
	
	/**
	 * resFlag: 1, 首次刷新， 2,翻页
	 */
	final void loadInterviewList(int pageSize, int pageNumber, String stateFilter, int messageFlag, int resFlag) {
    	
    	// Only messageFlag 1 opens the blocking loading dialog; any other value loads without it.
    	if(messageFlag == 1) {
    		LoadingDialogManager.getInstance().showLoading(this, "正在加载数据...", true);
    	}
    	
        // The page size, page number and state filter go into the query without encoding.
        String url = ApiConfig.apiUrl + "act=interview_list&uid=" + userId + "&perpage=" + pageSize + "&page=" + pageNumber + "&state=" + stateFilter;        
        
        LogUtils.info(logTag, "url=" + url);
        
        // resFlag becomes the request code, so the handler can tell a first load from a further
        // page.
        StringRequest stringRequest = store.createRequest(
        		url, responseHandler, resFlag);

        // Volley's DefaultRetryPolicy with a 15000 ms start, 2 retries and multiplier 2.0 gives
        // attempts with 15, 45 and 135 second timeouts.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
				15000,
                2,
                2.0F));
        
        store.getRequestQueue().add(stringRequest); 
    }
	
	/**
     * 显示状态列表框
     */
    @SuppressWarnings({ "deprecation", "static-access" })
	void showStatusPopup(View view){
        
    	// The popup and its four option views are created only on the first call and reused
    	// afterwards, so the option listeners are attached once.
    	if (null == statusPopup) {
	        View popupView = ((LayoutInflater)getSystemService(this.LAYOUT_INFLATER_SERVICE)).inflate(
	                R.layout.layout_interview_invite_popup, null);
	        allText = (TextView)popupView.findViewById(R.id.tv_all_invite);
	        successText = (TextView)popupView.findViewById(R.id.tv_success_invite);
	        failText = (TextView)popupView.findViewById(R.id.tv_fail_invite);
	        noOperationText = (TextView)popupView.findViewById(R.id.tv_no_operation);
	        
	        allText.setOnClickListener(clickListener);
	        successText.setOnClickListener(clickListener);
	        failText.setOnClickListener(clickListener);
	        noOperationText.setOnClickListener(clickListener);

	        // Fixed size in pixels, 408 wide and 415 high, regardless of screen density.
	        statusPopup = new PopupWindow(popupView, 408, 415);    
    	}
    	
        statusPopup.setFocusable(true);
        // 外部可点击
        statusPopup.setOutsideTouchable(true);
        // A non-null background, even an empty bitmap, lets a touch outside the popup dismiss it
        // together with the outside-touchable flag.
        statusPopup.setBackgroundDrawable(new BitmapDrawable());       
        
        WindowManager windowManager = (WindowManager) this.getSystemService(
                Context.WINDOW_SERVICE);
        
        // 弹窗与锚点水平居中对齐
        int offx = -statusPopup.getWidth()/2 + view.getWidth()/2;
        // Example: an anchor 100 px wide gives offx = -204 + 50 = -154, so the 408 px popup is
        // centred under it and shown 30 px below.
        statusPopup.showAsDropDown(view, offx, 30);
    }
    
    // 消除状态列表框
    final void dismissPopup() {
    
        // Does nothing when the popup has never been created.
        if(statusPopup != null) {
            statusPopup.dismiss();
        }

    }

	/**
	 * Builds the screen, resets paging to page 1 with filter "0", then starts the first load.
	 */
	@Override
	public void initView() {
		
		setContentView(R.layout.activity_pcenter_my_interview_invite);
		userId = userManager.getUid();
		
		ImageView iconView = (ImageView)findViewById(R.id.iv_head_icon_down);
		iconView.setVisibility(View.VISIBLE);
		contentLayout = (LinearLayout)findViewById(R.id.center_content);
		contentLayout.setOnClickListener(clickListener);
		titleText = (TextView)findViewById(R.id.title_text);
		titleText.setText("全部面试邀请");
		backView = (ImageView)findViewById(R.id.back_view);
		backView.setOnClickListener(clickListener);
		backView.setVisibility(View.VISIBLE);

		refreshListView = (PullToRefreshListView)findViewById(R.id.pull_to_refresh_listview);
		// Pull gestures are handled by a separate listener class that holds this activity.
		refreshListView.setOnRefreshListener(new MyInterviewRefreshListener(this));

		ListView list = refreshListView.getRefreshableView();
		
        interviewItems = new ArrayList<MyInterviewItem>();
        
	    // The adapter and the activity share the same list instance.
	    interviewAdapter = new InterviewAdapter(this, interviewItems);
	    list.setAdapter(interviewAdapter); 
	    
	    pageNumber = 1;
	    stateFilter = "0";
	    // First load of 20 items, shown with the loading dialog and tagged with firstLoadCode.
	    loadInterviewList(20, 1, stateFilter, 1, firstLoadCode);
	}
    

    
}
