package com.android.enterprisejobs.activity.resume;

import com.android.enterprisejobs.R;
import com.android.enterprisejobs.base.BaseActivity;

/**
 * Only sets the layout; no behaviour is bound here.
 */
public class ResumeSearchActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_resume_search);
    }

}
