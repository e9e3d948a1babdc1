package com.shopping.mall.babaoyun.model.bean;

import java.util.List;

/**
 * Reply of the express lookup (GetMyAPI, GET /kdi?no=): status "0" with the trace of one parcel,
 * newest first; deliverystatus 1 on the way, 3 signed for.
 */
public class WuliuSeeDetailBeen {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String deliverystatus;
        private List<ListBean> list;

        public String getDeliverystatus() {
            return deliverystatus;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private String time;
        private String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
