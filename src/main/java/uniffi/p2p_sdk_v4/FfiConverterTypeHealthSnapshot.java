/*
 * Encodes a HealthSnapshot as its seven fields back to back, with no tags or separators: peer
 * count, mesh-stable flag, heartbeat failures, download misses, P2P flag, HTTP-only flag and
 * remaining HTTP-only time. Offsets come only from field order, so read, write and allocationSize
 * must list the fields in exactly the same order.
 */
package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHealthSnapshot implements FfiConverterRustBuffer<HealthSnapshot> {
  public static final FfiConverterTypeHealthSnapshot INSTANCE = new FfiConverterTypeHealthSnapshot();

  private FfiConverterTypeHealthSnapshot() {}

  public long allocationSize_I7RO_PI(HealthSnapshot value) {
    // Adds each field's size as reported by the unsigned-int and boolean converters, in the same
    // order write emits the fields.
    return ((((((FfiConverterUInt.INSTANCE.allocationSizeInt(value.getPeerCount_pVg5ArA())) + (FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getMeshStable()))) + (FfiConverterUInt.INSTANCE.allocationSizeInt(value.getConsecutiveHeartbeatFailures_pVg5ArA()))) + (FfiConverterUInt.INSTANCE.allocationSizeInt(value.getConsecutiveDownloadMisses_pVg5ArA()))) + (FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getP2pEnabled()))) + (FfiConverterBoolean.INSTANCE.allocationSizeBoolean(value.getHttpOnlyActive()))) + (FfiConverterUInt.INSTANCE.allocationSizeInt(value.getHttpOnlyRemainingMs_pVg5ArA()));
  }

  public HealthSnapshot read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the seven reads consume the buffer in
    // the order write produces. The trailing null fills the constructor's final parameter.
    return new HealthSnapshot(FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterUInt.INSTANCE.readInt(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.readInt(buf), null);
  }

  public void write(HealthSnapshot value, ByteBuffer buf) {
    FfiConverterUInt.INSTANCE.writeInt(value.getPeerCount_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMeshStable(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getConsecutiveHeartbeatFailures_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getConsecutiveDownloadMisses_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getP2pEnabled(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHttpOnlyActive(), buf);
    FfiConverterUInt.INSTANCE.writeInt(value.getHttpOnlyRemainingMs_pVg5ArA(), buf);
  }
}
