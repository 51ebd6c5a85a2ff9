/*
 * Stand-in for Fast Android Networking's request error: the HTTP status of a failed reply, or 0
 * when no reply came.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    private int errorCode;

    public ANError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
