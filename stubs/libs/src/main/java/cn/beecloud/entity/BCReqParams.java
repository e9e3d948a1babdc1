package cn.beecloud.entity;

/**
 * Stand-in for the BeeCloud SDK's BCReqParams: here only the display name of a channel. Billing is not
 * rebuilt, so no bill names a channel and the name given is given back as it is.
 */
public class BCReqParams {

    public enum BCChannelTypes {
        ;

        public static String getTranslatedChannelName(String channel) {
            return channel;
        }
    }
}
