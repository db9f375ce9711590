/*
 * Holds the message table's name and CREATE statement: "create table message" followed by its
 * columns and their defaults, which DBHelper.onCreate executes.
 */
package com.android.enterprisejobs.databases;

public class MessageTable {

    public static String TABLE_NAME = "message";

    public static String CREATE_SQL = SqlUtils.createTableSql(TABLE_NAME)
            + " (id integer primary key,uid integer default -1 ,type integer,content text not null default '',title text not null default '',pushTime integer default 0,jumpTarget text default '',isRead integer default 0)";

}
