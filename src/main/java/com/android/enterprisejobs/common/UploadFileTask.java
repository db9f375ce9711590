/*
 * Uploads a Bitmap to ApiConfig.logoSaveUrl off the UI thread and reports the outcome. The
 * constructor shows a progress dialog at once, so the task must be created on the UI thread with a
 * live activity. doInBackground turns the bitmap into a stream through TaskHost and hands it to
 * FileUploader. onPostExecute then dismisses the dialog, shows a toast and calls the listener.
 */
package com.android.enterprisejobs.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.enterprisejobs.callback.TaskCallback;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.InputStream;

public class UploadFileTask extends AsyncTask<String, Void, String> {

	private Activity activity = null;
	private String uid;
	private String fileName;
	private Bitmap bitmap;
	private ImageView imageView;
	private ProgressDialog progressDialog;
	private UserPreferences userPreferences;
	private LoaderHelper loaderHelper;
	private ImageLoader imageLoader;
	private TaskHost streamHelper;
	private TaskCallback listener;
	
	public static final String uploadUrl = ApiConfig.logoSaveUrl;

	public UploadFileTask(Activity activity, String uid, String fileName,
			Bitmap bitmap, ImageView imageView,TaskCallback listener) {
		this.activity = activity;
		this.uid = uid;
		this.fileName = fileName;
		this.bitmap = bitmap;
		this.imageView = imageView;
		progressDialog = ProgressDialog.show(this.activity, "正在加载...", "系统正在处理您的请求");
		loaderHelper = LoaderHelper.getInstance();
		streamHelper = TaskHost.getInstance();
		imageLoader = loaderHelper.initImageLoader(activity, imageLoader, "header");
		this.listener = listener;
	}

	@Override
	protected String doInBackground(String... params) {
		// The execute() arguments are passed on, but the request is built from the fields set in
		// the constructor.
		return doUpload(params);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected void onProgressUpdate(Void... values) {
		onUploadProgress(values);
	}

	@Override
	protected void onPostExecute(String result) {
		onUploadResult(result);
	}

	protected String doUpload(String... params) {
		
		Log.i("doInBackground ", "requestURL = "+ uploadUrl);
		InputStream inputStream = streamHelper.toStream(bitmap);
		
		// uid and fileName are appended with "&" after whatever query uploadUrl already holds, and
		// are also sent in the multipart body.
		String requestURL = uploadUrl + "&uid="
				+ uid + "&filename=" + fileName;
		LogUtils.info("UploadFileTask", "url="+requestURL);

		return FileUploader.uploadFile(inputStream,uid,fileName,requestURL);
	}

	protected void onUploadProgress(Void... values) {

	}

	protected void onUploadResult(String result) {
			// Dismissed before branching, so the dialog closes on success and failure alike.
			progressDialog.dismiss();
			
		// Only "1" counts as success; "0" or a null result takes the failure branch.
		if ("1".equalsIgnoreCase(result)) {
			  userPreferences = UserPreferences.getInstance();
			  userPreferences.init(activity);
			  Toast.makeText(activity, "上传成功!", Toast.LENGTH_LONG).show();
			  if(listener != null) {
				  listener.onLoad();
			  }
		} else {
			if(listener != null) {
				listener.onFailure();
			}
			Toast.makeText(activity, "上传失败!", Toast.LENGTH_LONG).show();
		}
	}
}
