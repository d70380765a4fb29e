/*
 * Holds the build's ad keys and slot ids, together with static switches that startup code and
 * tests change at run time. isAdAllowed() combines the two off switches, and every ad path checks
 * it first.
 */
package playing.guzheng.goodhelper.ad;

/**
 * The ad settings of this build, and the switches that the startup config sets.
 */
public class AdConfig {

    /** Ads are off in this build whatever the config says. */
    public static boolean adsDisabled = false;
    /** Set from the startup config, or when the ad SDK fails to start. */
    public static boolean adClosed = false;
    /**
     * Tests reset this to false, and adMode to 1, for a fresh start.
     */
    public static boolean showSplashAd = false;
    public static int adMode = 1;
    public static String umengAppKey = "652c8f294bf364a4e1af3f19";

    /** The ad SDK's key for this app; "1" means none, and startup then reads the app's own config. */
    public static String appKey = "5301126";
    /** The splash ad slot; empty turns ads off. */
    public static String splashCodeId = "888100001";
    private static final String BANNER_CODE_ID = "958100002";
    private static final String FEED_CODE_ID = "958100003";
    private static final String INTERSTITIAL_CODE_ID = "958100004";

    /**
     * Written only through the setters below.
     */
    private static String appName;
    private static String huaweiChannel;
    private static String vivoChannel;
    private static String xiaomiChannel;
    private static String oppoChannel;
    private static String threeChannel;

    public static String getAppKey() {
        return appKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    /**
     * The slot getters are package-private, so only the ad package asks for these ids.
     */
    static String getBannerCodeId() {
        return BANNER_CODE_ID;
    }

    static String getFeedCodeId() {
        return FEED_CODE_ID;
    }

    static String getInterstitialCodeId() {
        return INTERSTITIAL_CODE_ID;
    }

    /**
     * Both switches must be off: adsDisabled false with adClosed true still gives false, so
     * nothing loads.
     */
    public static boolean isAdAllowed() {
        return !adsDisabled && !adClosed;
    }

    /**
     * The name and channel setters store their values as given, null included.
     */
    public static void setAppName(String name) {
        appName = name;
    }

    public static void setHuaweiChannel(String channel) {
        huaweiChannel = channel;
    }

    public static void setVivoChannel(String channel) {
        vivoChannel = channel;
    }

    public static void setXiaomiChannel(String channel) {
        xiaomiChannel = channel;
    }

    public static void setOppoChannel(String channel) {
        oppoChannel = channel;
    }

    public static void setThreeChannel(String channel) {
        threeChannel = channel;
    }
}
