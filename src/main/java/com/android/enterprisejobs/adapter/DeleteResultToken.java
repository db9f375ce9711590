/*
 * Gson type token for Result; MessageHandler uses it to parse the JSON body of a delete request.
 */
package com.android.enterprisejobs.adapter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class DeleteResultToken extends TypeToken<Result> {
}
