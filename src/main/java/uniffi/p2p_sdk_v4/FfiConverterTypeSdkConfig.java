/*
 * Converts SdkConfig values to and from the flat byte layout carried in a RustBuffer, one field at
 * a time in a single fixed order. allocationSize_I7RO_PI adds up the encoded size of every field.
 * write appends each field to a ByteBuffer through the converter for that field's type. read takes
 * the fields back out in the same sequence and passes them by position to the SdkConfig
 * constructor. The three methods share no state, but they do share that field order: adding,
 * removing or moving a field in one of them must be repeated exactly in the other two, or every
 * later field is decoded from the wrong bytes.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;

/**
 * FFI 转换器类型 [SdkConfig]
 */
public final class FfiConverterTypeSdkConfig implements FfiConverterRustBuffer<SdkConfig> {
  /**
   * One shared converter. The class has no fields, so this single instance serves every call and
   * callers never need to construct another.
   */
  public static final FfiConverterTypeSdkConfig INSTANCE = new FfiConverterTypeSdkConfig();

  /**
   * Private so that INSTANCE stays the only instance.
   */
  private FfiConverterTypeSdkConfig() {
  }

  /**
   * Returns how many bytes value needs when encoded, as the sum of the size each field's own
   * converter reports. Strings, optional strings and the ICE server and neighbour lists vary in
   * length, so the total depends on each value's contents and cannot be cached. A null value fails
   * with a NullPointerException at the first getter.
   */
  @Override
  public long allocationSize_I7RO_PI(SdkConfig value) {
    // The terms follow exactly the order of the calls in write and the arguments in read. Keep
    // them lined up so the three lists can be compared side by side whenever a field changes.
    return 0
            // Trackerurl
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTrackerUrl())
            // 通道id
            + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getChannelId())
            // 是否是直播
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getLive())
            // 是否p2penabled
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getP2pEnabled())
            // usehttprange
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getUseHttpRange())
            // 是否使用http3
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getUseHttp3())
            // 内存缓存limitmb
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMemoryCacheLimitMb_pVg5ArA())
            // 持续缓存enabled
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getPersistentCacheEnabled())
            // 持续最大segments
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getPersistentMaxSegments_pVg5ArA())
            // 最大点对点racers
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxPeerRacers_pVg5ArA())
            // maxconcurrentpeers
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxConcurrentPeers_pVg5ArA())
            // 下载strategy
            + FfiConverterTypeDownloadStrategy.INSTANCE.allocationSize_I7RO_PI(value.getDownloadStrategy())
            // p2pgracems
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pGraceMs_pVg5ArA())
            // p2ptimeoutms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pTimeoutMs_pVg5ArA())
            // 局域网模式
            + FfiConverterTypeLanMode.INSTANCE.allocationSize_I7RO_PI(value.getLanMode())
            // p2pconnectwaitms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pConnectWaitMs_pVg5ArA())
            // maxuploadbandwidthkbps
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxUploadBandwidthKbps_pVg5ArA())
            // 块大小字节
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getChunkSizeBytes_pVg5ArA())
            // maxconcurrentuploadsperpeer
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxConcurrentUploadsPerPeer_pVg5ArA())
            // 重新连接冷却ms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getReconnectCooldownMs_pVg5ArA())
            // 是否调试
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getDebug())
            // 段落ttlms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getSegmentTtlMs_pVg5ArA())
            // httpsegmenttimeoutms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getHttpSegmentTimeoutMs_pVg5ArA())
            // p2pphasecapms
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getP2pPhaseCapMs_pVg5ArA())
            // 恢复httponlymslight
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getRecoveryHttpOnlyMsLight_pVg5ArA())
            // 恢复httponlymsmedium
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getRecoveryHttpOnlyMsMedium_pVg5ArA())
            // 恢复httponlymsheavy
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getRecoveryHttpOnlyMsHeavy_pVg5ArA())
            // iceservers
            + FfiConverterSequenceTypeIceServer.INSTANCE.allocationSize_I7RO_PI(
                    value.getIceServers())
            // cache目录
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCacheDir())
            // 地理感知enabled
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getGeoAwareEnabled())
            // Geocrosscountrymesh
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getGeoCrossCountryMesh())
            // 地理fallbackneighbors
            + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(
                    value.getGeoFallbackNeighbors())
            // 最大入站Peers
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxInboundPeers_pVg5ArA())
            // maxoutboundpeers
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxOutboundPeers_pVg5ArA())
            // maxconnectingpeers
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getMaxConnectingPeers_pVg5ArA())
            // liveedgeoffsetsegments
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getLiveEdgeOffsetSegments_pVg5ArA())
            // PlaybackDelaySecs
            + FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getPlaybackDelaySecs())
            // cdnpreferratio
            + FfiConverterDouble.INSTANCE.allocationSizeDouble(value.getCdnPreferRatio())
            // 开始播放偏移量段落
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getStartPlaybackOffsetSegments_pVg5ArA())
            // 代理port
            + FfiConverterUInt.INSTANCE.allocationSizeInt(value.getProxyPort_pVg5ArA())
            // 播放sessionid
            + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getPlaybackSessionId())
            // 必需的播放session
            + FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getRequirePlaybackSession());
  }

  /**
   * Forwards to FfiConverterRustBuffer's default liftFromRustBuffer and adds no handling of its
   * own.
   */
  @Override
  public SdkConfig liftFromRustBuffer(RustBuffer.ByValue value) {
    // Any change to how SdkConfig is lifted belongs in read, not here.
    return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

  /**
   * Writes every field of value into buf, starting at its current position, in the same order that
   * allocationSize_I7RO_PI sums them and read consumes them. Each field goes through the converter
   * for its declared type.
   */
  @Override
  public void write(SdkConfig value, ByteBuffer buf) throws CharacterCodingException {
    // Encoding a string can throw CharacterCodingException. The exception propagates out of write,
    // and any fields already written stay in buf.
    FfiConverterString.INSTANCE.write(value.getTrackerUrl(), buf);
    FfiConverterString.INSTANCE.write(value.getChannelId(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLive(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getP2pEnabled(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getUseHttpRange(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getUseHttp3(), buf);
    // Unsigned fields go through writeInt here, which pairs with allocationSizeInt in the size sum
    // and readInt in read. All three calls must change together.
    FfiConverterUInt.INSTANCE.writeInt(value.getMemoryCacheLimitMb_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getPersistentCacheEnabled(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getPersistentMaxSegments_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxPeerRacers_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxConcurrentPeers_pVg5ArA(), buf);
    // DownloadStrategy is encoded by its own converter, so the bytes it produces are defined
    // there, not in this class.
    FfiConverterTypeDownloadStrategy.INSTANCE.write(value.getDownloadStrategy(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getP2pGraceMs_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getP2pTimeoutMs_pVg5ArA(), buf);
    // LanMode also relies on its own converter, and sits between two unsigned fields.
    FfiConverterTypeLanMode.INSTANCE.write(value.getLanMode(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getP2pConnectWaitMs_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxUploadBandwidthKbps_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getChunkSizeBytes_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxConcurrentUploadsPerPeer_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getReconnectCooldownMs_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDebug(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getSegmentTtlMs_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getHttpSegmentTimeoutMs_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getP2pPhaseCapMs_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getRecoveryHttpOnlyMsLight_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getRecoveryHttpOnlyMsMedium_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getRecoveryHttpOnlyMsHeavy_pVg5ArA(), buf);
    // ICE servers are written as a sequence by a dedicated converter, so the number of bytes
    // depends on how many entries the list holds.
    FfiConverterSequenceTypeIceServer.INSTANCE.write(value.getIceServers(), buf);
    // cacheDir uses FfiConverterOptionalString, not FfiConverterString, and read decodes it with
    // the same converter. That pairing must be kept.
    FfiConverterOptionalString.INSTANCE.write(value.getCacheDir(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getGeoAwareEnabled(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getGeoCrossCountryMesh(), buf);
    // geoFallbackNeighbors is a sequence of strings, and its encoded length changes with the
    // number and length of its entries.
    FfiConverterSequenceString.INSTANCE.write(value.getGeoFallbackNeighbors(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxInboundPeers_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxOutboundPeers_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getMaxConnectingPeers_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getLiveEdgeOffsetSegments_pVg5ArA(), buf);
    // The two doubles sit among unsigned fields. Moving either one would shift every later field's
    // offset.
    FfiConverterDouble.INSTANCE.write(value.getPlaybackDelaySecs(), buf);
    FfiConverterDouble.INSTANCE.write(value.getCdnPreferRatio(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getStartPlaybackOffsetSegments_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getProxyPort_pVg5ArA(), buf);
    // playbackSessionId also goes through FfiConverterOptionalString, matching its term in the
    // size sum and its argument in read.
    FfiConverterOptionalString.INSTANCE.write(value.getPlaybackSessionId(), buf);
    // requirePlaybackSession is written last, so read must consume it last as well.
    FfiConverterBoolean.INSTANCE.write(value.getRequirePlaybackSession(), buf);
  }

  /**
   * Rebuilds an SdkConfig by reading the fields from buf in write's order. Java evaluates
   * constructor arguments left to right, so each read call consumes the next bytes, and its
   * position in the argument list decides which field it fills.
   */
  @Override
  public SdkConfig read(ByteBuffer buf) {
    // Neighbouring arguments that use the same converter, such as the first two strings or the
    // long runs of readInt calls, look identical by type. Swapping two of them still compiles but
    // quietly exchanges their values.
    return new SdkConfig(
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterTypeDownloadStrategy.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterTypeLanMode.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterSequenceTypeIceServer.INSTANCE.read(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterSequenceString.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterDouble.INSTANCE.read(buf),
            FfiConverterDouble.INSTANCE.read(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterUInt.INSTANCE.readInt(buf),
            FfiConverterOptionalString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            null
    );
  }

  /**
   * Forwards to the interface's default lowering. It declares CharacterCodingException because
   * encoding strings in write can raise it.
   */
  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(SdkConfig value) throws CharacterCodingException {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  /**
   * Forwards to FfiConverterRustBuffer's default lift with no extra handling.
   */
  @Override
  public SdkConfig lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  /**
   * Forwards to FfiConverterRustBuffer's default lower, which can pass on the same
   * CharacterCodingException.
   */
  @Override
  public RustBuffer.ByValue lower(SdkConfig value) throws CharacterCodingException {
    return FfiConverterRustBuffer.super.lower(value);
  }
}
