/*
 * An absent age key also reads as 0, which looks the same as an unfilled profile.
 */
package com.obvotix.midou.mvp.model.api.entity;

/**
 * The signed-in user: id, the token later requests carry, and the age (0 = profile not filled in).
 */
public class LoginBean {
    private String uid;
    private String token;
    private int age;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public int getAge() {
        return age;
    }
}
