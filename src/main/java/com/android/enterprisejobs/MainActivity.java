/*
 * Hosts the app's four tabs and acts as the MainActionListener for the post-list and
 * personal-center fragments. initView builds the four fragments in the same order as tabIds, wires
 * each tab view to selectTab with its index, and opens tab 0. selectTab then adds a fragment the
 * first time its tab is chosen and afterwards only shows or hides it, so each fragment keeps its
 * state between tab switches. The personal-center fragment is kept in a field because logo images
 * returned to this activity are passed on to it.
 */
package com.android.enterprisejobs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.android.enterprisejobs.activity.postpublish.PublishFullTimeActivity;
import com.android.enterprisejobs.activity.postpublish.PublishPartTimeActivity;
import com.android.enterprisejobs.activity.postpublish.PublishPractiseActivity;
import com.android.enterprisejobs.base.BaseFragmentActivity;
import com.android.enterprisejobs.callback.MainActionListener;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.message.MessageFragment;
import com.android.enterprisejobs.message.PersonalCenterFragment;
import com.android.enterprisejobs.message.PostListFragment;
import com.android.enterprisejobs.message.ResumeListFragment;

/**
 * The main screen: four tabs (messages, posts, resumes, personal center) whose fragments are
 * added on first use and then shown and hidden.
 */
public class MainActivity extends BaseFragmentActivity implements MainActionListener {
	private static final String TAG = MainActivity.class.getName();
	/**
	 * Indexed by the position the user picks in choosePublishType, so R.array.main_publish_types
	 * must list its three entries in this same order.
	 */
	private static final Class<?>[] PUBLISH_SCREENS = {PublishFullTimeActivity.class, PublishPartTimeActivity.class, PublishPractiseActivity.class};
	/**
	 * Index i here and in fragments means the same tab; showResumes relies on the resume tab being
	 * index 2.
	 */
	private final int[] tabIds = {R.id.tab_message, R.id.tab_post, R.id.tab_resume, R.id.tab_personal};
	private Fragment[] fragments;
	private PersonalCenterFragment personalCenterFragment;

	@Override
	public void initView() {
		setContentView(R.layout.activity_main);
		PostListFragment postListFragment = new PostListFragment();
		postListFragment.setActionListener(this);
		personalCenterFragment = new PersonalCenterFragment();
		personalCenterFragment.setActionListener(this);
		fragments = new Fragment[] {new MessageFragment(), postListFragment, new ResumeListFragment(), personalCenterFragment};
		for (int i = 0; i < tabIds.length; i++) {
			final int index = i;
			findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectTab(index);
				}
			});
		}
		selectTab(0);
	}

	/** Shows the fragment of the tab and hides the others. */
	void selectTab(int index) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < fragments.length; i++) {
			// Marks exactly one tab view as selected, so the tab bar's look follows the visible
			// fragment.
			findViewById(tabIds[i]).setSelected(i == index);
			if (i == index) {
				// A fragment is added only on its first selection; later selections show the added
				// instance instead of adding a second copy.
				if (fragments[i].isAdded()) {
					transaction.show(fragments[i]);
				} else {
					transaction.add(R.id.main_container, fragments[i]);
				}
			} else if (fragments[i].isAdded()) {
				transaction.hide(fragments[i]);
			}
		}
		transaction.commit();
	}

	/** "Publish a post": the user chooses full-time, part-time or internship. */
	@Override
	public void choosePublishType() {
		new AlertDialog.Builder(this).setTitle("发布职位").setItems(R.array.main_publish_types, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				startActivity(new Intent(MainActivity.this, PUBLISH_SCREENS[which]));
			}
		}).show();
	}

	/** "Resume management": shows the resume tab. */
	@Override
	public void showResumes() {
		selectTab(2);
	}

	/** The company logo picked by PhotoPopupWindow: request 1 from the camera, request 0 from the gallery. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one that returns no data, changes nothing.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		try {
			Bitmap bitmap = null;
			// Camera result: the image comes back in the extras under "data". Gallery result: it
			// is read from the returned content URI. Any other request code leaves bitmap null and
			// nothing is uploaded.
			if (requestCode == 1 && data.getExtras() != null) {
				bitmap = (Bitmap) data.getExtras().get("data");
			} else if (requestCode == 0 && data.getData() != null) {
				bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
			}
			if (bitmap != null) {
				personalCenterFragment.uploadLogo(bitmap);
			}
		} catch (Exception e) {
			LogUtils.info(TAG, "logo not read: " + e);
		}
	}
}
