/*
 * Declares the operations a P2P engine handle exposes: start and stop, toggling P2P, hints,
 * recovery, snapshots and debug-log draining. Three of these methods declare
 * CharacterCodingException, namely recoverAtLevel, resourceUrl and setDownloadStrategy.
 */
package uniffi.p2p_sdk_v4;

import java.nio.charset.CharacterCodingException;
import java.util.List;

/**
 * The calls a P2P engine handle answers.
 */
public interface UrmeEngineHandleInterface {
    void disableP2p();

    String drainDebugLogs();

    void enableP2p();

    String getPlaylistUrl();

    HealthSnapshot healthSnapshot();

    List<PeerDebugInfo> peerDebugInfo();

    void recoverAtLevel(RecoveryLevel level) throws CharacterCodingException;

    void recoverPlayback();

    String resourceUrl(String path) throws CharacterCodingException;

    void setBatteryHint_0ky7B_Q(byte level, boolean charging);

    void setBufferHintSecs(float secs);

    void setDownloadStrategy(DownloadStrategy strategy) throws CharacterCodingException;

    String start();

    StatsSnapshot stats();

    void stop();

    void warmHosts();
}
