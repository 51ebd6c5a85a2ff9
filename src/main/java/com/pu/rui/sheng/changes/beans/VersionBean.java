package com.pu.rui.sheng.changes.beans;

import sskj.lee.appupdatelibrary.BaseVersion;

/**
 * What the update dialog shows of a newer version: title, description, download address and
 * whether the update is forced.
 */
public class VersionBean extends BaseVersion {
    /**
     * The getters override BaseVersion's and feed the update dialog; fields stay null until set.
     */
    private String title;
    private String content;
    private String url;
    /**
     * False unless set, so the update is optional by default.
     */
    private boolean mustUp;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public boolean isMustUp() {
        return mustUp;
    }

    public void setMustUp(boolean mustUp) {
        this.mustUp = mustUp;
    }
}
