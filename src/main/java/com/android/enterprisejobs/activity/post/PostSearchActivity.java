/*
 * Sets up the job search screen: a keyword field, a search icon, four hot-search labels, a cancel
 * text and a pull-to-refresh result list. Clicks on all of these go to one SearchClickListener,
 * editor actions to SearchEditorActionListener and pull gestures to SearchRefreshListener.
 * checkKeyword only reports a missing keyword with a toast.
 */
package com.android.enterprisejobs.activity.post;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.adapter.PostAdapter;
import com.android.enterprisejobs.base.BaseActivity;
import com.android.enterprisejobs.model.PostListItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class PostSearchActivity extends BaseActivity {

	private static final String logTag = PostSearchActivity.class.getName();

	EditText searchEdit;
	private ImageView searchButton;

	PullToRefreshListView listView;
	private ArrayList<PostListItem> postList;
	private PostAdapter adapter;

	private TextView cancelText;

	private RelativeLayout interestSearchLayout;
	private TextView designHotText;
	private TextView moneyHotText;
	private TextView hrHotText;
	private TextView salesHotText;

	/**
	 * Read by checkKeyword; nothing in this class assigns it, so it stays null until set from
	 * another class.
	 */
	String keyword;

	View.OnClickListener clickListener = new SearchClickListener(this);

	final void checkKeyword() {
		// Null and empty are both rejected; a keyword made only of spaces passes.
		if (keyword == null || "".equals(keyword)) {
			Toast.makeText(this, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
			return;
		}
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_post_search);

		searchEdit = (EditText) findViewById(R.id.edit);
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(
				this));

		searchButton = (ImageView) findViewById(R.id.search);
		searchButton.setOnClickListener(clickListener);

		// interestSearchLayout is looked up but given no listener here.
		interestSearchLayout = (RelativeLayout) findViewById(R.id.rl_interest_search);
		designHotText = (TextView) findViewById(R.id.tv_hot_search_design);
		moneyHotText = (TextView) findViewById(R.id.tv_hot_search_money);
		hrHotText = (TextView) findViewById(R.id.tv_hot_search_hr);
		salesHotText = (TextView) findViewById(R.id.tv_hot_search_sailer);
		designHotText.setOnClickListener(clickListener);
		moneyHotText.setOnClickListener(clickListener);
		hrHotText.setOnClickListener(clickListener);
		salesHotText.setOnClickListener(clickListener);
		cancelText = (TextView) findViewById(R.id.post_search_cancel);
		cancelText.setOnClickListener(clickListener);

		listView = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_listview);
		listView.setOnRefreshListener(new SearchRefreshListener(this));
		ListView listItem = listView.getRefreshableView();

		// The list starts empty; postList is handed to the PostAdapter when it is built.
		postList = new ArrayList<PostListItem>();
		adapter = new PostAdapter(this, postList);
		listItem.setAdapter(adapter);
	}
}
