/*
 * Profile and resume data for the user. It is Serializable so it can be placed in an Intent or
 * Bundle between screens. Text fields are read-only. The coded fields sex, age, identity,
 * job_status and job_type have setters, so a chosen value can be written into a held instance.
 */
package com.obvotix.midou.mvp.model.api.entity;

import java.io.Serializable;

/**
 * The user's profile and resume. Code fields are numeric strings, "0" when unset.
 */
public class UserBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class. Changing the fields
     * makes earlier serialized copies fail to deserialize.
     */
    private String nickname;
    private String signname;
    private String mobile;
    private String email;
    private String intro;
    private String realname;
    private String sex;
    /**
     * age is a String here, unlike LoginBean's int age.
     */
    private String age;
    private String qq;
    private String identity;
    private String job_status;
    private String job_type;
    private String school_year;
    private String school_name;

    public String getNickname() {
        return nickname;
    }

    public String getSignname() {
        return signname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getIntro() {
        return intro;
    }

    public String getRealname() {
        return realname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getQq() {
        return qq;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getJob_status() {
        return job_status;
    }

    public void setJob_status(String job_status) {
        this.job_status = job_status;
    }

    public String getJob_type() {
        return job_type;
    }

    public void setJob_type(String job_type) {
        this.job_type = job_type;
    }

    public String getSchool_year() {
        return school_year;
    }

    public String getSchool_name() {
        return school_name;
    }
}
