/*
 * Handles network replies for the company-info screen on the main thread, after first dismissing
 * the loading dialog. With what=1, arg1 selects the reply: 1 parses CompanyInfoResult and fills
 * the form when res is 1. 2 parses the save reply as Result, and on res 1 it shows its info,
 * resets the screen to view mode and finishes the activity. A null parse or any other res shows a
 * toast, and what=-1 shows a network error toast.
 */
package com.android.enterprisejobs.activity.personalcenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.android.enterprisejobs.common.LoadingDialogManager;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.CompanyInfoResult;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

import java.lang.reflect.Type;

class CompanyInfoHandler extends Handler {

	final PCenterCompanyInfoActivity activity;
    
    CompanyInfoHandler (PCenterCompanyInfoActivity companyInfoActivity) {
        this.activity = companyInfoActivity;
    }

	@Override
    public void handleMessage(Message msg) {

		LoadingDialogManager.getInstance().dismissLoading();

        switch (msg.what) {
		case 1:
			String backMSG = (String) msg.obj;
			LogUtils.info("datanetwork","====>" + backMSG);
			int type = msg.arg1;
			Gson gson = new Gson();
			switch (type) {
				case 1:						//获取企业资料
					Type companyInfoResultType = new CompanyInfoResultTypeToken(this).getType();
					CompanyInfoResult companyInfoResult = gson.fromJson(backMSG, companyInfoResultType);
					
					if (companyInfoResult == null) {
						Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
					} else {
						if (companyInfoResult.getRes() == 1) {
							
							activity.fillCompanyInfo(companyInfoResult.getInfo());
						} else {
							Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				case 2:
					Type resultType = new ResultTypeToken(this).getType();
					Result result = gson.fromJson(backMSG, resultType);
					
					if (result == null) {
						Toast.makeText(activity, "返回数据为空", Toast.LENGTH_SHORT).show();
					} else if (result.getRes() == 1) {

						// Appending "" turns a null info into the text "null" instead of passing
						// null to makeText.
						Toast.makeText(activity,  result.getInfo() + "", Toast.LENGTH_SHORT).show();
						// Mirrors the cancel branch of CompanyInfoClickListener, without the
						// refill from companyInfo, before finish() closes the screen.
						activity.dismissPickerList();
						activity.operationLayout.setVisibility(View.GONE);
						activity.rightText.setText("编辑");
						activity.natureArrow.setVisibility(View.GONE);
						activity.tradeArrow.setVisibility(View.GONE);
						activity.scaleArrow.setVisibility(View.GONE);
						activity.addressArrow.setVisibility(View.GONE);
						activity.setEditMode(false);
						activity.titleText.setText("企业资料");
						activity.editState = 0;
						
						activity.finish();
					} else {
						Toast.makeText(activity, "请求失败", Toast.LENGTH_SHORT).show();
					}
					break;
			}
			break;
		case -1:
			Toast.makeText(activity, "请求失败,请检查网络", Toast.LENGTH_SHORT).show();
			break;
        }
    }
}
