package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

/** Stand-in for the BeeCloud SDK's BCPayResult: the outcome of a payment request. */
public class BCPayResult implements BCResult {

    private final String result;
    private final Integer errCode;
    private final String errMsg;
    private final String detailInfo;

    public BCPayResult(String result, Integer errCode, String errMsg, String detailInfo) {
        this.result = result;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.detailInfo = detailInfo;
    }

    public String getResult() {
        return result;
    }

    public Integer getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    /** The id of the bill the payment made; none is made here. */
    public String getId() {
        return null;
    }
}
