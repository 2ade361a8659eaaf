package com.work.altincepte.Model;

/**
 * The name and e-mail stored under users/<uid> at sign-up.
 */
public class UserModel {

    public String name;
    public String email;

    public UserModel(String name,String email) {

        this.name=name;
        this.email=email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
