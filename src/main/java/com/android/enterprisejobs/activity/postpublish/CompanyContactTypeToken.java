/*
 * Gives Gson the CompanyContactResult type for parsing the contact reply in
 * PublishFullTimeHandler; the handler field is only stored.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.model.CompanyContactResult;
import com.google.gson.reflect.TypeToken;

class CompanyContactTypeToken extends TypeToken<CompanyContactResult> {
    final PublishFullTimeHandler handler;

    CompanyContactTypeToken(PublishFullTimeHandler handler) 
    {
        this.handler = handler;
    }
}
