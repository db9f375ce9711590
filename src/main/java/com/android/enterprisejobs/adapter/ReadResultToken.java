/*
 * Gson type token for Result; MessageHandler uses it to parse mark-read responses.
 */
package com.android.enterprisejobs.adapter;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

class ReadResultToken extends TypeToken<Result> {
}
