package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.BaseTaobaoRequest;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.internal.util.RequestCheckUtils;
import com.taobao.api.response.AreasGetResponse;

import java.util.Map;

/**
 * TOP API: taobao.areas.get request
 */
public class AreasGetRequest extends BaseTaobaoRequest<AreasGetResponse> {

	/** 
	* 区域数据需要返回的字段
	 */
	private String fields;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public String getFields() {
		return this.fields;
	}

	@Override
	public Map<String, String> getTextParams() {
		TaobaoHashMap txtParams = new TaobaoHashMap();
		// Extras put below go in after this, so a "fields" key in udfParams overrides the field.
		txtParams.put("fields", this.fields);
		if (udfParams != null) {
        	txtParams.putAll(udfParams);
		}
		return txtParams;
	}

	@Override
	public Class<AreasGetResponse> getResponseClass() {
		return AreasGetResponse.class;
	}

	@Override
	public String getApiMethodName() {
		return "taobao.areas.get";
	}


	/**
	 * fields is passed to RequestCheckUtils.checkNotEmpty with its parameter name before the request goes out; check is the check
	 * hook.
	 */
	public void check() throws ApiRuleException {
		RequestCheckUtils.checkNotEmpty(fields, "fields");
	}

}
