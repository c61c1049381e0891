/*
 * Plain holder for four string parameters: catid, id, siteid and catname. All of them start null,
 * and each is set only through its own setter, with no constructor arguments and no checks.
 */
package com.model;

public class ParamEntity {

    private String catid;
    private String id;
    private String siteid;
    private String catname;

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public String getId() {
        return id;
    }

    public String getSiteid() {
        return siteid;
    }

    public String getCatname() {
        return catname;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }
}
