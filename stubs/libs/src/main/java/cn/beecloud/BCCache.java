package cn.beecloud;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the BeeCloud SDK's BCCache: the background executor its callbacks run on. */
public class BCCache {

    public static final ExecutorService executorService = Executors.newCachedThreadPool();
}
