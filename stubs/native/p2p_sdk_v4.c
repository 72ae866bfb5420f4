/*
 * Stand-in for the native P2P streaming SDK (libp2p_sdk_v4), which can't be had here. It exports
 * the UniFFI symbols the Java bindings call, in the same wire layout (big-endian, length-prefixed
 * strings, 1-byte optional flags, 4-byte sequence counts, 1-based enum tags), and answers plainly
 * from what the calls pass in. It runs no network, proxy or tracker: the URLs it answers point at
 * a proxy port taken from the config (default from P2P_SDK_PROXY_PORT, else 18080).
 */
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

typedef struct { uint64_t capacity; uint64_t len; uint8_t *data; } RustBuffer;
typedef struct { int32_t len; const uint8_t *data; } ForeignBytes;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;

enum { ERR_NETWORK = 1, ERR_PROXY = 2, ERR_INTERNAL = 3 };

/* ---- buffers ---- */

static RustBuffer buf_new(uint64_t size) {
    RustBuffer b = { size, size, malloc(size ? size : 1) };
    return b;
}

RustBuffer ffi_p2p_sdk_v4_rustbuffer_alloc(uint64_t size, RustCallStatus *st) { (void) st; return buf_new(size); }

void ffi_p2p_sdk_v4_rustbuffer_free(RustBuffer b, RustCallStatus *st) { (void) st; free(b.data); }

RustBuffer ffi_p2p_sdk_v4_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus *st) {
    (void) st;
    RustBuffer b = buf_new((uint64_t) bytes.len);
    if (bytes.len > 0) memcpy(b.data, bytes.data, (size_t) bytes.len);
    return b;
}

RustBuffer ffi_p2p_sdk_v4_rustbuffer_reserve(RustBuffer b, uint64_t additional, RustCallStatus *st) {
    (void) st;
    b.capacity = b.len + additional;
    b.data = realloc(b.data, b.capacity ? b.capacity : 1);
    return b;
}

/* A growable writer in the wire layout. */
typedef struct { uint8_t *data; size_t len, cap; } Writer;

static void put(Writer *w, const void *src, size_t n) {
    if (w->len + n > w->cap) {
        w->cap = (w->len + n) * 2 + 16;
        w->data = realloc(w->data, w->cap);
    }
    memcpy(w->data + w->len, src, n);
    w->len += n;
}
static void put_u8(Writer *w, uint8_t v) { put(w, &v, 1); }
static void put_u32(Writer *w, uint32_t v) {
    uint8_t b[4] = { v >> 24, v >> 16, v >> 8, v };
    put(w, b, 4);
}
static void put_u64(Writer *w, uint64_t v) { put_u32(w, (uint32_t) (v >> 32)); put_u32(w, (uint32_t) v); }
static void put_f64(Writer *w, double d) { uint64_t v; memcpy(&v, &d, 8); put_u64(w, v); }
static void put_str(Writer *w, const char *s) { put_u32(w, (uint32_t) strlen(s)); put(w, s, strlen(s)); }
static void put_opt_str(Writer *w, const char *s) { put_u8(w, s != NULL); if (s) put_str(w, s); }
static RustBuffer done(Writer *w) {
    RustBuffer b = { w->cap, w->len, w->data ? w->data : malloc(1) };
    return b;
}
static RustBuffer str_buf(const char *s) { Writer w = {0}; put(&w, s, strlen(s)); return done(&w); }
static RustBuffer opt_str_buf(const char *s) { Writer w = {0}; put_opt_str(&w, s); return done(&w); }

/* A reader over a buffer handed in; the caller frees the buffer. */
typedef struct { const uint8_t *p; size_t left; } Reader;

static uint8_t get_u8(Reader *r) { if (r->left < 1) return 0; r->left--; return *r->p++; }
static uint32_t get_u32(Reader *r) {
    uint32_t v = 0;
    for (int i = 0; i < 4; i++) v = (v << 8) | get_u8(r);
    return v;
}
static double get_f64(Reader *r) {
    uint64_t v = ((uint64_t) get_u32(r) << 32) | get_u32(r);
    double d;
    memcpy(&d, &v, 8);
    return d;
}
static char *get_str(Reader *r) {
    uint32_t n = get_u32(r);
    if (n > r->left) n = (uint32_t) r->left;
    char *s = malloc(n + 1);
    memcpy(s, r->p, n);
    s[n] = 0;
    r->p += n;
    r->left -= n;
    return s;
}
static char *get_opt_str(Reader *r) { return get_u8(r) ? get_str(r) : NULL; }

