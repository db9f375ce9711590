/*
 * Opens the details screen for the post at a fixed list position, passing the post's id as a
 * string extra under "id".
 */
package com.android.enterprisejobs.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.enterprisejobs.activity.post.PostDetailsActivity;

class PostItemClickListener implements View.OnClickListener {
    final PostAdapter adapter;
    final int position;
    PostItemClickListener(PostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PostDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The post is looked up at click time, so it comes from the adapter's list as it is then.
        bundle.putString("id", "" + adapter.posts.get(position).getId());
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
