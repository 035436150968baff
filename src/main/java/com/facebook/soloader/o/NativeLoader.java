/*
 * Holds one static NativeLoaderDelegate to which every native library load is forwarded. init must
 * run before loadLibrary, and it may succeed only once. initIfNeeded skips init when a delegate is
 * already set. Access to the delegate field is guarded by the class lock.
 */
package com.facebook.soloader.o;

import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

public class NativeLoader {
    private static NativeLoaderDelegate delegate;

    private NativeLoader() {
    }

    public static synchronized void init(final NativeLoaderDelegate delegate) {
        // A second init throws even when the delegate is the same. init(null) leaves the loader
        // uninitialized, so a later init still succeeds.
        if (NativeLoader.delegate != null) {
            throw new IllegalStateException("Cannot re-initialize NativeLoader.");
        }
        NativeLoader.delegate = delegate;
    }

    public static synchronized boolean isInitialized() {
        return NativeLoader.delegate != null;
    }

    public static boolean loadLibrary(final String s) {
        // Uses flags 0.
        return loadLibrary(s, 0);
    }

    public static boolean loadLibrary(final String s, final int n) {
        NativeLoaderDelegate nativeLoaderDelegate;
        synchronized (NativeLoader.class) {
            // The delegate is read under the lock so a concurrent init is either fully seen or not
            // seen at all.
            if ((nativeLoaderDelegate = NativeLoader.delegate) == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        // The delegate is called outside the lock
        return nativeLoaderDelegate.loadLibrary(s, n);
    }

    /**
     * The check and the init run under one lock, because nested synchronized calls re-enter the
     * same class monitor. That way two threads can't both pass the check.
     */
    public static synchronized void initIfNeeded(final NativeLoaderDelegate nativeLoaderDelegate) {
        if (!isInitialized()) {
            init(nativeLoaderDelegate);
        }
    }
}
