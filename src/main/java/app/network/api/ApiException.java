package app.network.api;

import f.b0.d.k;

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
        super();
        k.c(msg, "msg");
        this.code = code;
        this.errorMessage = msg;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(f.b0.d.g_2 marker) {
            this();
        }
    }
}
