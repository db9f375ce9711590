/*
 * Runnable that calls cancel() on the static TaskHost.instance when run.
 */
package com.android.enterprisejobs.common;

final class CancelTask implements Runnable {
    @Override
    public void run() {
        TaskHost.instance.cancel();
    }
}
