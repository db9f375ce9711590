/*
 * Shows resumes matched to the company's posted jobs, with a header popup that filters them by
 * job. initViews, run from onCreateView, starts two requests on the shared Volley queue: page 1 of
 * matched resumes for all jobs, and the job list. Every reply comes back through
 * ResumeListHandler, which tells them apart by a data code (0 job list, 1 replace resumes, 2
 * append a page) and writes into this fragment's package-visible fields. The listener classes
 * change pageNumber and selectedJobId and then call loadMatchedResumes, so those two fields are
 * the shared paging state.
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
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.PostSelectAdapter;
import com.android.enterprisejobs.adapter.ResumeMatchAdapter;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.model.PostListItem;
import com.android.enterprisejobs.model.ResumeListItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class ResumeListFragment extends Fragment {
    static final String TAG = ResumeListFragment.class.getName();
    TextView titleText;
    PullToRefreshListView resumeListView;
    private NetworkManager requestManager;
    private String userId;
    ResumeMatchAdapter resumeAdapter;
    /**
     * Job whose matches are shown; "0" is also the id of the 全部 entry the handler puts first in
     * postItems.
     */
    String selectedJobId = "0";
    RelativeLayout emptyPageLayout;
    private PopupWindow filterPopup;
    /** The job list inside filterPopup, once built. */
    ListView filterListView;
    /**
     * Backing list of the popup adapter; ResumeListHandler refills this same list in place when
     * the job list arrives, and FilterItemClickListener reads it by position.
     */
    ArrayList<PostListItem> postItems = new ArrayList<>();
    private LinearLayout centerContent;
    View.OnClickListener clickListener = new FilterClickListener(this);
    private ArrayList<ResumeListItem> resumeItems;
    private final int jobListCode = 0;
    /**
     * Page of matched resumes last requested; the pull listener raises it and the handler lowers
     * it again when that page brings nothing or fails.
     */
    int pageNumber = 1;
    /**
     * Data codes for the matched resumes: 1 replaces the list and 2 appends the next page.
     */
    private final int refreshCode = 1;
    private final int loadMoreCode = 2;
    /**
     * Receives the replies to both request methods on the main thread.
     */
    private Handler handler = new ResumeListHandler(this);

    /**
     * Requests the company's posted jobs with the given state and paging; the reply reaches
     * handler tagged with dataCode. A showDialog of 1 shows the loading dialog, which the handler
     * closes on any reply.
     */
    private void loadPosts(int type, int pageSize, int pageIndex, int showDialog, int dataCode) {
        if (showDialog == 1) {
            LoadingDialogManager.getInstance().showLoading(getActivity(), "加载数据...", true);
        }
        String url = ApiConfig.apiUrl + "act=jobs&uid=" + userId + "&state=" + type + "&perpage=" + pageSize + "&page="
                + pageIndex;
        LogUtils.info(TAG, "url=" + url);
        StringRequest stringRequest = requestManager.createRequest(url, handler, dataCode);
        // 15-second first timeout and at most two retries, each retry's timeout grown by the
        // multiplier 2.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2f));
        requestManager.getRequestQueue().add(stringRequest);
    }

    private void initViews(View view) {
        // Preferences are initialised before the uid is read, and the uid goes into every request
        // URL.
        UserPreferences.newInstance().init(getActivity());
        userId = UserPreferences.getInstance().getUid();
        centerContent = (LinearLayout) view.findViewById(R.id.center_content);
        titleText = (TextView) view.findViewById(R.id.title_text);
        titleText.setText("全部简历");
        ImageView iv = (ImageView) view.findViewById(R.id.iv_head_icon_down);
        iv.setVisibility(View.VISIBLE);
        titleText.setOnClickListener(clickListener);
        centerContent.setOnClickListener(clickListener);
        emptyPageLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_page);
        resumeListView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
        resumeListView
                .setOnRefreshListener(new ResumePullListener(this));
        ListView listView = resumeListView.getRefreshableView();
        resumeItems = new ArrayList<ResumeListItem>();
        resumeAdapter = new ResumeMatchAdapter(getActivity(), resumeItems);
        listView.setAdapter(resumeAdapter);

        pageNumber = 1;
        selectedJobId = "0";
        // Start from page 1 of all jobs; the job list follows with up to 1000 jobs on a single
        // page to fill the filter.
        loadMatchedResumes(selectedJobId, "20", pageNumber, 1, refreshCode);
        // 获取企业发布的职位列表
        loadPosts(0, 1000, 1, 1, jobListCode);
    }

    /**
     * Requests one page of resumes matched to jobId; dataCode 1 makes the handler replace the list
     * and 2 makes it append. Callers set pageNumber themselves before calling.
     */
    void loadMatchedResumes(String jobId, String pageSize, int pageNumber, int dialog, int dataCode) {
        if (dialog == 1) {
            LoadingDialogManager.getInstance().showLoading(getActivity(), "加载数据...", true);
        }
        String url = ApiConfig.apiUrl + "act=match_jobs&uid=" + userId + "&id=" + jobId + "&perpage=" + pageSize + "&page="
                + pageNumber;
        LogUtils.info(TAG, "url=" + url);
        StringRequest stringRequest = requestManager.createRequest(url, handler, dataCode);
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 2, 2f));
        requestManager.getRequestQueue().add(stringRequest);
    }

    final void dismissFilterPopup() {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    final void showFilterPopup(View view) {
        // The popup is built only on the first call and then reused, so its adapter keeps reading
        // postItems as that list changes.
        if (filterPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.layout_resume_popup, null);
            // Fixed width of 540 pixels, height fitted to its content.
            filterPopup = new PopupWindow(popupView, 540, ViewGroup.LayoutParams.WRAP_CONTENT);
            ListView listView = (ListView) popupView.findViewById(R.id.ll_filter_resume);
            filterListView = listView;
            listView.setAdapter(new PostSelectAdapter(getActivity(), postItems));
            listView.setOnItemClickListener(new FilterItemClickListener(this));
            adjustListViewHeight(listView);
        }
        filterPopup.setFocusable(true);
        // 设置弹窗外可点击
        filterPopup.setOutsideTouchable(true);
        filterPopup.setBackgroundDrawable(new BitmapDrawable());
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Centres the popup under the anchor: with the 540 px popup and a 200 px view, -270 + 100
        // = -170, and it drops 30 px below.
        int xoffset = -filterPopup.getWidth() / 2 + view.getWidth() / 2;
        filterPopup.showAsDropDown(view, xoffset, 30);
    }

    /**
     * Sets the list's height to fit at most six rows so a long job list scrolls inside the popup.
     * Each row is built and measured unconstrained; for 10 rows of 100 px with a 2 px divider,
     * itemCount is 6 and the height is 600 + 2 × 5 = 610.
     */
    public void adjustListViewHeight(ListView listView) {
        final int ITEM_COUNT = 6;
        BaseAdapter baseAdapter = (BaseAdapter) listView.getAdapter();
        if (baseAdapter == null) {
            return;
        }
        int itemsLen = baseAdapter.getCount();
        int itemCount = itemsLen > ITEM_COUNT ? ITEM_COUNT : itemsLen;
        //统计空间
        int totalHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View listItem = baseAdapter.getView(i, null, listView);
            listItem.measure(0, 0); //计算高度
            totalHeight += listItem.getMeasuredHeight();
        }
        //加上分割线的高度
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int dividerHeight = listView.getDividerHeight();
        params.height = totalHeight + dividerHeight * (itemCount - 1);
        listView.setLayoutParams(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so requestManager exists by the time initViews sends
        // the first requests.
        requestManager = NetworkManager.getInstance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载布局
        View view = inflater.inflate(R.layout.fragment_resume, container, false);
        // 初始化UI
        initViews(view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it reloads page 1 for the selected job, replacing
        // the list.
        if (!hidden) {
            pageNumber = 1;
            loadMatchedResumes(selectedJobId, "20", pageNumber, 1, refreshCode);
        }
    }
}
