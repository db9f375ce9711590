/*
 * Handles the publish button and the four status tabs of PostListFragment. A tab tap highlights
 * the tab with selectTab and reloads page one with filterByState. For two of the tabs, the tab
 * index and the state argument differ.
 */
package com.android.enterprisejobs.message;

import android.view.View;

import com.android.enterprisejobs.R;

class PostListClickListener implements View.OnClickListener {
    final PostListFragment fragment;

    PostListClickListener(PostListFragment postListFragment) {
        this.fragment = postListFragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_publish_post:
                if (this.fragment.actionListener != null) {
                    this.fragment.actionListener.choosePublishType();
                    return;
                }
                return;
            case R.id.status_all:
                this.fragment.selectTab(4);
                this.fragment.filterByState(4);
                return;
            case R.id.status_checking:
                // Checking highlights tab 3 but filters by state 2, and finished highlights tab 2
                // but filters by state 3. The all tab passes 4, which filterByState sends to the
                // server as state 0.
                this.fragment.selectTab(3);
                this.fragment.filterByState(2);
                return;
            case R.id.status_finished:
                this.fragment.selectTab(2);
                this.fragment.filterByState(3);
                return;
            case R.id.status_publishing:
                this.fragment.selectTab(1);
                this.fragment.filterByState(1);
                return;
            default:
                return;
        }
    }
}
