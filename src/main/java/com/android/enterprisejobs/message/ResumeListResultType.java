package com.android.enterprisejobs.message;

import com.android.enterprisejobs.model.ResumeListResult;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type token for ResumeListResult, used by ResumeListHandler to parse a replacing resume-list
 * reply.
 */
class ResumeListResultType extends TypeToken<ResumeListResult> {

    final ResumeListHandler owner;

    ResumeListResultType(ResumeListHandler owner){
        this.owner = owner;
    }

}
