/*
 * Full-width popup shown at the bottom of the screen, offering camera, gallery and cancel buttons
 * for picking a photo. The camera and gallery buttons start activities for result on the host
 * activity with request codes 1 and 0, so the two results can be told apart. Every button
 * dismisses the popup and clears the slide-in animation that showAt started.
 */
package com.android.enterprisejobs.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore.Images.Media;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.android.enterprisejobs.R;

public class PhotoPopupWindow extends PopupWindow {
    LinearLayout popupLayout;
    Activity activity;
    private View anchorView;

    
    /**
     * Both fields are set before initView because the inflater and the button handlers use
     * activity, and showAt later needs anchorView.
     */
    public PhotoPopupWindow(Activity activity,View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
        initView();
    }

    

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.fragment_popupwindows, null);
        popupLayout = view.findViewById(R.id.ll_popup);

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);

        Button cameraButton = view
                .findViewById(R.id.item_popupwindows_camera);
        Button galleryButton = view
                .findViewById(R.id.item_popupwindows_Photo);
        Button cancelButton = view
                .findViewById(R.id.item_popupwindows_cancel);
        cameraButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent getImageByCamera= new Intent("android.media.action.IMAGE_CAPTURE");
				// Request code 1 marks a camera result; the gallery button uses 0.
				activity.startActivityForResult(getImageByCamera,1);
				dismiss();
				popupLayout.clearAnimation();
			}
		});
        galleryButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Intent getImage = new Intent(Intent.ACTION_PICK,
						Media.EXTERNAL_CONTENT_URI);
				activity.startActivityForResult(getImage, 0);
				PhotoPopupWindow.this.dismiss();
				popupLayout.clearAnimation();
			}
		});

        cancelButton.setOnClickListener(new PopupCancelListener(this));
    }

    /**
     * Starts the slide-in animation on the inner layout, then shows the popup at the bottom of the
     * anchor's window with no offset.
     */
    public void showAt() {
        Animation anim = AnimationUtils.loadAnimation(activity,R.anim.popwinds_translate_in);
        popupLayout.startAnimation(anim);
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }
}
