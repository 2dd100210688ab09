package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.BaseTaobaoRequest;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AppipGetResponse;

import java.util.Map;

/**
 * TOP API: taobao.appip.get request
 */
public class AppipGetRequest extends BaseTaobaoRequest<AppipGetResponse> {

	/**
	 * Builds only from udfParams, so without extras an empty map is sent.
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
	public Class<AppipGetResponse> getResponseClass() {
		return AppipGetResponse.class;
	}

	@Override
	public String getApiMethodName() {
		return "taobao.appip.get";
	}


	/**
	 * Nothing to validate; this call takes no parameters of its own.
	 */
	public void check() throws ApiRuleException {
	}

}
