/*
 * Holds the single label view of a category row for reuse.
 */
package com.android.enterprisejobs.adapter;

import android.widget.TextView;

class PostCategoryHolder {
    TextView label ;

}
