/*
 * Gson type token that gives FileUploader the Result type to parse responses into.
 */
package com.android.enterprisejobs.common;

import com.android.enterprisejobs.model.Result;
import com.google.gson.reflect.TypeToken;

final class ResultTypeToken extends TypeToken<Result> { }
