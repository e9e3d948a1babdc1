package cn.beecloud.entity;

import cn.beecloud.async.BCResult;

/** Stand-in for the BeeCloud SDK's BCQueryBillResult: the outcome of a bill query (code 0: bill found). */
public class BCQueryBillResult implements BCResult {

    private final Integer resultCode;
    private final String resultMsg;
    private final String errDetail;

    public BCQueryBillResult(Integer resultCode, String resultMsg, String errDetail) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
        this.errDetail = errDetail;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public String getErrDetail() {
        return errDetail;
    }

    /** The bill found; no bill is ever found here. */
    public BCBillOrder getBill() {
        return null;
    }
}
