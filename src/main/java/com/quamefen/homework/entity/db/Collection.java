package com.quamefen.homework.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Collection {
    @Id(autoincrement = true)
    private Long id;
    private int cid;
    private String name;
    private String writer;
    private int typeId;
    private int wordId;
    private int gradeId;
    private String date;
    @Generated(hash = -796078020)
    public Collection(Long id, int cid, String name, String writer, int typeId,
            int wordId, int gradeId, String date) {
        this.id = id;
        this.cid = cid;
        this.name = name;
        this.writer = writer;
        this.typeId = typeId;
        this.wordId = wordId;
        this.gradeId = gradeId;
        this.date = date;
    }
    @Generated(hash = -1198024054)
    public Collection() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public int getCid() {
        return this.cid;
    }
    public void setCid(int cid) {
        this.cid = cid;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getWriter() {
        return this.writer;
    }
    public void setWriter(String writer) {
        this.writer = writer;
    }
    public int getTypeId() {
        return this.typeId;
    }
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
    public int getWordId() {
        return this.wordId;
    }
    public void setWordId(int wordId) {
        this.wordId = wordId;
    }
    public int getGradeId() {
        return this.gradeId;
    }
    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }
    public String getDate() {
        return this.date;
    }
    public void setDate(String date) {
        this.date = date;
    }
}
