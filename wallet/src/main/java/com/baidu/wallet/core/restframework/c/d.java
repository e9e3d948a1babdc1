package com.baidu.wallet.core.restframework.c;

import java.io.IOException;

/** A request ready to go: a() executes it. */
public interface d {
    b a() throws IOException;
}
