/*
 * Holds an integer code and a DataBean of four integer counts. The counts are public and also have
 * getters and setters, so direct field access and the accessors read and write the same value.
 * Each count is 0 until set.
 */
package com.shopping.mall.lanke.model.bean;

public class VipnumberBeen {

    public int code;
    public DataBean data;

    public static class DataBean {

        public int coun1;
        public int coun2;
        public int coun3;
        public int coun4;

        public int getCoun1() {
            return coun1;
        }

        public void setCoun1(int coun1) {
            this.coun1 = coun1;
        }

        public int getCoun2() {
            return coun2;
        }

        public void setCoun2(int coun2) {
            this.coun2 = coun2;
        }

        public int getCoun3() {
            return coun3;
        }

        public void setCoun3(int coun3) {
            this.coun3 = coun3;
        }

        public int getCoun4() {
            return coun4;
        }

        public void setCoun4(int coun4) {
            this.coun4 = coun4;
        }
    }
}
