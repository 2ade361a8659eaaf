package com.work.altincepte.Model;

/**
 * Plain holder for one stock row: its type, name, code and id, as the list feed gives them.
 */
public class borsaModel {

    public String tip;
    public String ad;
    public String kod;
    public String id;

    public borsaModel(String tip,String ad,String kod,String id) {

        this.tip=tip;
        this.ad=ad;
        this.kod=kod;
        this.id=id;
    }

    public String getAd() {
        return ad;
    }
}
