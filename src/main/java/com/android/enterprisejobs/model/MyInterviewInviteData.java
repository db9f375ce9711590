/*
 * Wraps a list of MyInterviewInviteSubData that is created with the object, so it is never null.
 * getPosition delegates to List.get and throws IndexOutOfBoundsException outside the range 0 to
 * getCount() minus 1. The list getter returns the live list.
 */
package com.android.enterprisejobs.model;

import java.util.ArrayList;
import java.util.List;

public class MyInterviewInviteData{

	private List<MyInterviewInviteSubData>myinterview_invite = new ArrayList<MyInterviewInviteSubData>();

	public MyInterviewInviteData() {
	}

	public void addMyinterviewInvite(MyInterviewInviteSubData data) {
		myinterview_invite.add(data);
	}

	public List<MyInterviewInviteSubData> getMyInterviewInviteSubData() {
		return myinterview_invite;
	}


	public MyInterviewInviteSubData getPosition(int position){
		return myinterview_invite.get(position);
	}

	public int getCount(){
		return myinterview_invite.size();
	}
}
