package com.android.enterprisejobs.message;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-to-refresh handler. The load type literals 1 and 2 mirror the fragment's normal and append
 * load types.
 */
class PostListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final PostListFragment fragment;

    PostListRefreshListener(PostListFragment postListFragment) {
        this.fragment = postListFragment;
    }

    // Pull down reloads the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Refetches page 1 with no dialog and resets pageIndex, so the next pull up asks for page 2.
        this.fragment.pageIndex = 1;
        this.fragment.requestPosts(this.fragment.filterState, 20, 1, 0, 1);
    }

    // Pull up loads the next page
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Incremented before the request, so a failed load still advances the page.
        this.fragment.pageIndex++;
        this.fragment.requestPosts(this.fragment.filterState, 20, this.fragment.pageIndex, 0, 2);
    }
}
