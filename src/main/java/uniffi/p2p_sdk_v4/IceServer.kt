package uniffi.p2p_sdk_v4

/**
 * Username and credential are nullable; urls may hold several entries or none.
 */
data class IceServer (
    var `urls`: List<kotlin.String>,
    var `username`: kotlin.String?,
    var `credential`: kotlin.String?,
) {
    companion object
}
