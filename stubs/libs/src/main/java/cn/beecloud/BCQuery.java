package cn.beecloud;

import cn.beecloud.async.BCCallback;
import cn.beecloud.entity.BCQueryBillResult;

/**
 * Stand-in for the BeeCloud SDK's BCQuery, not served. Billing is not rebuilt: no bill exists, so a
 * query answers, on BCCache.executorService, with a non-zero result code and no bill.
 */
public class BCQuery {

    private static final BCQuery instance = new BCQuery();

    private BCQuery() {
    }

    public static BCQuery getInstance() {
        return instance;
    }

    public void queryBillByIDAsync(final String id, final BCCallback callback) {
        BCCache.executorService.execute(new Runnable() {
            @Override
            public void run() {
                callback.done(new BCQueryBillResult(1, "NO_SUCH_BILL", "no bill " + id + " (payment is not available here)"));
            }
        });
    }
}
