/*
 * Holds one static TaskHost, built when TaskHolder is first initialized.
 */
package com.android.enterprisejobs.common;

class TaskHolder {
    static final TaskHost sharedTask = new TaskHost();
}
