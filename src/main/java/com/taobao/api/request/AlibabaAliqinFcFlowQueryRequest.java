package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.BaseTaobaoRequest;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AlibabaAliqinFcFlowQueryResponse;

import java.util.Map;

/**
 * Sends out_id plus any extra entries in udfParams.
 */
public class AlibabaAliqinFcFlowQueryRequest extends BaseTaobaoRequest<AlibabaAliqinFcFlowQueryResponse> {
	
	private String outId;
	
	public void setOutId(String outId) {
        this.outId = outId;
    }
	
	public String getOutId() {
        return this.outId;
    }
	

	public String getApiMethodName() {
		return "alibaba.aliqin.fc.flow.query";
	}

	/**
	 * outId is not checked here; a null value is left to TaobaoHashMap.
	 */
	public void check() throws ApiRuleException {
	}

	@Override
	public Map<String, String> getTextParams() {
		TaobaoHashMap txtParams = new TaobaoHashMap();
		txtParams.put("out_id", this.outId);
		// Extras are copied after out_id, so an "out_id" key in udfParams replaces the field value.
		if (udfParams != null) {
        	txtParams.putAll(udfParams);
		}
		return txtParams;
	}

	@Override
	public Class<AlibabaAliqinFcFlowQueryResponse> getResponseClass() {
		return AlibabaAliqinFcFlowQueryResponse.class;
	}


}
