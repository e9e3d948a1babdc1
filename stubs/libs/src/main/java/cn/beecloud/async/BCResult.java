package cn.beecloud.async;

/** Stand-in for the BeeCloud SDK's BCResult: the common type of results, cast to the concrete one. */
public interface BCResult {
}
