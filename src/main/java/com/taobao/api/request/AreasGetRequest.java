package com.taobao.api.request;

import com.taobao.api.ApiRuleException;
import com.taobao.api.c;
import com.taobao.api.internal.util.TaobaoHashMap;
import com.taobao.api.internal.util.d;
import com.taobao.api.response.AreasGetResponse;

import java.util.Map;

/**
 * TOP API: taobao.areas.get request
 */
public class AreasGetRequest extends c<AreasGetResponse> {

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
	public Map<String, String> m() {
		TaobaoHashMap txtParams = new TaobaoHashMap();
		// Extras put below go in after this, so a "fields" key in b overrides the field.
		txtParams.a("fields", this.fields);
		if (b != null) {
        	txtParams.putAll(b);
		}
		return txtParams;
	}

	@Override
	public Class<AreasGetResponse> l() {
		return AreasGetResponse.class;
	}

	@Override
	public String k() {
		return "taobao.areas.get";
	}


	/**
	 * fields is passed to d.a with its parameter name before the request goes out; j is the check
	 * hook.
	 */
	public void j() throws ApiRuleException {
		d.a(fields, "fields");
	}

}
