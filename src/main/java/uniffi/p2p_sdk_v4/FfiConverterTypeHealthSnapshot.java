package uniffi.p2p_sdk_v4;

import java.nio.ByteBuffer;

public final class FfiConverterTypeHealthSnapshot implements FfiConverterRustBuffer<HealthSnapshot> {
  public static final FfiConverterTypeHealthSnapshot INSTANCE = new FfiConverterTypeHealthSnapshot();

  private FfiConverterTypeHealthSnapshot() {}

  /**
   * Sums four UInt and three Boolean field sizes; it must cover exactly the fields write emits.
   */
  public long allocationSize_I7RO_PI(HealthSnapshot value) {
    return ((((((FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getPeerCount_pVg5ArA())) + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getMeshStable()))) + (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConsecutiveHeartbeatFailures_pVg5ArA()))) + (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getConsecutiveDownloadMisses_pVg5ArA()))) + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getP2pEnabled()))) + (FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getHttpOnlyActive()))) + (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getHttpOnlyRemainingMs_pVg5ArA()));
  }

  public HealthSnapshot read(ByteBuffer buf) {
    // Java evaluates constructor arguments left to right, so the fields are read in the order
    // write emits them. That order must also match the constructor's parameter order.
    return new HealthSnapshot(FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), FfiConverterUInt.INSTANCE.read_OGnWXxg(buf), null);
  }

  public void write(HealthSnapshot value, ByteBuffer buf) {
    // This field order is the wire layout; read and the other side must use the same order.
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getPeerCount_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getMeshStable(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConsecutiveHeartbeatFailures_pVg5ArA(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getConsecutiveDownloadMisses_pVg5ArA(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getP2pEnabled(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getHttpOnlyActive(), buf);
    FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getHttpOnlyRemainingMs_pVg5ArA(), buf);
  }
}
