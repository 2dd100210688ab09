package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.BaseTaobaoRequest;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AlibabaAliqinFcFlowGradeResponse;

import java.util.Map;

/**
 * Request with no parameters of its own; only extra entries in udfParams are sent.
 */
public class AlibabaAliqinFcFlowGradeRequest extends BaseTaobaoRequest<AlibabaAliqinFcFlowGradeResponse> {

	public String getApiMethodName() {
		return "alibaba.aliqin.fc.flow.grade";
	}

	/**
	 * No rules to check, so validation always passes.
	 */
	public void check() throws ApiRuleException {
	}

	@Override
	public Map<String, String> getTextParams() {
		// A fresh map each call, so callers may change it without touching udfParams.
		TaobaoHashMap txtParams = new TaobaoHashMap();
		if (udfParams != null) {
        	txtParams.putAll(udfParams);
		}
		return txtParams;
	}

	@Override
	public Class<AlibabaAliqinFcFlowGradeResponse> getResponseClass() {
		return AlibabaAliqinFcFlowGradeResponse.class;
	}


}
