package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.c;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.response.AlibabaAliqinFcFlowQueryResponse;

import java.util.Map;

/**
 * Sends out_id plus any extra entries in b.
 */
public class AlibabaAliqinFcFlowQueryRequest extends c<AlibabaAliqinFcFlowQueryResponse> {
	
	private String outId;
	
	public void setOutId(String outId) {
        this.outId = outId;
    }
	
	public String getOutId() {
        return this.outId;
    }
	

	public String k() {
		return "alibaba.aliqin.fc.flow.query";
	}

	/**
	 * outId is not checked here; a null value is left to TaobaoHashMap.
	 */
	public void j() throws ApiRuleException {
	}

	@Override
	public Map<String, String> m() {
		TaobaoHashMap txtParams = new TaobaoHashMap();
		txtParams.a("out_id", this.outId);
		// Extras are copied after out_id, so an "out_id" key in b replaces the field value.
		if (b != null) {
        	txtParams.putAll(b);
		}
		return txtParams;
	}

	@Override
	public Class<AlibabaAliqinFcFlowQueryResponse> l() {
		return AlibabaAliqinFcFlowQueryResponse.class;
	}


}
