/* Stand-in for the Ogg Vorbis library (liboggvorbis.so) that the app loads ahead of its native
 * audio engine (NdkLibJNI, AutorapCoreBridge). The real library is not in the tree and no Vorbis
 * codec is rebuilt here: what the engine's stand-in needs is the container around the sound.
 * - ogg_to_wav reads an Ogg Vorbis stream's channel count and rate (its identification header)
 *   and its length (the last page's granule position), and writes a WAV file of that format and
 *   length; its samples are silence, since the Vorbis packets are not decoded.
 * - wav_to_ogg writes a WAV file's samples into a valid Ogg stream (pages with CRCs, granule
 *   positions counting the frames) after a Vorbis identification header of the WAV's format; the
 *   packets carry the 16-bit PCM as it is, not Vorbis-coded audio. */
#include <stdint.h>
#include <string.h>

#include "oggvorbis.h"

#define WAV_HEADER 44
/* the stream serial number of the Ogg streams written here */
#define OGG_SERIAL 0x4f56u
#define OGG_BOS 2
#define OGG_EOS 4
/* frames per data packet: at most 7 channels of 16 bits fit one page (65,024 bytes) */
#define PACKET_FRAMES 4096

static uint32_t le32(const unsigned char *p) {
    return p[0] | p[1] << 8 | p[2] << 16 | (uint32_t) p[3] << 24;
}

static void put32(unsigned char *p, uint32_t v) {
    p[0] = v; p[1] = v >> 8; p[2] = v >> 16; p[3] = v >> 24;
}

static void put64(unsigned char *p, int64_t v) {
    put32(p, (uint32_t) v);
    put32(p + 4, (uint32_t) ((uint64_t) v >> 32));
}

FILE *wav_open(const char *path, wav_info *info) {
    unsigned char h[12];
    int fmt = 0;
    FILE *f = fopen(path, "rb");
    if (!f) return NULL;
    if (fread(h, 1, 12, f) != 12 || memcmp(h, "RIFF", 4) || memcmp(h + 8, "WAVE", 4)) goto fail;
    while (fread(h, 1, 8, f) == 8) {
        uint32_t size = le32(h + 4);
        if (!memcmp(h, "fmt ", 4) && size >= 16) {
            unsigned char b[16];
            if (fread(b, 1, 16, f) != 16) goto fail;
            info->channels = b[2] | b[3] << 8;
            info->rate = le32(b + 4);
            info->bits = b[14] | b[15] << 8;
            fmt = (b[0] | b[1] << 8) == 1 && info->bits == 16 && info->channels > 0 && info->rate > 0;
            if (fseek(f, size - 16 + (size & 1), SEEK_CUR)) goto fail;
        } else if (!memcmp(h, "data", 4)) {
            if (!fmt) goto fail;
            info->frames = size / (info->channels * 2);
            return f;
        } else if (fseek(f, size + (size & 1), SEEK_CUR)) {
            goto fail;
        }
    }
fail:
    fclose(f);
    return NULL;
}

int wav_write(const char *path, int channels, int rate, long long frames, FILE *src) {
    unsigned char h[WAV_HEADER], buf[8192];
    long long left = frames * channels * 2;
    FILE *f = fopen(path, "wb");
    if (!f) return -1;
    memcpy(h, "RIFF", 4); put32(h + 4, (uint32_t) (36 + left)); memcpy(h + 8, "WAVEfmt ", 8);
    put32(h + 16, 16); h[20] = 1; h[21] = 0; h[22] = channels; h[23] = 0;
    put32(h + 24, rate); put32(h + 28, rate * channels * 2);
    h[32] = channels * 2; h[33] = 0; h[34] = 16; h[35] = 0;
    memcpy(h + 36, "data", 4); put32(h + 40, (uint32_t) left);
    int ok = fwrite(h, 1, WAV_HEADER, f) == WAV_HEADER;
    while (ok && left > 0) {
        size_t n = left < (long long) sizeof buf ? (size_t) left : sizeof buf;
        size_t got = src ? fread(buf, 1, n, src) : 0;
        memset(buf + got, 0, n - got);
        ok = fwrite(buf, 1, n, f) == n;
        left -= n;
    }
    return fclose(f) == 0 && ok ? 0 : -1;
}