/* Takes over a string argument: its text, and the buffer freed. */
static char *take_str(RustBuffer b) {
    char *s = malloc(b.len + 1);
    if (b.len) memcpy(s, b.data, b.len);
    s[b.len] = 0;
    free(b.data);
    return s;
}

static void fail(RustCallStatus *st, int kind, const char *message) {
    Writer w = {0};
    put_u32(&w, (uint32_t) kind);
    put_str(&w, message);
    st->code = 1;
    st->error_buf = done(&w);
}

static uint64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (uint64_t) ts.tv_sec * 1000u + (uint64_t) ts.tv_nsec / 1000000u;
}

/* ---- contract ---- */

uint32_t ffi_p2p_sdk_v4_uniffi_contract_version(void) { return 26; }

#define CHECKSUM(name, value) int16_t uniffi_p2p_sdk_v4_checksum_##name(void) { return (int16_t) (value); }
CHECKSUM(func_clear_access_token, 18520)
CHECKSUM(func_default_sdk_config_v4, -16355)
CHECKSUM(func_get_access_token, 29497)
CHECKSUM(func_get_hardware_id, 27463)
CHECKSUM(func_get_hardware_uuid, 5416)
CHECKSUM(func_hardware_fingerprint_version, -1677)
CHECKSUM(func_hardware_login, -29515)
CHECKSUM(func_has_access_token, 18076)
CHECKSUM(func_password_login, -12690)
CHECKSUM(func_sdk_version_v4, 8719)
CHECKSUM(func_set_hardware_mediadrm_id, -18772)
CHECKSUM(method_urmeenginehandle_disable_p2p, -10708)
CHECKSUM(method_urmeenginehandle_drain_debug_logs, 16783)
CHECKSUM(method_urmeenginehandle_enable_p2p, -1397)
CHECKSUM(method_urmeenginehandle_get_playlist_url, 17553)
CHECKSUM(method_urmeenginehandle_health_snapshot, 17282)
CHECKSUM(method_urmeenginehandle_peer_debug_info, -19284)
CHECKSUM(method_urmeenginehandle_recover_at_level, 20938)
CHECKSUM(method_urmeenginehandle_recover_playback, -2989)
CHECKSUM(method_urmeenginehandle_resource_url, -13938)
CHECKSUM(method_urmeenginehandle_set_battery_hint, 9374)
CHECKSUM(method_urmeenginehandle_set_buffer_hint_secs, -31441)
CHECKSUM(method_urmeenginehandle_set_download_strategy, 31949)
CHECKSUM(method_urmeenginehandle_start, -32052)
CHECKSUM(method_urmeenginehandle_stats, -13945)
CHECKSUM(method_urmeenginehandle_stop, -15482)
CHECKSUM(method_urmeenginehandle_warm_hosts, 520)
CHECKSUM(constructor_urmeenginehandle_new, 9144)

/* ---- global functions ---- */

RustBuffer uniffi_p2p_sdk_v4_fn_func_sdk_version_v4(RustCallStatus *st) { (void) st; return str_buf("4.0.0-stand-in"); }

uint32_t uniffi_p2p_sdk_v4_fn_func_hardware_fingerprint_version(RustCallStatus *st) { (void) st; return 1; }

