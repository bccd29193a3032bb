package com.quamefen.homework.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Dictionary {
    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String py;
    private String bushou;
    private String kaitou;
    private String date;
    @Generated(hash = -1746772169)
    public Dictionary(Long id, String name, String py, String bushou, String kaitou,
            String date) {
        this.id = id;
        this.name = name;
        this.py = py;
        this.bushou = bushou;
        this.kaitou = kaitou;
        this.date = date;
    }
    @Generated(hash = 417702018)
    public Dictionary() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPy() {
        return this.py;
    }
    public void setPy(String py) {
        this.py = py;
    }
    public String getBushou() {
        return this.bushou;
    }
    public void setBushou(String bushou) {
        this.bushou = bushou;
    }
    public String getKaitou() {
        return this.kaitou;
    }
    public void setKaitou(String kaitou) {
        this.kaitou = kaitou;
    }
    public String getDate() {
        return this.date;
    }
    public void setDate(String date) {
        this.date = date;
    }
}
