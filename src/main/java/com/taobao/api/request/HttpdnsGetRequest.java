package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.BaseTaobaoRequest;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.HttpdnsGetResponse;

import java.util.Map;

/**
 * API: taobao.httpdns.get request
 */
public class HttpdnsGetRequest extends BaseTaobaoRequest<HttpdnsGetResponse> {

    /**
     * No own parameters; the returned map is a copy of udfParams, or empty when udfParams is null.
     */
    @Override
    public Map<String, String> getTextParams() {
        TaobaoHashMap txtParams = new TaobaoHashMap();
        if (udfParams != null) {
            txtParams.putAll(udfParams);
        }
        return txtParams;
    }

    @Override
    public Class<HttpdnsGetResponse> getResponseClass() {
        return HttpdnsGetResponse.class;
    }

    @Override
    public String getApiMethodName() {
        return "taobao.httpdns.get";
    }

    /**
     * Validation is a no-op, as there is nothing to check.
     */
    @Override
    public void check() throws ApiRuleException {
    }

}
