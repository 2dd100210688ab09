// Stand-in for the Taobao TOP Java SDK (com.taobao.api): the members this app's in-repo TOP and Sellatec classes call.
package com.taobao.api.internal.util;

import com.taobao.api.ApiRuleException;

public final class RequestCheckUtils {

    public static final String ERROR_CODE_ARGUMENTS_MISSING = "40";

    private RequestCheckUtils() {
    }

    public static void checkNotEmpty(Object value, String fieldName) throws ApiRuleException {
        if (value == null || (value instanceof String && ((String) value).trim().isEmpty())) {
            throw new ApiRuleException(ERROR_CODE_ARGUMENTS_MISSING, "client-error:Missing required arguments:" + fieldName);
        }
    }
}
