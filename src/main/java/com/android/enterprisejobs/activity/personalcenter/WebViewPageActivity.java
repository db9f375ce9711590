/*
 * Shows a web page whose address and header title come from the "url" and "title" extras of the
 * launching intent. initView inflates the layout and finds the WebView before initPage sets up the
 * header, attaches WebPageChromeClient, applies settings, chooses cache-first loading and loads
 * the URL. That order matters because each of these helpers dereferences webView.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebViewPageActivity extends BaseActivity implements View.OnClickListener{

	private TextView titleView;
	private ImageView backView;
	
	private TextView leftTextView;
	ProgressBar progressBar;
	
	private String url;
	private String title;
	
	private WebView webView;
	
	public WebViewPageActivity(){
		this.title = "";
	}
	
	private void setCacheEnabled(boolean enabled) {
		
		// LOAD_CACHE_ELSE_NETWORK uses any cached copy even if it is stale, while LOAD_NO_CACHE
		// always fetches; initPage only ever passes true.
		if (enabled) {
			//优先使用缓存
			webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		} else {
			//不走缓存
			webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

		}
	}

	private void initPage() {
		
		// Requires a Bundle holding "url" and "title", which the callers in AboutUsClickListener
		// always attach.
		Bundle bundle = this.getIntent().getExtras();
		url = bundle.getString("url");
		this.title = bundle.getString("title");

		titleView = (TextView)this.findViewById(R.id.title_text);
		// Prefixing "" turns a null title into the text "null" before it reaches setText.
		titleView.setText("" + title);
		
		backView = (ImageView)this.findViewById(R.id.back_view);	
		backView.setOnClickListener(this);
		backView.setVisibility(View.VISIBLE);
		
		leftTextView = (TextView)this.findViewById(R.id.left_text);	
		leftTextView.setText("返回");
		leftTextView.setVisibility(View.VISIBLE);
		leftTextView.setOnClickListener(this);
		
		progressBar = (ProgressBar) this.findViewById(R.id.webview_progress);
		webView.setWebChromeClient(new WebPageChromeClient(this));
		configureWebSettings();
		setCacheEnabled(true);
		// The page loads once the chrome client and settings are in place.
		webView.loadUrl(url);
	}

	private void configureWebSettings(){
		WebSettings settings = webView.getSettings();
		// Enables JavaScript and DOM storage for loaded pages, and wide viewport with overview
		// mode scales a wide page to fit the screen width.
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		settings.setDomStorageEnabled(true);
		webView.requestFocus();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		settings.setSupportZoom(true);
		settings.setBuiltInZoomControls(true);
	}
	
	@Override
	public void initView() {
		
		this.setContentView(R.layout.activity_webview);
		
		webView = (WebView) this.findViewById(R.id.webview_content);
		initPage();
	}
	
	@Override
	public void onClick(View v) {

		switch(v.getId()) {
		case R.id.back_view:
		case R.id.left_text:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void onPause() {

		if (webView != null) {
			webView.reload();
		}
		super.onPause();
	}
}
