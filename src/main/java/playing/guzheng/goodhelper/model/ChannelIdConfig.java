/*
 * Reads the channel from resources through App.getInstance(), so it works only once App.onCreate
 * has run.
 */
package playing.guzheng.goodhelper.model;

import playing.guzheng.goodhelper.App;
import playing.guzheng.goodhelper.R;

/**
 * The channel this build is published under.
 */
public class ChannelIdConfig {

    /**
     * The umeng_channel string resource.
     */
    public static String getValue() {
        return App.getInstance().getString(R.string.umeng_channel);
    }
}
