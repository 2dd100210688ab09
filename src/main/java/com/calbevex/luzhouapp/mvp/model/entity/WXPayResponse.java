/*
 * Models a payment reply with a numeric code, a message and a WeChatPay payload. isSuccess treats
 * only code 0 as success. WeChatPay holds the seven order fields, and clonPayReq copies them into
 * a WeChat SDK PayReq for the client to hand to the SDK. Gson binds each field through
 * @SerializedName, so a JSON key may differ from its Java name.
 */
package com.calbevex.luzhouapp.mvp.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXPayResponse {
    private static final int SUCCESS = 0;

    @Expose @SerializedName(value = "code") public int code;
    @Expose @SerializedName(value = "msg") public String msg;
    @Expose @SerializedName(value = "data") public WeChatPay data;

    /**
     * A reply without a code key leaves the int at its default 0, which this check also counts as
     * success.
     */
    public boolean isSuccess(){return code == SUCCESS;}

    @Override public String toString() {
        return "WXPayResponse{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public static class WeChatPay {
        @Expose @SerializedName(value = "appid")  public String appid;
        @Expose @SerializedName(value = "noncestr")  public String noncestr;
        /**
         * Bound to the JSON key "package", a reserved word that cannot be a Java field name.
         */
        @Expose @SerializedName(value = "package")  public String pkg;
        @Expose @SerializedName(value = "partnerid")  public String partnerid;
        @Expose @SerializedName(value = "prepayid")  public String prepayid;
        @Expose @SerializedName(value = "sign")  public String sign;
        @Expose @SerializedName(value = "timestamp")  public String timestamp;

        public PayReq clonPayReq(){
            PayReq payReq = new PayReq();
            payReq.appId = appid;
            payReq.partnerId = partnerid;
            payReq.prepayId = prepayid;
            payReq.packageValue = pkg;
            payReq.nonceStr = noncestr;
            payReq.timeStamp = timestamp;
            payReq.sign = sign;
            // Runs the SDK's own argument check on the filled request before it is returned.
            payReq.checkArgs();
            return payReq;
        }

        @Override public String toString() {
            return "WeChatPay{" +
                    "appid='" + appid + '\'' +
                    ", noncestr='" + noncestr + '\'' +
                    ", pkg='" + pkg + '\'' +
                    ", partnerid='" + partnerid + '\'' +
                    ", prepayid='" + prepayid + '\'' +
                    ", sign='" + sign + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
