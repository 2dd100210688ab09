package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.c;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AppipGetResponse;

import java.util.Map;

/**
 * TOP API: taobao.appip.get request
 */
public class AppipGetRequest extends c<AppipGetResponse> {

	/**
	 * Builds only from b, so without extras an empty map is sent.
	 */
	@Override
	public Map<String, String> m() {
		TaobaoHashMap txtParams = new TaobaoHashMap();
		if (b != null) {
        	txtParams.putAll(b);
		}
		return txtParams;
	}

	@Override
	public Class<AppipGetResponse> l() {
		return AppipGetResponse.class;
	}

	@Override
	public String k() {
		return "taobao.appip.get";
	}


	/**
	 * Nothing to validate; this call takes no parameters of its own.
	 */
	public void j() throws ApiRuleException {
	}

}