RustBuffer uniffi_p2p_sdk_v4_fn_func_default_sdk_config_v4(RustBuffer tracker_buf, RustBuffer channel_buf, RustCallStatus *st) {
    (void) st;
    char *tracker = take_str(tracker_buf), *channel = take_str(channel_buf);
    const char *port_env = getenv("P2P_SDK_PROXY_PORT");
    uint32_t port = port_env && atoi(port_env) > 0 ? (uint32_t) atoi(port_env) : 18080;
    Writer w = {0};
    put_str(&w, tracker);
    put_str(&w, channel);
    put_u8(&w, 1);          /* live */
    put_u8(&w, 1);          /* p2pEnabled */
    put_u8(&w, 0);          /* useHttpRange */
    put_u8(&w, 0);          /* useHttp3 */
    put_u32(&w, 64);        /* memoryCacheLimitMb */
    put_u8(&w, 1);          /* persistentCacheEnabled */
    put_u32(&w, 200);       /* persistentMaxSegments */
    put_u32(&w, 2);         /* maxPeerRacers */
    put_u32(&w, 3);         /* maxConcurrentPeers */
    put_u32(&w, 1);         /* downloadStrategy: first variant */
    put_u32(&w, 500);       /* p2pGraceMs */
    put_u32(&w, 3000);      /* p2pTimeoutMs */
    put_u32(&w, 1);         /* lanMode: first variant */
    put_u32(&w, 2000);      /* p2pConnectWaitMs */
    put_u32(&w, 2048);      /* maxUploadBandwidthKbps */
    put_u32(&w, 16384);     /* chunkSizeBytes */
    put_u32(&w, 2);         /* maxConcurrentUploadsPerPeer */
    put_u32(&w, 5000);      /* reconnectCooldownMs */
    put_u8(&w, 0);          /* debug */
    put_u32(&w, 600000);    /* segmentTtlMs */
    put_u32(&w, 10000);     /* httpSegmentTimeoutMs */
    put_u32(&w, 4000);      /* p2pPhaseCapMs */
    put_u32(&w, 5000);      /* recoveryHttpOnlyMsLight */
    put_u32(&w, 15000);     /* recoveryHttpOnlyMsMedium */
    put_u32(&w, 30000);     /* recoveryHttpOnlyMsHeavy */
    put_u32(&w, 0);         /* iceServers: none */
    put_opt_str(&w, NULL);  /* cacheDir */
    put_u8(&w, 0);          /* geoAwareEnabled */
    put_u8(&w, 0);          /* geoCrossCountryMesh */
    put_u32(&w, 0);         /* geoFallbackNeighbors: none */
    put_u32(&w, 8);         /* maxInboundPeers */
    put_u32(&w, 8);         /* maxOutboundPeers */
    put_u32(&w, 4);         /* maxConnectingPeers */
    put_u32(&w, 3);         /* liveEdgeOffsetSegments */
    put_f64(&w, 0.0);       /* playbackDelaySecs */
    put_f64(&w, 0.5);       /* cdnPreferRatio */
    put_u32(&w, 0);         /* startPlaybackOffsetSegments */
    put_u32(&w, port);      /* proxyPort */
    put_opt_str(&w, NULL);  /* playbackSessionId */
    put_u8(&w, 0);          /* requirePlaybackSession */
    free(tracker);
    free(channel);
    return done(&w);
}

/* Hardware id and sign-in: kept in memory, no server. */
static pthread_mutex_t auth_lock = PTHREAD_MUTEX_INITIALIZER;
static char *mediadrm_id;
static char *access_token;

static uint64_t fnv1a(const char *s, uint64_t seed) {
    uint64_t h = 1469598103934665603ull ^ seed;
    for (; *s; s++) h = (h ^ (uint8_t) *s) * 1099511628211ull;
    return h;
}

/* 32 hex characters from two hashes of the text. */
static void hex_id(const char *s, char out[33]) {
    snprintf(out, 33, "%016llx%016llx", (unsigned long long) fnv1a(s, 0), (unsigned long long) fnv1a(s, 0x9e3779b97f4a7c15ull));
}

int8_t uniffi_p2p_sdk_v4_fn_func_set_hardware_mediadrm_id(RustBuffer id_buf, RustCallStatus *st) {
    (void) st;
    char *id = take_str(id_buf);
    pthread_mutex_lock(&auth_lock);
    free(mediadrm_id);
    mediadrm_id = *id ? id : NULL;
    pthread_mutex_unlock(&auth_lock);
    if (!*id) free(id);
    return mediadrm_id != NULL;
}

RustBuffer uniffi_p2p_sdk_v4_fn_func_get_hardware_uuid(RustCallStatus *st) {
    (void) st;
    char hex[33];
    pthread_mutex_lock(&auth_lock);
    if (mediadrm_id) hex_id(mediadrm_id, hex);
    RustBuffer b = opt_str_buf(mediadrm_id ? hex : NULL);
    pthread_mutex_unlock(&auth_lock);
    return b;
}

RustBuffer uniffi_p2p_sdk_v4_fn_func_get_hardware_id(RustCallStatus *st) {
    (void) st;
    static const char alphabet[] = "0123456789ABCDEFGHJKMNPQRSTVWXYZ";
    char id[17] = {0};
    pthread_mutex_lock(&auth_lock);
    if (mediadrm_id) {
        uint64_t hi = fnv1a(mediadrm_id, 0), lo = fnv1a(mediadrm_id, 0x9e3779b97f4a7c15ull);
        for (int i = 0; i < 16; i++) {
            int bit = i * 5; /* 80 bits: all 64 of hi, then the top 16 of lo */
            uint32_t v = bit + 5 <= 64 ? (uint32_t) (hi >> (59 - bit))
                       : bit < 64 ? (uint32_t) ((hi << (bit + 5 - 64)) | (lo >> (128 - bit - 5)))
                       : (uint32_t) (lo >> (123 - bit));
            id[i] = alphabet[v & 31];
        }
    }
    RustBuffer b = opt_str_buf(mediadrm_id ? id : NULL);
    pthread_mutex_unlock(&auth_lock);
    return b;
}

