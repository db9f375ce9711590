/*
 * Holds an item list created in the constructor; addMyInterviewInviteItem appends to it and
 * getMyInterviewInviteItems returns the live list. getPosition throws IndexOutOfBoundsException
 * outside 0 to getCount() minus 1, for example at index 2 when there are two items.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;
import java.util.List;

public class MyInterviewInviteSubData {
	
	private String time;	
	private List<MyInterviewInviteItemData>myinterview_invite_items;
	
	public MyInterviewInviteSubData(){	
		myinterview_invite_items = new ArrayList<MyInterviewInviteItemData>();
	}		
	
	public List<MyInterviewInviteItemData> getMyInterviewInviteItems(){
		return myinterview_invite_items;
	}

	public void addMyInterviewInviteItem(MyInterviewInviteItemData itemData){
		myinterview_invite_items.add(itemData);
	}
	

	public MyInterviewInviteItemData getPosition(int position){
		return myinterview_invite_items.get(position);
	}
	
	public int getCount(){
		return myinterview_invite_items.size();
	}
	
}
