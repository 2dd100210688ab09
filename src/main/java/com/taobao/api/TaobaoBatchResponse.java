/*
 * Holds the responses of a batch call in one list, indexed by each sub-request's batch order; the
 * two-argument constructor records a failure of the whole batch.
 */
package com.taobao.api;

import java.util.ArrayList;
import java.util.List;

public class TaobaoBatchResponse extends TaobaoResponse {

	private static final long serialVersionUID = -3566443848146265580L;
	
	private List<TaobaoResponse> responseList;
	
	public TaobaoBatchResponse(){}
	
	public TaobaoBatchResponse(String code, String msg){
		this.setErrorCode(code);
		this.setMsg(msg);
	}
	
	public List<TaobaoResponse> getResponseList() {
		return responseList;
	}
	
	public void setResponseList(List<TaobaoResponse> responseList){
		this.responseList = responseList;
	}
	
	/**
	 * 获取批量请求中的单个请求的返回响应
	 */
	public <T extends TaobaoResponse> T getResponse(TaobaoRequest<T> infRequest){
		// Returns null when the list is empty; otherwise the order must be in range, e.g. order 2
		// needs three responses, or List.get throws.
		if(responseList == null || responseList.isEmpty()){
			return null;
		}		
		return (T)responseList.get(infRequest.getBatchApiOrder());
	}
	

	/**
	 * Responses must be appended in the same order as their requests' batch order.
	 */
	public void addResponse(TaobaoResponse errResp){
		if(responseList == null){
			responseList = new ArrayList<TaobaoResponse>();
		}
		responseList.add(errResp);
	}
	
}
