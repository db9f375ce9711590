/*
 * Handles the network results for MessageAdapter's requests on a Handler. For what 1 it logs the
 * JSON and picks the parse branch by arg1: 1 matches the adapter's delete code and 2 its read
 * code. The body is parsed with Gson into a Result. A res of 1 calls the adapter's RefreshListener
 * if one is set; any other res does nothing. For what -1 it shows a short network-failure toast,
 * and other what values are ignored.
 */
package com.android.enterprisejobs.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.model.Result;
import com.google.gson.Gson;

class MessageHandler extends Handler {
    final MessageAdapter adapter;

    MessageHandler(MessageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                //请求成功
                String json = (String) msg.obj;
                LogUtils.info("datanetwork","====>"+json);
                // Any arg1 other than 1 or 2 skips both branches, so nothing is parsed or
                // refreshed.
                int req=msg.arg1;
                Gson gson=new Gson();
                // 1: delete request, 2: mark-read request
                if(1==req){
                    // A body that does not parse, or parses to null, came as what -1 (SuccessListener).
                    Result res= gson.fromJson(json,new DeleteResultToken().getType());
                    if(res.getRes()==1){
                        if(adapter.listener!=null){
                            adapter.listener.refresh();
                        }
                    }
                }else if(2==req){
                    Result res= gson.fromJson(json,new ReadResultToken().getType());
                    if(res.getRes()==1){
                        if(adapter.listener!=null){
                            adapter.listener.refresh();
                        }
                    }
                }

                break;
            case -1:
                //请求失败
                Toast.makeText(adapter.context,"请求失败,请检查网络",Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
