/*
 * Holds one row of four text values, given either all at once through the constructor or one at a
 * time through the setters. The fields are public, so callers can also read and write them
 * directly without the getters and setters.
 */
package com.work.altincepte.Model;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

public class list_model {

    public String tur;
    public String alis;
    public String satis;
    public String degisim;

    public list_model(String tur,String alis,String satis,String degisim) {

        this.tur=tur;
        this.alis=alis;
        this.satis=satis;
        this.degisim=degisim;
    }

    /**
     * Leaves all four fields null until the setters or direct field writes fill them in.
     */
    public list_model() {
    }

    public String getTur() {
        return tur;
    }

    public void setTur(String tur) {
        this.tur = tur;
    }

    public String getAlis() {
        return alis;
    }

    public void setAlis(String alis) {
        this.alis = alis;
    }

    public String getDegisim() {
        return degisim;
    }

    public void setDegisim(String degisim) {
        this.degisim = degisim;
    }

    public static void setAdapter(List<list_model> list_models) {
    }

    public static void setLayoutManager(LinearLayoutManager linearLayoutManager) {
    }

    public String getSatis() {
        return satis;
    }

    public void setSatis(String satis) {
        this.satis = satis;
    }
}
