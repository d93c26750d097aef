/*
 * Carries every field of a post as sent, almost all of them as strings, so numeric values such as
 * price arrive unparsed. Most fields are read-only; only signup_type and is_collect can change
 * after the post is built. Missing keys leave the strings null and company null.
 */
package com.obvotix.midou.mvp.model.api.entity;

/**
 * A job post as the server sends it in lists and in the detail's {@code info}.
 */
public class PostBean {
    private String id;
    private String title;
    private String price;
    private String unit;
    private String address;
    private String jobtime;
    private String method;
    private String gender;
    private String time_sloop;
    private String company_name;
    /**
     * This nested object is null when the server omits it, independent of whether company_name is
     * set.
     */
    private CompanyBean company;
    private String connect;
    private String connect_type;
    private String login_type;
    private String signup;
    private String signup_type;
    private String is_collect;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getAddress() {
        return address;
    }

    public String getJobtime() {
        return jobtime;
    }

    public String getMethod() {
        return method;
    }

    public String getGender() {
        return gender;
    }

    public String getTime_sloop() {
        return time_sloop;
    }

    public String getCompany_name() {
        return company_name;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public String getConnect() {
        return connect;
    }

    public String getConnect_type() {
        return connect_type;
    }

    public String getLogin_type() {
        return login_type;
    }

    public String getSignup() {
        return signup;
    }

    public String getSignup_type() {
        return signup_type;
    }

    /**
     * One of the two setters. It lets a screen update the signed-up state of a post it already
     * holds without reloading it.
     */
    public void setSignup_type(String signup_type) {
        this.signup_type = signup_type;
    }

    public String getIs_collect() {
        return is_collect;
    }

    /**
     * Lets the collect state be changed on a post already held, for instance after a collect
     * request succeeds.
     */
    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public String getContent() {
        return content;
    }

    /**
     * The company that offers the post; its score (0..5) is shown as stars.
     */
    public static class CompanyBean {
        /**
         * This is 0 when the company has no score key, which shows as no stars.
         */
        private int score;

        public int getScore() {
            return score;
        }
    }
}
