/*
 * Lists the company's job posts in a pull-to-refresh list with four status tabs, twenty posts per
 * page. Tab taps go through PostListClickListener to selectTab and filterByState, and pulls go
 * through PostListRefreshListener. Both paths end in requestPosts, which sends a jobs request to
 * PostListHandler tagged 1 for a fresh load or 2 for an append. filterState and pageIndex are the
 * shared state those paths read and update, and onResume reloads page one with the current filter.
 */
package com.android.enterprisejobs.message;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.PostAdapter;
import com.android.enterprisejobs.callback.MainActionListener;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.common.UserPreferences;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.model.PostListItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PostListFragment extends Fragment {
    static final String TAG = PostListFragment.class.getName();
    RelativeLayout emptyPageLayout;

    PullToRefreshListView listView;
    PostAdapter adapter;

    private TextView allTab;
    private TextView publishPostButton;
    private TextView checkingTab;
    private TextView finishedTab;
    private TextView publishingTab;

    private NetworkManager requestManager;
    private String userId;

    MainActionListener actionListener;
    private ArrayList<PostListItem> postList;
    /**
     * Holds the state value sent to the server, not a tab index: 0 for all, or 1, 2 or 3 as set by
     * filterByState. onResume and both pulls reuse it.
     */
    int filterState = 0;
    /**
     * Advanced by pull-up; back to 1 on pull-down, a tab change and onResume.
     */
    int pageIndex = 1;
    /**
     * One instance serves the publish button and the four tabs, and it dispatches on view id.
     */
    View.OnClickListener clickListener = new PostListClickListener(this);

    /**
     * These are passed to createRequest with the handler. PostListRefreshListener uses the
     * literals 1 and 2 for the same values.
     */
    private final int normalLoadType = 1;
    private final int appendLoadType = 2;
    private Handler handler = new PostListHandler(this);

    /**
     * Resets all four tabs to the normal color, then colors the one for tabIndex: 1 publishing, 2
     * finished, 3 checking, 4 all. Any other index leaves no tab highlighted.
     */
    void selectTab(int tabIndex) {
        resetTabColors();
        if (tabIndex == 1) {
            this.publishingTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_selected));
        } else if (tabIndex == 2) {
            this.finishedTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_selected));
        } else if (tabIndex == 3) {
            this.checkingTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_selected));
        } else if (tabIndex == 4) {
            this.allTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_selected));
        }
    }

    public PostListFragment() {
    }

    /**
     * A showLoading of 1 opens the loading dialog, while pulls pass 0 and get none. loadType goes
     * to createRequest with the handler so each reply carries it.
     */
    final void requestPosts(int state, int pageSize, int page, int showLoading, int loadType) {
        if (showLoading == 1) {
            LoadingDialogManager.getInstance().showLoading(this.getActivity(), "加载数据...", true);
        }

        // For example, state 2 and page 1 give apiUrl followed by
        // act=jobs&uid=<uid>&state=2&perpage=20&page=1.
        String url = ApiConfig.apiUrl + "act=jobs&uid=" + this.userId + "&state=" + state + "&perpage=" + pageSize
                + "&page=" + page;
        LogUtils.info(TAG, url);

        StringRequest request = this.requestManager.createRequest(url, this.handler, loadType);
        // Same policy as the profile request: a 15000 ms initial timeout, 2 retries and a backoff
        // multiplier of 2.
        request.setRetryPolicy(new DefaultRetryPolicy(15000, 2,
                2.0F));
        requestManager.getRequestQueue().add(request);
    }

    private void initViews(View view) {
        // userId is read after the preferences are initialised, and every jobs request uses it.
        UserPreferences.newInstance().init(this.getActivity());
        this.userId = UserPreferences.getInstance().getUid();
        this.publishingTab = (TextView) view.findViewById(R.id.status_publishing);
        this.finishedTab = (TextView) view.findViewById(R.id.status_finished);
        this.checkingTab = (TextView) view.findViewById(R.id.status_checking);
        this.allTab = (TextView) view.findViewById(R.id.status_all);
        this.emptyPageLayout = (RelativeLayout) view.findViewById(R.id.rl_empty_page);

        this.publishPostButton = (TextView) view.findViewById(R.id.tv_publish_post);
        this.publishPostButton.setOnClickListener(clickListener);
        this.publishingTab.setOnClickListener(clickListener);
        this.finishedTab.setOnClickListener(clickListener);
        this.checkingTab.setOnClickListener(clickListener);
        this.allTab.setOnClickListener(clickListener);

        this.listView = (PullToRefreshListView) view.findViewById(R.id.pull_to_refresh_listview);
        this.listView.setOnRefreshListener(new PostListRefreshListener(this));
        ListView listView = this.listView.getRefreshableView();
        // postList starts empty and is handed to PostAdapter here.
        this.postList = new ArrayList<>();
        this.adapter = new PostAdapter(this.getActivity(), this.postList);
        listView.setAdapter(this.adapter);
        // Starts on the all filter, with state 0 and tab 4 highlighted, and sends no request yet;
        // onResume sends the first one.
        this.filterState = 0;

        this.selectTab(4);
    }

    private void resetTabColors() {
        this.publishingTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_normal));
        this.finishedTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_normal));
        this.checkingTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_normal));
        this.allTab.setTextColor(getResources().getColor(R.color.post_filter_text_color_normal));
    }

    /**
     * Maps a tab's state argument to the server state and requests page 1 of 20 with the loading
     * dialog as a normal load. It then stores the server state in filterState: 1 to 1, 2 to 2, 3
     * to 3, 4 to 0. Any other value only resets pageIndex.
     */
    final void filterByState(int state) {
        // The reset comes first so that the next pull-up asks for page 2 of the new filter.
        this.pageIndex = 1;
        if (state == 1) {
            this.requestPosts(1, 20, 1, 1, this.normalLoadType);
            this.filterState = 1;
        } else if (state == 2) {
            this.requestPosts(2, 20, 1, 1, this.normalLoadType);
            this.filterState = 2;
        } else if (state == 3) {
            this.requestPosts(3, 20, 1, 1, this.normalLoadType);
            this.filterState = 3;
        } else if (state == 4) {
            this.requestPosts(0, 20, 1, 1, this.normalLoadType);
            this.filterState = 0;
        }
    }

    public void setActionListener(MainActionListener actionHandler) {
        // actionListener stays null until this is called, and until then PostListClickListener
        // ignores the publish button.
        this.actionListener = actionHandler;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // requestManager has to exist before onResume sends its request, and onAttach runs first.
        this.requestManager = NetworkManager.getInstance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post, container, false);
        this.initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        LogUtils.info(TAG, "+++onDestroy");
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        LogUtils.info(TAG, "+++onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        LogUtils.info(TAG, "+++onResume");
        // Reloads from page 1 with the current filter.
        this.pageIndex = 1;
        // filterState already holds a server state, so it goes to requestPosts without the mapping
        // that tab taps get in filterByState.
        this.requestPosts(this.filterState, 20, this.pageIndex, 1, this.normalLoadType);
        super.onResume();
    }

    @Override
    public void onStart() {
        LogUtils.info(TAG, "+++onStart");
        super.onStart();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        LogUtils.info(TAG, "+++onViewStateRestored");
        super.onViewStateRestored(savedInstanceState);
    }
}
