/*
 * Generic wrapper: callers check isSuccess() before trusting getData().
 */
package com.obvotix.midou.mvp.model.api.entity;

/**
 * The envelope of every server answer: {@code code} (200 = success), {@code msg} and {@code data}.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        // Any other code fails, including 0 when code is absent. For example, 201 gives false.
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
