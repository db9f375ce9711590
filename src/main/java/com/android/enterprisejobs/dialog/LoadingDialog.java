/*
 * Progress dialog in the MySetDialog style. Its tip text is replaced only when the given message
 * is non-null and non-empty; otherwise the layout's own text stays. The two-argument constructor
 * leaves it non-cancelable. The cancel setting is applied in onCreate, after the content view
 * exists.
 */
package com.android.enterprisejobs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.android.enterprisejobs.R;

/**
 * 功 能：数据加载提示对话款
 * 
 */
public class LoadingDialog extends Dialog {

	private Context context;
	private String message = "";
	private boolean cancelable = false;

	public LoadingDialog(Context context, String message) {
		super(context, R.style.MySetDialog);
		this.context = context;
		this.message = message;
	}

	public LoadingDialog(Context context, String message, boolean cancelable) {
		super(context, R.style.MySetDialog);
		this.context = context;
		this.message = message;
		this.cancelable = cancelable;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_progress);
		if (message != null && !"".equals(message)) {
			((TextView) findViewById(R.id.tv_tips)).setText(message);
		}
		setCancelable(cancelable);
	}
}
