package cn.beecloud.entity;

/**
 * Stand-in for the BeeCloud SDK's BCBillOrder: a bill as a query returns it. Billing is not rebuilt and
 * no query finds a bill here, so none is ever made and nothing is known of one.
 */
public class BCBillOrder {

    private BCBillOrder() {
    }

    public String getId() {
        return null;
    }

    public String getBillNum() {
        return null;
    }

    public Integer getTotalFee() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    public String getSubChannel() {
        return null;
    }

    public Boolean getPayResult() {
        return null;
    }

    public String getTradeNum() {
        return null;
    }

    public Boolean getRevertResult() {
        return null;
    }

    public Long getCreatedTime() {
        return null;
    }

    public String getOptional() {
        return null;
    }

    public Boolean getRefundResult() {
        return null;
    }

    public String getMessageDetail() {
        return null;
    }
}