int ogg_to_wav(const char *in_ogg, const char *out_wav) {
    unsigned char h[27 + 255], body[255 * 255];
    int channels = 0, rate = 0;
    long long frames = -1;
    FILE *f = fopen(in_ogg, "rb");
    if (!f) return -1;
    while (fread(h, 1, 27, f) == 27 && !memcmp(h, "OggS", 4)) {
        size_t n = h[26], len = 0;
        if (fread(h + 27, 1, n, f) != n) break;
        for (size_t i = 0; i < n; i++) len += h[27 + i];
        if (fread(body, 1, len, f) != len) break;
        if ((h[5] & OGG_BOS) && len >= 30 && body[0] == 1 && !memcmp(body + 1, "vorbis", 6)) {
            channels = body[11];
            rate = le32(body + 12);
        }
        int64_t granule = (int64_t) ((uint64_t) le32(h + 6) | (uint64_t) le32(h + 10) << 32);
        if (granule >= 0) frames = granule;
    }
    fclose(f);
    if (channels <= 0 || rate <= 0 || frames < 0) return -1;
    return wav_write(out_wav, channels, rate, frames, NULL);
}

static uint32_t crc_table[256];

static uint32_t crc(uint32_t c, const unsigned char *p, size_t n) {
    while (n--) c = c << 8 ^ crc_table[(c >> 24 ^ *p++) & 0xff];
    return c;
}

/* One page holding one packet of len bytes (at most 65,024). */
static int ogg_page(FILE *f, int flags, int64_t granule, uint32_t seq, const unsigned char *data, size_t len) {
    unsigned char h[27 + 255];
    size_t n = len / 255 + 1;
    memcpy(h, "OggS", 4); h[4] = 0; h[5] = flags; put64(h + 6, granule);
    put32(h + 14, OGG_SERIAL); put32(h + 18, seq); put32(h + 22, 0); h[26] = n;
    for (size_t i = 0; i < n; i++) h[27 + i] = i < n - 1 ? 255 : len % 255;
    put32(h + 22, crc(crc(0, h, 27 + n), data, len));
    return fwrite(h, 1, 27 + n, f) == 27 + n && fwrite(data, 1, len, f) == len ? 0 : -1;
}

int wav_to_ogg(const char *in_wav, const char *out_ogg, volatile int *cancel) {
    static unsigned char buf[PACKET_FRAMES * 7 * 2];
    unsigned char id[30] = {1, 'v', 'o', 'r', 'b', 'i', 's'};
    wav_info info;
    for (uint32_t i = 0; i < 256; i++) {
        uint32_t r = i << 24;
        for (int j = 0; j < 8; j++) r = r & 0x80000000u ? r << 1 ^ 0x04c11db7u : r << 1;
        crc_table[i] = r;
    }
    FILE *in = wav_open(in_wav, &info);
    if (!in) return -1;
    FILE *out = info.channels <= 7 ? fopen(out_ogg, "wb") : NULL;
    if (!out) {
        fclose(in);
        return -1;
    }
    id[11] = info.channels; put32(id + 12, info.rate); id[28] = 0xb8; id[29] = 1;
    int ok = ogg_page(out, OGG_BOS, 0, 0, id, sizeof id) == 0;
    size_t frame = info.channels * 2;
    long long done = 0;
    uint32_t seq = 1;
    do {
        long long want = info.frames - done < PACKET_FRAMES ? info.frames - done : PACKET_FRAMES;
        size_t got = fread(buf, frame, (size_t) want, in);
        done += got;
        int last = got < (size_t) PACKET_FRAMES || done >= info.frames;
        ok = ok && !*cancel && ogg_page(out, last ? OGG_EOS : 0, done, seq++, buf, got * frame) == 0;
        if (last) break;
    } while (ok);
    fclose(in);
    return fclose(out) == 0 && ok ? 0 : -1;
}
