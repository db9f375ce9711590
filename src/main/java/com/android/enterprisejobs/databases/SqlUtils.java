/*
 * Builds the head of a CREATE statement; for example, "message" gives "create table message",
 * without IF NOT EXISTS.
 */
package com.android.enterprisejobs.databases;

public class SqlUtils {
	private static String CREATE_TABLE_PREFIX = "create table ";

    static String createTableSql(String tableName) {
        return CREATE_TABLE_PREFIX + tableName;
    }
}
