package cn.beecloud.entity;

/** Stand-in for the BeeCloud SDK's BCReqParams: here only its channel types and their display names. */
public class BCReqParams {

    public enum BCChannelTypes {
        WX_APP("微信手机APP支付"),
        ALI_APP("支付宝手机APP支付");

        private final String translatedName;

        BCChannelTypes(String translatedName) {
            this.translatedName = translatedName;
        }

        /** The display name of a channel given by name; an unknown name is given back as it is. */
        public static String getTranslatedChannelName(String channel) {
            for (BCChannelTypes type : values()) {
                if (type.name().equals(channel)) {
                    return type.translatedName;
                }
            }
            return channel;
        }
    }
}
