// Stand-in for the release build's RxHttp cache mode enum (h.f.b.b), as given to h.e_2.h.
package h.f.b;

/**
 * How the response cache is used.
 */
public enum b {

    /**
     * Every request goes to the network; a failed request is answered from the cache.
     */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
