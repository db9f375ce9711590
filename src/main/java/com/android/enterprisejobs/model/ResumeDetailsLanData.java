/*
 * Holds one language entry as two strings, a language label and a level label, each read and
 * written directly.
 */
package com.android.enterprisejobs.model;

public class ResumeDetailsLanData {
	private String language_cn;
	private String level_cn;
	
	public String getlanguage_cn()
	{
		return(language_cn);
	}
	
	public String getlevel_cn()
	{
		return(level_cn);
	}
	
	public void setlanguage_cn(String language_cn)
	{
		this.language_cn=language_cn;
	}
	
	public void setlevel_cn(String level_cn)
	{
		this.level_cn=level_cn;
	}
}
