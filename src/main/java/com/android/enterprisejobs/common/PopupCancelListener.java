/*
 * Cancel-button handler: dismisses the photo popup and clears its layout's animation, as the
 * camera and gallery buttons do.
 */
package com.android.enterprisejobs.common;

import android.view.View;

class PopupCancelListener implements View.OnClickListener {
	final PhotoPopupWindow popup;
	
	PopupCancelListener(PhotoPopupWindow popup){
		this.popup=popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.popupLayout.clearAnimation();
	}
}
