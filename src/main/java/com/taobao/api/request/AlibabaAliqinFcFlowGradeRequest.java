package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.c;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AlibabaAliqinFcFlowGradeResponse;

import java.util.Map;

/**
 * Request with no parameters of its own; only extra entries in b are sent.
 */
public class AlibabaAliqinFcFlowGradeRequest extends c<AlibabaAliqinFcFlowGradeResponse> {

	public String k() {
		return "alibaba.aliqin.fc.flow.grade";
	}

	/**
	 * No rules to check, so validation always passes.
	 */
	public void j() throws ApiRuleException {
	}

	@Override
	public Map<String, String> m() {
		// A fresh map each call, so callers may change it without touching b.
		TaobaoHashMap txtParams = new TaobaoHashMap();
		if (b != null) {
        	txtParams.putAll(b);
		}
		return txtParams;
	}

	@Override
	public Class<AlibabaAliqinFcFlowGradeResponse> l() {
		return AlibabaAliqinFcFlowGradeResponse.class;
	}


}
