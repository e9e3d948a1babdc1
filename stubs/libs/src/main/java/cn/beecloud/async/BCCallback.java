package cn.beecloud.async;

/** Stand-in for the BeeCloud SDK's BCCallback: receives the result of a request. */
public interface BCCallback {

    void done(BCResult result);
}
