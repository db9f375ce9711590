/*
 * Endpoint addresses as public static strings that any code can reassign.
 */
package com.android.enterprisejobs.common;

public class ApiConfig {
	public static String apiUrl = "http://app.service.example/api/company.php?";
	public static String logoSaveUrl = "http://app.service.example/api/company.php?act=company_logo_save";
	public static String httpPrefix = "http://";
}