static void set_token(const char *prefix, const char *seed) {
    char hex[33];
    hex_id(seed, hex);
    free(access_token);
    access_token = malloc(strlen(prefix) + 33);
    sprintf(access_token, "%s%s", prefix, hex);
}

int8_t uniffi_p2p_sdk_v4_fn_func_hardware_login(RustBuffer base_buf, RustBuffer platform_buf, RustCallStatus *st) {
    (void) st;
    char *base = take_str(base_buf), *platform = take_str(platform_buf);
    pthread_mutex_lock(&auth_lock);
    int ok = *base && mediadrm_id;
    if (ok) {
        char *seed = malloc(strlen(base) + strlen(platform) + strlen(mediadrm_id) + 3);
        sprintf(seed, "%s|%s|%s", base, platform, mediadrm_id);
        set_token("hw-", seed);
        free(seed);
    }
    pthread_mutex_unlock(&auth_lock);
    free(base);
    free(platform);
    return (int8_t) ok;
}

int8_t uniffi_p2p_sdk_v4_fn_func_password_login(RustBuffer base_buf, RustBuffer user_buf, RustBuffer pass_buf, RustBuffer platform_buf, RustCallStatus *st) {
    (void) st;
    char *base = take_str(base_buf), *user = take_str(user_buf), *pass = take_str(pass_buf), *platform = take_str(platform_buf);
    int ok = *user && *pass;
    if (ok) {
        char *seed = malloc(strlen(base) + strlen(user) + strlen(platform) + 3);
        sprintf(seed, "%s|%s|%s", base, user, platform);
        pthread_mutex_lock(&auth_lock);
        set_token("pw-", seed);
        pthread_mutex_unlock(&auth_lock);
        free(seed);
    }
    free(base);
    free(user);
    free(pass);
    free(platform);
    return (int8_t) ok;
}

int8_t uniffi_p2p_sdk_v4_fn_func_has_access_token(RustCallStatus *st) {
    (void) st;
    pthread_mutex_lock(&auth_lock);
    int has = access_token != NULL;
    pthread_mutex_unlock(&auth_lock);
    return (int8_t) has;
}

RustBuffer uniffi_p2p_sdk_v4_fn_func_get_access_token(RustCallStatus *st) {
    (void) st;
    pthread_mutex_lock(&auth_lock);
    RustBuffer b = opt_str_buf(access_token);
    pthread_mutex_unlock(&auth_lock);
    return b;
}

void uniffi_p2p_sdk_v4_fn_func_clear_access_token(RustCallStatus *st) {
    (void) st;
    pthread_mutex_lock(&auth_lock);
    free(access_token);
    access_token = NULL;
    pthread_mutex_unlock(&auth_lock);
}

/* ---- the engine handle ---- */

typedef struct {
    int refs;
    pthread_mutex_t lock;
    char *tracker, *channel, *cache_dir;
    int live, p2p, use_http3, debug;
    uint32_t proxy_port, recovery_ms[3];
    uint64_t http_only_until;
    Writer logs;
} Engine;

static void engine_log(Engine *e, const char *fmt, ...) {
    if (!e->debug) return;
    char line[512];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(line, sizeof line, fmt, ap);
    va_end(ap);
    if (e->logs.len) put(&e->logs, "\n", 1);
    put(&e->logs, line, strlen(line));
}

static void engine_release(Engine *e) {
    if (__atomic_sub_fetch(&e->refs, 1, __ATOMIC_ACQ_REL) != 0) return;
    pthread_mutex_destroy(&e->lock);
    free(e->tracker);
    free(e->channel);
    free(e->cache_dir);
    free(e->logs.data);
    free(e);
}

/* Every method call is handed its own reference, which it gives back when done. */
#define BEGIN(ptr) Engine *e = (Engine *) (ptr); (void) st; pthread_mutex_lock(&e->lock)
#define END() pthread_mutex_unlock(&e->lock); engine_release(e)

