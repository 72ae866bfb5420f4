/*
 * An immutable holder for one ICE server entry: its URL list plus a nullable username and
 * credential. The constructor keeps the caller's list object, so later changes to that list show
 * through getUrls.
 */
package uniffi.p2p_sdk_v4;

import java.util.List;

/**
 * Username and credential are nullable; urls may hold several entries or none.
 */
public final class IceServer {
    private final List<String> urls;
    private final String username;
    private final String credential;

    public IceServer(List<String> urls, String username, String credential) {
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    public final List<String> getUrls() {
        return urls;
    }

    public final String getUsername() {
        return username;
    }

    public final String getCredential() {
        return credential;
    }
}
