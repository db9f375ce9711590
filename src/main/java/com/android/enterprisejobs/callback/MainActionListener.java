package com.android.enterprisejobs.callback;

/**
 * Actions the main screen's fragments hand to their host: showing the resumes and publishing a post.
 */
public interface MainActionListener {
	/**
	 * Called by a fragment; what each action shows is left to the implementer.
	 */
	public void showResumes();
	public void choosePublishType();
}
