/*
 * Serializable, so one article can be passed whole in an Intent extra.
 */
package playing.guzheng.goodhelper.model;

import java.io.Serializable;

/**
 * An article bundled in the assets: its title and the asset file that holds its HTML.
 */
public class ArticleModel implements Serializable {
    public String title;
    public String filePath;
}
