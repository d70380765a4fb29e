// Stand-in for the release build's RxJava observer (e.a.a.g.a): the callbacks a screen gets for
// one request, all called on the main thread by com.rxjava.rxlife.f_2.
package e.a.a.g;

/**
 * Receives the outcome of one request: {@link #e} with the value and then {@link #a}, or
 * {@link #onError} alone.
 */
public abstract class a<T> {

    /**
     * Called with the parsed value on success.
     */
    public abstract void e(T value);

    /**
     * Called instead of e and a when the request or the parsing fails.
     */
    public abstract void onError(Throwable throwable);

    /**
     * Called after e once the request is complete.
     */
    public abstract void a();
}
