// Stand-in for the desugar runtime's ThrowableExtension (injected by Android's desugar tool, served by no
// registry): only printStackTrace, which on a current runtime is the throwable's own printStackTrace.
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {
    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable t) {
        t.printStackTrace();
    }
}
