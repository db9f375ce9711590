/*
 * Shows message rows in a list and sends delete and mark-read requests. The adapter keeps a list
 * of MessageItem and a select-mode flag. In select mode each row shows a selection area, and
 * tapping a row toggles that item's selected flag through MessageClickListener. Outside select
 * mode a tap opens the message details. deleteSelected and markSelectedRead join the pmids of the
 * selected items with commas and queue one Volley request through NetworkManager. Its response
 * goes to MessageHandler, which calls the RefreshListener when the server reports success.
 */
package com.android.enterprisejobs.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.callback.RefreshListener;
import com.android.enterprisejobs.common.ApiConfig;
import com.android.enterprisejobs.common.LogUtils;
import com.android.enterprisejobs.network.NetworkManager;
import com.android.enterprisejobs.model.MessageItem;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;

public class MessageAdapter extends BaseAdapter{
    Context context;
    ArrayList<MessageItem> messages=new ArrayList<MessageItem>();
    /**
     * While true, getView shows the selection layout on every row and row taps toggle selection
     * instead of opening details.
     */
    boolean selectMode=false;
    private NetworkManager messageApi;
    RefreshListener listener;

    /**
     * Request codes passed to createRequest with the handler; MessageHandler checks 1 for delete
     * and 2 for mark-read.
     */
    private final int deleteAction=1;
    private final int readAction=2;

    public MessageAdapter(Context context,ArrayList<MessageItem> messages){
        this.context=context;
        if(messages==null){
            this.messages=new ArrayList<MessageItem>();
        }else {
            this.messages=messages;
        }
        messageApi=NetworkManager.getInstance(this.context);
    }

    public void setListener(RefreshListener listener){
        this.listener=listener;
    }
    public void setMessages(ArrayList<MessageItem> messages){
        if(messages==null){
            this.messages=new ArrayList<MessageItem>();
        }else {
            this.messages=messages;
        }
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag and does not redraw. Rows show the new mode the next time getView runs,
     * so callers usually call notifyDataSetChanged or one of the select methods after this.
     */
    public void setSelectMode(boolean selectMode){
        this.selectMode=selectMode;
    }

    /**
     * Clears the selected flag on every item and redraws; selectAll below does the opposite.
     */
    public void deselectAll(){
        for(int i=0;i< messages.size();i++){
            messages.get(i).setIsSelect(false);
        }
        notifyDataSetChanged();
    }

    public void selectAll(){
        for(int i=0;i< messages.size();i++){
            messages.get(i).setIsSelect(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Builds a comma-separated id list from the selected items in list order. For example,
     * selected pmids 5 and 9 give "5,9".
     */
    public void markSelectedRead(){
        StringBuffer sb=new StringBuffer("");
        for(int i=0;i< messages.size();i++){
            if(messages.get(i).getIsSelect()){
                String temp= messages.get(i).getPmid();
                if("".equals(sb.toString())){
                    sb.append(temp);
                }else {
                    sb.append(","+temp);
                }
            }
        }
        // With nothing selected, no request is sent.
        if(!"".equals(sb.toString())) {
            markRead(sb.toString());
        }
    }

    /**
     * Null items are ignored, but the view still redraws.
     */
    public void addMessages(ArrayList<MessageItem> items){
        if(items!=null){
            messages.addAll(items);
        }
        notifyDataSetChanged();
    }



    /**
     * Joins the selected pmids the same way as markSelectedRead. The local list is not changed
     * here; rows go away only if the listener reloads data after a successful response.
     */
    public void deleteSelected(){
        //发送删除
        StringBuffer sb=new StringBuffer("");
        for(int i=0;i< messages.size();i++){
            if(messages.get(i).getIsSelect()){
                String temp= messages.get(i).getPmid();
                if("".equals(sb.toString())){
                    sb.append(temp);
                }else {
                    sb.append("," +temp);
                }
            }
        }
        if(!"".equals(sb.toString())) {
            deleteMessages(sb.toString());

        }
    }


    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MessageHolder holder;
        if(view==null){
            holder=new MessageHolder(this);
            view= LayoutInflater.from(context).inflate(R.layout.item_messages_fragment_list,null);
            holder.contentLayout=(RelativeLayout)view.findViewById(R.id.rl_select_message_content);
            holder.selectIcon=(ImageView) view.findViewById(R.id.iv_select_msg);
            holder.unreadBadge=(TextView)view.findViewById(R.id.item_message_unread);
            holder.contentText=(TextView)view.findViewById(R.id.tv_message_content);
            // Both the selection layout and the icon get the shared do-nothing listener, added
            // once when the row is created.
            holder.contentLayout.setOnClickListener(clickListener);
            holder.selectIcon.setOnClickListener(clickListener);
            view.setTag(holder);
        }else {
            holder=(MessageHolder) view.getTag();
        }

        // The selection layout uses GONE outside select mode, so it takes no space in the row.
        if(selectMode){
            holder.contentLayout.setVisibility(View.VISIBLE);
        }else {
            holder.contentLayout.setVisibility(View.GONE);
        }
        final MessageItem item= messages.get(i);
        final String content=item.getMessage();
        //已读 0 未读 1
        final String pmid=item.getPmid();

        if(item.getIsSelect()){
            holder.selectIcon.setBackgroundResource(R.mipmap.message_select);
        }else {
            holder.selectIcon.setBackgroundResource(R.mipmap.message_unselect);
        }
        // Only flag "1" shows the unread badge. INVISIBLE keeps the badge's space, so the row
        // layout stays the same.
        if("1".equals(item.getFlag())){
            holder.unreadBadge.setVisibility(View.VISIBLE);
        }else {
            holder.unreadBadge.setVisibility(View.INVISIBLE);
        }
        holder.contentText.setText(item.getMessage());

        // A new listener is attached on every bind. It captures this row's position, content and
        // pmid, so a recycled view always acts on the item it currently shows.
        view.setOnClickListener(new MessageClickListener(this,i,content,pmid));

        return view;
    }

    /**
     * Field initialisers run before the constructor body, so this listener and the handler below
     * exist before getView can first run.
     */
    View.OnClickListener clickListener=new EmptyClickListener(this);

    private void deleteMessages(String ids){
        // The ids string is appended to ApiConfig.apiUrl without encoding, for example
        // "act=delmsg&id=5,9".
        String url= ApiConfig.apiUrl+"act=delmsg&id="+ids;
        LogUtils.info("TAG","url="+url);
        StringRequest request=messageApi.createRequest(url,handler,deleteAction);
        // Volley policy with a 15000 ms first timeout, up to 2 retries and a backoff multiplier of
        // 2.0, so a request can be tried three times with a longer timeout each time.
        request.setRetryPolicy(new DefaultRetryPolicy(15000,2,2.0f));
        messageApi.getRequestQueue().add(request);
    }

    private void markRead(String ids){
        String url= ApiConfig.apiUrl+"act=readmsg&id="+ids;
        LogUtils.info("TAG","url="+url);
        StringRequest request=messageApi.createRequest(url,handler,readAction);
        request.setRetryPolicy(new DefaultRetryPolicy(15000,2,2.0f));
        messageApi.getRequestQueue().add(request);
    }

    /**
     * Receives the results of both request types; the response code tells delete and read apart.
     */
    private Handler handler=new MessageHandler(this);

}
