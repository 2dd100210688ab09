/*
 * Wraps a list of InquireShuoshuoResult entries, which Gson's default naming binds to a result
 * key.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import java.util.List;

public class InquireShuoshuoData {
    private List<InquireShuoshuoResult> result;

    public List<InquireShuoshuoResult> getResult() {
        return result;
    }

    public void setResult(List<InquireShuoshuoResult> result) {
        this.result = result;
    }

}
