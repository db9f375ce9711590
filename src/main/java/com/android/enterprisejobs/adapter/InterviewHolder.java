/*
 * Holds the child views of one interview row so that recycled rows skip findViewById.
 */
package com.android.enterprisejobs.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class InterviewHolder {
    ImageView statusIcon;
    TextView nameText;
    TextView postText;
    TextView feedbackText;
    TextView timeText;
}
