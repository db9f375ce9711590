/*
 * Reads and writes the user's flags and profile strings in one private SharedPreferences file.
 * init(Context) must run before any getter or setter, because until then preferences is null and
 * every call throws NullPointerException. Each setter opens a fresh editor, puts one key and
 * commits it, so every write reaches storage before the setter returns. The getters fall back to
 * false or "" for keys that have never been written.
 */
package com.android.enterprisejobs.common;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPreferences {
    
    /**
     * Every key below lives in this one file, so renaming it leaves values already saved under the
     * old name unreadable.
     */
    final String prefName = "useinfo";
    /**
     * A setter replaces this with a new editor each time, so it carries nothing from one call to
     * the next.
     */
    SharedPreferences.Editor editor;
    SharedPreferences preferences;
    
    /**
     * Returns the single object held by UserPreferencesHolder, which is created when that class
     * first loads; it still needs one init before use.
     */
    public static final UserPreferences getInstance() {
        return UserPreferencesHolder.INSTANCE;
    }
    
    /**
     * Unlike getInstance, this returns a new object on each call, and its preferences stay null
     * until init is called on that object.
     */
    public static UserPreferences newInstance(){
    	return new UserPreferences();
    }
    
    
    UserPreferences() {
    }

    /**
     * Calling this again with another context binds to the same named file, so values already
     * stored are kept.
     */
    public void init(Context c) {
        preferences = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }


    
    
	public void setSoundRemind(boolean remind) {
		// The same steps appear in every setter: commit writes synchronously, and the clear
		// afterwards only marks that discarded editor's own pending edits. Nothing is committed
		// after it, so stored values are untouched.
		editor = preferences.edit();
		editor.putBoolean("sound_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean getSoundRemind() {
		// An unset flag and a flag stored as false read the same, so callers cannot tell "never
		// chosen" from "turned off".
		return preferences.getBoolean("sound_remind", false);
	}

	public void setVibrateRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("vibrate_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean getVibrateRemind() {
		return preferences.getBoolean("vibrate_remind", false);
	}

	public void setInterestMeRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("interest_me_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean getInterestMeRemind() {
		return preferences.getBoolean("interest_me_remind", false);
	}

	public void setLookMeRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("look_me_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean getLookMeRemind() {
		return preferences.getBoolean("look_me_remind", false);
	}

	public void setNewRegisterRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("new_register_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean isNewRegisterRemind() {
		return preferences.getBoolean("new_register_remind", false);
	}

	public void setImportantMsgSmsRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("important_msg_sms_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean isImportantMsgSmsRemind() {
		return preferences.getBoolean("important_msg_sms_remind", false);
	}

	public void setNightNoTroubleRemind(boolean remind) {
		editor = preferences.edit();
		editor.putBoolean("night_no_trouble_remind", remind);
		editor.commit();
		editor.clear();
	}

	public boolean isNightNoTroubleRemind() {
		return preferences.getBoolean("night_no_trouble_remind", false);
	}

	public void setBindWx(boolean bind) {
		editor = preferences.edit();
		editor.putBoolean("bind_wx", bind);
		editor.commit();
		editor.clear();
	}

	public boolean isBindWx() {
		return preferences.getBoolean("bind_wx", false);
	}

	public void setBindQq(boolean bind) {
		editor = preferences.edit();
		editor.putBoolean("bind_qq", bind);
		editor.commit();
		editor.clear();
	}

	public boolean isBindQq() {
		return preferences.getBoolean("bind_qq", false);
	}

	public void setBindSinalBlog(boolean bind) {
		editor = preferences.edit();
		editor.putBoolean("bind_sinal_blog", bind);
		editor.commit();
		editor.clear();
	}

	public boolean isBindSinalBlog() {
		return preferences.getBoolean("bind_sinal_blog", false);
	}

	public void setUserName(String username) {
		editor = preferences.edit();
		// The key is use_name, not user_name; getUserName reads the same key, and changing only
		// one of the two would lose the stored name.
		editor.putString("use_name", username);
		editor.commit();
		editor.clear();
	}

	public String getUserName() {
		return preferences.getString("use_name", "");
	}

	public void setEmail(String email) {
		editor = preferences.edit();
		editor.putString("email", email);
		editor.commit();
		editor.clear();
	}

	public void setUid(String uid) {
		editor = preferences.edit();
		editor.putString("uid", uid);
		editor.commit();
		editor.clear();
	}

	public String getUid() {
		return preferences.getString("uid", "");
	}

	public void setTags(String tags) {
		editor = preferences.edit();
		editor.putString("tags", tags);
		editor.commit();
		editor.clear();
	}

	public String getTags() {
		return preferences.getString("tags", "");
	}

	public void setTelephone(String phone) {
		editor = preferences.edit();
		editor.putString("telephone", phone);
		editor.commit();
		editor.clear();
	}

	public void setIsCompany(String isCompany) {
		editor = preferences.edit();
		editor.putString("is_company", isCompany);
		editor.commit();
		editor.clear();
	}

	/**
	 * The flag is kept as a String, not a boolean, so callers compare text; "" means it was never
	 * set.
	 */
	public String getIsCompany() {
		return preferences.getString("is_company", "");
	}

	public void setGuideSeen(boolean seen) {
		editor = preferences.edit();
		// Stores under the key isFirst, which isGuideSeen reads; passing true makes the guide
		// count as already seen.
		editor.putBoolean("isFirst", seen);
		editor.commit();
		editor.clear();
	}

	/**
	 * False on a fresh install, until the guide has been seen once.
	 */
	public boolean isGuideSeen() {
		return preferences.getBoolean("isFirst", false);
	}

	public void setContact(String contact) {
		editor = preferences.edit();
		editor.putString("contact", contact);
		editor.commit();
		editor.clear();
	}

}