void *uniffi_p2p_sdk_v4_fn_clone_urmeenginehandle(void *ptr, RustCallStatus *st) {
    (void) st;
    __atomic_add_fetch(&((Engine *) ptr)->refs, 1, __ATOMIC_ACQ_REL);
    return ptr;
}

void uniffi_p2p_sdk_v4_fn_free_urmeenginehandle(void *ptr, RustCallStatus *st) { (void) st; engine_release((Engine *) ptr); }

void *uniffi_p2p_sdk_v4_fn_constructor_urmeenginehandle_new(RustBuffer config, RustCallStatus *st) {
    Reader r = { config.data, config.len };
    Engine *e = calloc(1, sizeof *e);
    e->refs = 1;
    pthread_mutex_init(&e->lock, NULL);
    e->tracker = get_str(&r);
    e->channel = get_str(&r);
    e->live = get_u8(&r);
    e->p2p = get_u8(&r);
    get_u8(&r);                                   /* useHttpRange */
    e->use_http3 = get_u8(&r);
    get_u32(&r);                                  /* memoryCacheLimitMb */
    int persistent_cache = get_u8(&r);
    for (int i = 0; i < 3; i++) get_u32(&r);      /* persistentMaxSegments, maxPeerRacers, maxConcurrentPeers */
    for (int i = 0; i < 3; i++) get_u32(&r);      /* downloadStrategy, p2pGraceMs, p2pTimeoutMs */
    get_u32(&r);                                  /* lanMode */
    for (int i = 0; i < 5; i++) get_u32(&r);      /* connect wait, upload, chunk, uploads per peer, cooldown */
    e->debug = get_u8(&r);
    uint32_t segment_ttl_ms = get_u32(&r);
    for (int i = 0; i < 2; i++) get_u32(&r);      /* httpSegmentTimeoutMs, p2pPhaseCapMs */
    for (int i = 0; i < 3; i++) e->recovery_ms[i] = get_u32(&r);
    for (uint32_t n = get_u32(&r); n > 0; n--) {  /* iceServers */
        for (uint32_t u = get_u32(&r); u > 0; u--) free(get_str(&r));
        free(get_opt_str(&r));
        free(get_opt_str(&r));
    }
    e->cache_dir = get_opt_str(&r);
    get_u8(&r);
    get_u8(&r);                                   /* geo flags */
    for (uint32_t n = get_u32(&r); n > 0; n--) free(get_str(&r));
    for (int i = 0; i < 4; i++) get_u32(&r);      /* inbound, outbound, connecting, live edge offset */
    get_f64(&r);
    get_f64(&r);                                  /* playbackDelaySecs, cdnPreferRatio */
    get_u32(&r);                                  /* startPlaybackOffsetSegments */
    e->proxy_port = get_u32(&r);
    free(config.data);
    if (!*e->tracker || !*e->channel) {
        fail(st, ERR_INTERNAL, !*e->tracker ? "trackerUrl is empty" : "channelId is empty");
        engine_release(e);
        return NULL;
    }
    engine_log(e, "engine created channel=%s live=%d p2p=%d persistentCache=%d segmentTtlMs=%u cacheDir=%s",
               e->channel, e->live, e->p2p, persistent_cache, segment_ttl_ms, e->cache_dir ? e->cache_dir : "-");
    return e;
}

