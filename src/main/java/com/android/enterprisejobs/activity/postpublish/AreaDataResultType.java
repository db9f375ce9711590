/*
 * Captures AreaDataResult as a Gson TypeToken so JSON can be parsed into that type; it also holds
 * the publishing activity.
 */
package com.android.enterprisejobs.activity.postpublish;

import com.android.enterprisejobs.model.AreaDataResult;
import com.google.gson.reflect.TypeToken;

// 地区数据解析类型
class AreaDataResultType extends TypeToken<AreaDataResult>
{
    AreaDataResultType(PublishFullTimeActivity activity)
    {
        this.activity = activity;
    }

    final PublishFullTimeActivity activity;
}
