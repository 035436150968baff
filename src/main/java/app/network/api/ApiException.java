/*
 * Carries an error code with its message text, read back through getCode and getErrorMessage.
 */
package app.network.api;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends Exception {
    private int code;
    private String errorMessage;

    static {
        new Companion(null);
    }

    public final int getCode() {
        return code;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public ApiException(int code, String msg) {
        // super() sets no detail message, so getMessage() is null and the text lives only in
        // errorMessage.
        super();
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.code = code;
        this.errorMessage = msg;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