static RustBuffer playlist_url(Engine *e) {
    char url[512];
    snprintf(url, sizeof url, "http://127.0.0.1:%u/%s/index.m3u8", e->proxy_port, e->channel);
    return str_buf(url);
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_start(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    RustBuffer out = {0};
    if (strncmp(e->tracker, "http://", 7) != 0 && strncmp(e->tracker, "https://", 8) != 0) {
        char message[512];
        snprintf(message, sizeof message, "tracker url is not http(s): %s", e->tracker);
        fail(st, ERR_NETWORK, message);
    } else {
        engine_log(e, "started tracker=%s", e->tracker);
        out = playlist_url(e);
    }
    END();
    return out;
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_get_playlist_url(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    RustBuffer out = playlist_url(e);
    END();
    return out;
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_resource_url(void *ptr, RustBuffer cid_buf, RustCallStatus *st) {
    char *cid = take_str(cid_buf);
    BEGIN(ptr);
    char url[1024];
    snprintf(url, sizeof url, "http://127.0.0.1:%u/%s/%s", e->proxy_port, e->channel, cid);
    END();
    free(cid);
    return str_buf(url);
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stop(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    engine_log(e, "stopped");
    END();
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_warm_hosts(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    engine_log(e, "warm hosts tracker=%s", e->tracker);
    END();
}

static void set_p2p(void *ptr, RustCallStatus *st, int on) {
    BEGIN(ptr);
    e->p2p = on;
    engine_log(e, "p2p %s", on ? "enabled" : "disabled");
    END();
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_enable_p2p(void *ptr, RustCallStatus *st) { set_p2p(ptr, st, 1); }

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_disable_p2p(void *ptr, RustCallStatus *st) { set_p2p(ptr, st, 0); }

/* level: 1 light, 2 medium, 3 heavy: plain HTTP for that level's recoveryHttpOnlyMs. */
static void recover(void *ptr, RustCallStatus *st, uint32_t level) {
    static const char *names[] = { "light", "medium", "heavy" };
    BEGIN(ptr);
    if (level >= 1 && level <= 3) {
        e->http_only_until = now_ms() + e->recovery_ms[level - 1];
        engine_log(e, "recover level=%s http-only %u ms", names[level - 1], e->recovery_ms[level - 1]);
    }
    END();
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_at_level(void *ptr, RustBuffer level_buf, RustCallStatus *st) {
    Reader r = { level_buf.data, level_buf.len };
    uint32_t level = get_u32(&r);
    free(level_buf.data);
    recover(ptr, st, level);
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_recover_playback(void *ptr, RustCallStatus *st) { recover(ptr, st, 2); }

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_buffer_hint_secs(void *ptr, float secs, RustCallStatus *st) {
    BEGIN(ptr);
    engine_log(e, "buffer hint %.1f s", secs);
    END();
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_battery_hint(void *ptr, uint8_t percent, int8_t charging, RustCallStatus *st) {
    BEGIN(ptr);
    engine_log(e, "battery hint %u%% charging=%d", percent, charging != 0);
    END();
}

void uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_set_download_strategy(void *ptr, RustBuffer strategy_buf, RustCallStatus *st) {
    Reader r = { strategy_buf.data, strategy_buf.len };
    uint32_t strategy = get_u32(&r);
    free(strategy_buf.data);
    BEGIN(ptr);
    engine_log(e, "download strategy %u", strategy);
    END();
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_drain_debug_logs(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    RustBuffer out = done(&e->logs);
    out.capacity = out.len ? out.capacity : 1;
    memset(&e->logs, 0, sizeof e->logs);
    END();
    return out;
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_peer_debug_info(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    END();
    Writer w = {0};
    put_u32(&w, 0); /* no peers: the stand-in joins no swarm */
    return done(&w);
}

static uint32_t http_only_left(Engine *e) {
    uint64_t now = now_ms();
    return e->http_only_until > now ? (uint32_t) (e->http_only_until - now) : 0;
}

/* No peers and no segments are ever fetched, so the counters and ratios stay at zero. */
RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_stats(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    Writer w = {0};
    put_u32(&w, 0);                                   /* peerCount */
    for (int i = 0; i < 10; i++) put_f64(&w, 0.0);    /* totals, speed and ratios */
    for (int i = 0; i < 4; i++) put_u32(&w, 0);       /* segment, cache serve, attempt, hit counts */
    for (int i = 0; i < 12; i++) put_u32(&w, 0);      /* funnel */
    put_u8(&w, 0);                                    /* lastSource: none */
    put_u8(&w, 0);                                    /* lastHttpTransport: none */
    put_u32(&w, 0);
    put_u32(&w, 0);                                   /* http3 and http1 segment counts */
    put_u8(&w, (uint8_t) e->use_http3);
    put_u8(&w, (uint8_t) e->p2p);
    put_u64(&w, now_ms());
    for (int i = 0; i < 4; i++) put_u32(&w, 0);       /* mesh counts */
    put_f64(&w, 0.0);                                 /* meshCrossCountryRatio */
    put_u32(&w, 0);                                   /* contributionUploadDeniedCount */
    END();
    return done(&w);
}

RustBuffer uniffi_p2p_sdk_v4_fn_method_urmeenginehandle_health_snapshot(void *ptr, RustCallStatus *st) {
    BEGIN(ptr);
    Writer w = {0};
    uint32_t left = http_only_left(e);
    put_u32(&w, 0);           /* peerCount */
    put_u8(&w, 0);            /* meshStable: no mesh */
    put_u32(&w, 0);
    put_u32(&w, 0);           /* heartbeat failures, download misses */
    put_u8(&w, (uint8_t) e->p2p);
    put_u8(&w, left > 0);
    put_u32(&w, left);
    END();
    return done(&w);
}
