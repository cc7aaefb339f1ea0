/*
 * Checked exception that carries a numeric code and a wrapped throwable, plus a payload and
 * message that can be set after construction.
 */
package com.talsavel.http.exception;

public class ResponseThrowable extends Exception {
    private Object data;
    private String msg;
    private int mCode;
    private Throwable mThrowable;

    /**
     * The throwable is stored only in mThrowable and is not passed to Exception, so getCause()
     * stays null unless it is set elsewhere.
     */
    public ResponseThrowable(int code, Throwable throwable) {
        mCode = code;
        mThrowable = throwable;
    }

    public int getCode() {
        return mCode;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
