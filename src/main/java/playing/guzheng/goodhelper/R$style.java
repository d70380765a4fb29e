package playing.guzheng.goodhelper;

/**
 * With only a private constructor, no instance can be created from outside.
 */
public final class R$style {

    private R$style() {

    }
}
