/*
 * Generic event that carries one payload of type T, set through the constructor or through setT,
 * which returns the event for chaining.
 */
package com.obvotix.midou.mvp.event;

public class BaseEvent<T> {

    private T t;

    public T getT() {
        return t;
    }

    public BaseEvent setT(T t) {
        this.t = t;
        return this;
    }

    public BaseEvent() {
    }

    public BaseEvent(T t) {
        this.t = t;
    }
}
