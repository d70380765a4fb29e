/*
 * A bean with getters and setters for one row. Being Serializable, a row can be put whole into an
 * Intent extra or Bundle, and every field stays null until it is set.
 */
package playing.guzheng.goodhelper.model;

import java.io.Serializable;

/**
 * One row of the bundled database: a piece, a player or a score, with its HTML content.
 */
public class DataModel implements Serializable {
    private String title;
    private String img;
    private String content;
    private String des;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setType(String type) {
        this.type = type;
    }
}
