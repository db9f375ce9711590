/*
 * Declares no fields or methods; its instances are held in the item list of
 * MyInterviewInviteSubData.
 */
package com.android.enterprisejobs.model;

public class MyInterviewInviteItemData {

}
