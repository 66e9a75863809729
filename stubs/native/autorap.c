/* Stand-in for the app's native audio engine (libautorap.so: the natives of NdkLibJNI, of its older
 * bridge JNIBridge and of the video remapper, IVideoFrameRemapper), the C++ core that is not in the
 * tree and is not rebuilt.
 * A plain engine that lets NdkLibJNI, NdkLib, NdkSoundManager and AudioController run unchanged,
 * every answer worked out from what the app hands it; the host has no microphone or speaker:
 * - the song is the beat that convertOggToWav writes (see oggvorbis.c); its length is the input
 *   duration and caps a take (120 s, 20 s in the tutorial);
 * - startAudioProcess runs on the caller's thread until stopAudioProcess, one tick per 512
 *   samples at 44.1 kHz: a take records there (after startRecord, or in live mode once the lead-in
 *   of 2 s that breakLeadIn starts is over) and playback plays, calling back
 *   NdkSoundManager.onMessageReceived(ev, param): 3 the recorded position (in samples, the unit of
 *   getMaxRecordLength), 1 the song's end, 6 the playback position (in microseconds, the unit of
 *   getPerformanceLength and seekRenderedState), 7 the playback's end;
 * - processRecording writes the take as the temp folder's input.wav (silence as long as the take),
 *   processed.wav (the beat under it) and vrd-vrd.json (the take's timing), and answers 0, 1 for a
 *   take under a second (one stopped in its lead-in recorded nothing), 2 when there is none left to
 *   process, 4 when cancelled;
 * - JNIBridge's isDoneRendering renders the processed take: its input.wav and processed.wav go
 *   into the temp folder's input.ogg and processed.ogg (the files a saved song copies), unless a
 *   newer Ogg file stands (the app encoded it); done once both stand;
 * - the video remapper passes the master source's video frames through in their order (no
 *   remapping data is applied), driving the app's frame source and renderer.
 * The other natives answer plainly (nothing, false, 0). Built by the pom into target/native. */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include <sys/stat.h>

#include "oggvorbis.h"

/* NdkLibConstants */
#define SR 44100
#define VECSAMPS_MONO 512
#define LEADIN_SEC 2.0
#define MAX_RECORDING_TIME_SEC 120.0
#define MAX_RECORDING_TIME_FTUE_SEC 20.0
#define PROCESS_OK 0
#define PROCESS_REC_TOO_SHORT 1
#define PROCESS_ALREADY_PROCESSED 2
#define PROCESS_OTHER_ERROR 4
/* the events that the app's screens read */
#define EV_SONG_END 1
#define EV_REC_POSITION 3
#define EV_PLAY_POSITION 6
#define EV_PLAY_END 7
/* the stand-in's own: the shortest take processed, and a position event every 8 ticks (93 ms) */
#define MIN_TAKE_SEC 1.0
#define POSITION_TICKS 8

#define ENGINE(type, name) JNIEXPORT type JNICALL Java_com_peldador_autorap_NdkLibJNI_##name
#define BRIDGE(type, name) JNIEXPORT type JNICALL Java_com_peldador_autorap_JNIBridge_##name
#define REMAPPER(type, name) \
    JNIEXPORT type JNICALL Java_com_peldador_autorap_video_remapper_IVideoFrameRemapper_00024CppProxy_##name
#define UPDATER(type, name) \
    JNIEXPORT type JNICALL Java_com_peldador_autorap_video_remapper_IFrameInfoUpdater_00024CppProxy_##name

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
/* one Ogg file written at a time: the app's encoding and the older bridge's render share files */
static pthread_mutex_t encoding = PTHREAD_MUTEX_INITIALIZER;
static struct {
    char temp[4096], beat[4096];
    double beat_sec;
    int tutorial, latency_ms, verse_length;
    jobject style, surface, assets;
    volatile int stop, cancel_render, cancel_encode;
    int live, recording, take, playing;
    double lead_in_from, recorded, rendered, played;
} e = {.lead_in_from = -1};

static double now(void) {
    struct timespec t;
    clock_gettime(CLOCK_MONOTONIC, &t);
    return t.tv_sec + t.tv_nsec / 1e9;
}

static void copy_string(JNIEnv *env, jstring s, char *to, size_t size) {
    const char *c = s ? (*env)->GetStringUTFChars(env, s, NULL) : NULL;
    snprintf(to, size, "%s", c ? c : "");
    if (c) (*env)->ReleaseStringUTFChars(env, s, c);
}

static void keep(JNIEnv *env, jobject *ref, jobject o) {
    if (*ref) (*env)->DeleteGlobalRef(env, *ref);
    *ref = o ? (*env)->NewGlobalRef(env, o) : NULL;
}

static void temp_file(char *to, size_t size, const char *name) {
    size_t n = strlen(e.temp);
    snprintf(to, size, "%s%s%s", e.temp, n && e.temp[n - 1] == '/' ? "" : "/", name);
}

/* The longest take: the song's length, within the screen's cap. */
static double max_record_sec(void) {
    double cap = e.tutorial ? MAX_RECORDING_TIME_FTUE_SEC : MAX_RECORDING_TIME_SEC;
    return e.beat_sec > 0 && e.beat_sec < cap ? e.beat_sec : cap;
}

/* The rendered performance, or before one is rendered the longest take. */
static double performance_sec(void) {
    return e.rendered > 0 ? e.rendered : max_record_sec();
}

ENGINE(void, setTempPath)(JNIEnv *env, jclass c, jstring path) {
    pthread_mutex_lock(&lock);
    copy_string(env, path, e.temp, sizeof e.temp);
    pthread_mutex_unlock(&lock);
}

ENGINE(void, setTutorial)(JNIEnv *env, jclass c, jboolean tutorial) {
    e.tutorial = tutorial;
}

ENGINE(void, setCurrentStyle)(JNIEnv *env, jclass c, jobject style) {
    pthread_mutex_lock(&lock);
    keep(env, &e.style, style);
    pthread_mutex_unlock(&lock);
}

ENGINE(void, setGLSurface)(JNIEnv *env, jclass c, jobject surface, jobject assets) {
    pthread_mutex_lock(&lock);
    keep(env, &e.surface, surface);
    keep(env, &e.assets, assets);
    pthread_mutex_unlock(&lock);
}

ENGINE(void, setLatencyMs)(JNIEnv *env, jclass c, jint ms) {
    e.latency_ms = ms;
}

ENGINE(void, setVerseLength)(JNIEnv *env, jclass c, jint length) {
    e.verse_length = length;
}

ENGINE(jboolean, convertOggToWav)(JNIEnv *env, jclass c, jstring in, jstring out) {
    char ogg[4096], wav[4096];
    wav_info info;
    copy_string(env, in, ogg, sizeof ogg);
    copy_string(env, out, wav, sizeof wav);
    FILE *f = ogg_to_wav(ogg, wav) == 0 ? wav_open(wav, &info) : NULL;
    if (!f) return JNI_FALSE;
    fclose(f);
    pthread_mutex_lock(&lock);
    snprintf(e.beat, sizeof e.beat, "%s", wav);
    e.beat_sec = (double) info.frames / info.rate;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

ENGINE(jboolean, encodeWavToOgg)(JNIEnv *env, jclass c, jstring in, jstring out) {
    char wav[4096], ogg[4096];
    copy_string(env, in, wav, sizeof wav);
    copy_string(env, out, ogg, sizeof ogg);
    pthread_mutex_lock(&encoding);
    e.cancel_encode = 0;
    int failed = wav_to_ogg(wav, ogg, &e.cancel_encode);
    pthread_mutex_unlock(&encoding);
    return !failed;
}

ENGINE(void, cancelEncodingWavToOgg)(JNIEnv *env, jclass c) {
    e.cancel_encode = 1;
}

ENGINE(jboolean, startLiveMode)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    e.live = 1;
    e.lead_in_from = -1;
    e.recording = e.take = e.playing = 0;
    e.recorded = e.rendered = e.played = 0;
    e.cancel_render = 0;
    pthread_mutex_unlock(&lock);
    return JNI_TRUE;
}

ENGINE(void, breakLeadIn)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    if (e.live && e.lead_in_from < 0) e.lead_in_from = now();
    pthread_mutex_unlock(&lock);
}

ENGINE(jfloat, currentPerformanceTime)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    double t = e.recording || e.take ? e.recorded
            : !e.live ? 0 : e.lead_in_from < 0 ? -LEADIN_SEC : now() - e.lead_in_from - LEADIN_SEC;
    pthread_mutex_unlock(&lock);
    return (jfloat) t;
}

ENGINE(void, startRecord)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    e.live = e.playing = 0;
    e.recording = e.take = 1;
    e.recorded = e.rendered = e.played = 0;
    e.cancel_render = 0;
    pthread_mutex_unlock(&lock);
}

ENGINE(void, stopRecord)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    e.recording = e.live = 0;
    pthread_mutex_unlock(&lock);
}

ENGINE(void, cancelRendering)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    e.cancel_render = 1;
    e.recording = e.take = e.playing = 0;
    pthread_mutex_unlock(&lock);
}

ENGINE(jfloat, getCurrentRecordingDuration)(JNIEnv *env, jclass c) {
    return (jfloat) e.recorded;
}

ENGINE(jfloat, getInputDuration)(JNIEnv *env, jclass c) {
    return (jfloat) e.beat_sec;
}

ENGINE(jint, getMaxRecordLength)(JNIEnv *env, jclass c) {
    return (jint) (max_record_sec() * SR);
}

ENGINE(jint, getPerformanceLength)(JNIEnv *env, jclass c) {
    return (jint) (performance_sec() * 1e6);
}

ENGINE(void, startPlayback)(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    if (e.played >= performance_sec()) e.played = 0;
    e.playing = 1;
    pthread_mutex_unlock(&lock);
}

ENGINE(void, seekRenderedState)(JNIEnv *env, jclass c, jlong micro_sec) {
    pthread_mutex_lock(&lock);
    double t = micro_sec / 1e6, end = performance_sec();
    e.played = t < 0 ? 0 : t > end ? end : t;
    pthread_mutex_unlock(&lock);
}

ENGINE(jboolean, startAudioProcess)(JNIEnv *env, jclass c) {
    jclass manager = (*env)->FindClass(env, "com/peldador/autorap/NdkSoundManager");
    jmethodID on_message = manager ? (*env)->GetStaticMethodID(env, manager, "onMessageReceived", "(II)V") : NULL;
    if (!on_message) return JNI_FALSE;
    struct timespec tick = {0, VECSAMPS_MONO * 1000000000L / SR};
    double last = now();
    e.stop = 0;
    for (long n = 1; !e.stop; n++) {
        int ev[4][2], events = 0;
        nanosleep(&tick, NULL);
        double t = now(), dt = t - last;
        last = t;
        pthread_mutex_lock(&lock);
        if (e.live && e.lead_in_from >= 0 && t - e.lead_in_from >= LEADIN_SEC) {
            e.live = 0;
            e.recording = e.take = 1;
            e.recorded = e.rendered = 0;
        }
        if (e.recording) {
            double end = max_record_sec();
            e.recorded += dt;
            if (e.recorded >= end) {
                e.recorded = end;
                e.recording = 0;
            }
            if (n % POSITION_TICKS == 0 || !e.recording) {
                ev[events][0] = EV_REC_POSITION;
                ev[events++][1] = (int) (e.recorded * SR);
            }
            if (!e.recording) {
                ev[events][0] = EV_SONG_END;
                ev[events++][1] = 0;
            }
        }
        if (e.playing) {
            double end = performance_sec();
            e.played += dt;
            if (e.played >= end) {
                e.played = end;
                e.playing = 0;
            }
            if (n % POSITION_TICKS == 0 || !e.playing) {
                ev[events][0] = EV_PLAY_POSITION;
                ev[events++][1] = (int) (e.played * 1e6);
            }
            if (!e.playing) {
                ev[events][0] = EV_PLAY_END;
                ev[events++][1] = 0;
            }
        }
        pthread_mutex_unlock(&lock);
        for (int i = 0; i < events; i++) {
            (*env)->CallStaticVoidMethod(env, manager, on_message, ev[i][0], ev[i][1]);
            if ((*env)->ExceptionCheck(env)) return JNI_FALSE;
        }
    }
    return JNI_TRUE;
}

ENGINE(void, stopAudioProcess)(JNIEnv *env, jclass c) {
    e.stop = 1;
}

ENGINE(jint, processRecording)(JNIEnv *env, jclass c) {
    char input[4200], processed[4200], vrd[4200], beat[4096];
    wav_info info;
    pthread_mutex_lock(&lock);
    int take = e.take || e.lead_in_from >= 0;
    double sec = e.take ? e.recorded : 0, song = e.beat_sec;
    int latency = e.latency_ms, verse = e.verse_length, tutorial = e.tutorial;
    e.recording = e.take = 0;
    e.lead_in_from = -1;
    e.cancel_render = 0;
    temp_file(input, sizeof input, "input.wav");
    temp_file(processed, sizeof processed, "processed.wav");
    temp_file(vrd, sizeof vrd, "vrd-vrd.json");
    snprintf(beat, sizeof beat, "%s", e.beat);
    pthread_mutex_unlock(&lock);
    if (!take) return PROCESS_ALREADY_PROCESSED;
    if (sec < MIN_TAKE_SEC) return PROCESS_REC_TOO_SHORT;
    long long frames = (long long) (sec * SR);
    /* the voice: no microphone on the host, so the take is silence of its length */
    if (wav_write(input, 1, SR, frames, NULL) || e.cancel_render) return PROCESS_OTHER_ERROR;
    /* the mix: the beat under the take (the silent voice adds nothing to it) */
    FILE *b = beat[0] ? wav_open(beat, &info) : NULL;
    int failed = b ? wav_write(processed, info.channels, info.rate, (long long) (sec * info.rate), b)
                   : wav_write(processed, 1, SR, frames, NULL);
    if (b) fclose(b);
    FILE *f = failed || e.cancel_render ? NULL : fopen(vrd, "w");
    if (!f) return PROCESS_OTHER_ERROR;
    fprintf(f, "{\"sampleRate\":%d,\"recordedFrames\":%lld,\"songDuration\":%.3f,\"latencyMs\":%d,"
               "\"verseLength\":%d,\"tutorial\":%s}\n",
            SR, frames, song, latency, verse, tutorial ? "true" : "false");
    if (fclose(f)) return PROCESS_OTHER_ERROR;
    pthread_mutex_lock(&lock);
    e.rendered = sec;
    e.played = 0;
    pthread_mutex_unlock(&lock);
    return PROCESS_OK;
}

/* JNIBridge: the same engine, the song and the take as NdkLibJNI sets them */
BRIDGE(jfloat, getInputDuration)(JNIEnv *env, jclass c) {
    return (jfloat) e.beat_sec;
}

BRIDGE(jfloat, getCurrentRecordingDuration)(JNIEnv *env, jclass c) {
    return (jfloat) e.recorded;
}

static long long mtime(const struct stat *s) {
    return s->st_mtim.tv_sec * 1000000000LL + s->st_mtim.tv_nsec;
}

/* Renders the processed take (none before one is processed, or once its rendering is cancelled):
 * each WAV file into its Ogg file, unless the Ogg file is the newer. */
BRIDGE(jboolean, isDoneRendering)(JNIEnv *env, jclass c) {
    const char *names[] = {"input.wav", "input.ogg", "processed.wav", "processed.ogg"};
    char path[4][4200];
    struct stat wav, ogg;
    pthread_mutex_lock(&lock);
    int take = e.rendered > 0 && !e.cancel_render;
    for (int i = 0; i < 4; i++) temp_file(path[i], sizeof path[i], names[i]);
    pthread_mutex_unlock(&lock);
    int done = take;
    pthread_mutex_lock(&encoding);
    for (int i = 0; i < 4 && done; i += 2) {
        int rendered = stat(path[i + 1], &ogg) == 0;
        if (stat(path[i], &wav) == 0 && (!rendered || mtime(&ogg) < mtime(&wav)))
            rendered = wav_to_ogg(path[i], path[i + 1], &e.cancel_render) == 0;
        done = rendered;
    }
    pthread_mutex_unlock(&encoding);
    return done ? JNI_TRUE : JNI_FALSE;
}

/* plain answers: no job reads them */
BRIDGE(void, setCurrentSongSaved)(JNIEnv *env, jclass c) {}
ENGINE(void, setLiveMode)(JNIEnv *env, jclass c, jboolean mode) {}
ENGINE(void, setAudioBarsBackgroundColor)(JNIEnv *env, jclass c, jint rrggbbaa) {}
ENGINE(void, setBattle)(JNIEnv *env, jclass c, jboolean battle) {}
ENGINE(jboolean, convertM4aToWav)(JNIEnv *env, jclass c, jstring in, jstring out) { return JNI_FALSE; }
ENGINE(jboolean, encodeWavToM4a)(JNIEnv *env, jclass c, jstring in, jstring out) { return JNI_FALSE; }

/* The video remapper: the app's multi-file source and the frame the source reports. */
typedef struct {
    jobject sources, updater;
    int source, track, frames;
    jlong time;
} remapper;

#define REMAP_PKG "com/peldador/autorap/video/remapper/"

JNIEXPORT jobject JNICALL Java_com_peldador_autorap_video_remapper_IVideoFrameRemapper_instantiate(JNIEnv *env, jclass c) {
    jclass proxy = (*env)->FindClass(env, REMAP_PKG "IVideoFrameRemapper$CppProxy");
    jmethodID init = proxy ? (*env)->GetMethodID(env, proxy, "<init>", "(J)V") : NULL;
    remapper *r = init ? calloc(1, sizeof *r) : NULL;
    if (!r) return NULL;
    r->source = r->track = -1;
    return (*env)->NewObject(env, proxy, init, (jlong) (intptr_t) r);
}

static jint call_int(JNIEnv *env, jobject o, const char *name, const char *sig, ...) {
    va_list args;
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
    if (!m) return -1;
    va_start(args, sig);
    jint v = (*env)->CallIntMethodV(env, o, m, args);
    va_end(args);
    return (*env)->ExceptionCheck(env) ? -1 : v;
}

static jobject call_object(JNIEnv *env, jobject o, const char *name, const char *sig, jint arg) {
    jmethodID m = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), name, sig);
    jobject v = m ? (*env)->CallObjectMethod(env, o, m, arg) : NULL;
    return (*env)->ExceptionCheck(env) ? NULL : v;
}

static jobject frame_action(JNIEnv *env, const char *name) {
    jclass type = (*env)->FindClass(env, REMAP_PKG "FrameActionType");
    jfieldID f = type ? (*env)->GetStaticFieldID(env, type, name, "L" REMAP_PKG "FrameActionType;") : NULL;
    return f ? (*env)->GetStaticObjectField(env, type, f) : NULL;
}

static jint action(JNIEnv *env, remapper *r, const char *name, jlong time) {
    jobject a = frame_action(env, name);
    return a ? call_int(env, r->sources, "PerformFrameAction", "(IIL" REMAP_PKG "FrameActionType;JI)I",
                        r->source, r->track, a, time, 0) : -1;
}

REMAPPER(jint, native_1Init)(JNIEnv *env, jobject self, jlong ref, jobject sources, jlong encoder_info, jboolean play_audio) {
    remapper *r = (remapper *) (intptr_t) ref;
    jclass proxy = (*env)->FindClass(env, REMAP_PKG "IFrameInfoUpdater$CppProxy");
    jmethodID init = proxy ? (*env)->GetMethodID(env, proxy, "<init>", "(J)V") : NULL;
    jobject updater = init ? (*env)->NewObject(env, proxy, init, ref) : NULL;
    if (!sources || !updater) return -1;
    keep(env, &r->sources, sources);
    keep(env, &r->updater, updater);
    return 0;
}

REMAPPER(jint, native_1SetRemappingDataForSource)(JNIEnv *env, jobject self, jlong ref, jstring filename,
                                                   jobject source_type, jint fd, jstring path) {
    char data[4096];
    copy_string(env, path, data, sizeof data);
    FILE *f = fopen(data, "r");
    if (!f) return -1;
    fclose(f);
    return 0;
}

/* Finds the master source's video track and seeks it to the start. */
REMAPPER(jint, native_1Start)(JNIEnv *env, jobject self, jlong ref) {
    remapper *r = (remapper *) (intptr_t) ref;
    if (!r->sources) return -1;
    jint count = call_int(env, r->sources, "GetSourceCount", "()I");
    for (jint i = 0; i < count && r->source < 0; i++) {
        jobject config = call_object(env, r->sources, "GetSourceConfig", "(I)L" REMAP_PKG "IFileSourceConfig;", i);
        jobject type = config ? call_object(env, config, "GetSourceType", "()L" REMAP_PKG "SourceType;", 0) : NULL;
        if (!type || call_int(env, type, "ordinal", "()I") != 1) continue; /* SOURCETYPE_MASTER */
        jint streams = call_int(env, config, "GetStreamCount", "()I");
        for (jint j = 0; j < streams; j++) {
            jobject stream = call_object(env, config, "GetStreamType", "(I)L" REMAP_PKG "StreamType;", j);
            if (stream && call_int(env, stream, "ordinal", "()I") == 1) { /* STREAMTYPE_VIDEO */
                r->source = i;
                r->track = j;
                break;
            }
        }
    }
    if (r->source < 0) return -1;
    r->frames = 0;
    return action(env, r, "FRAMEACTION_SEEK", 0);
}

/* Renders the source's next frame as it is: its index, or -1 at the end. */
REMAPPER(jint, native_1NextFrame)(JNIEnv *env, jobject self, jlong ref) {
    remapper *r = (remapper *) (intptr_t) ref;
    if (r->source < 0 || call_int(env, r->sources, "GetCurrentFrameParams", "(IIL" REMAP_PKG "IFrameInfoUpdater;)I",
                                  r->source, r->track, r->updater) != 0) return -1;
    if (action(env, r, "FRAMEACTION_RENDER", r->time) < 0) return -1;
    return r->frames++;
}

REMAPPER(jint, native_1Stop)(JNIEnv *env, jobject self, jlong ref) {
    return 0;
}

REMAPPER(jint, native_1DeInit)(JNIEnv *env, jobject self, jlong ref) {
    return 0;
}

REMAPPER(void, nativeDestroy)(JNIEnv *env, jobject self, jlong ref) {
    remapper *r = (remapper *) (intptr_t) ref;
    keep(env, &r->sources, NULL);
    keep(env, &r->updater, NULL);
    free(r);
}

/* The frame the source reports: its start time is the time it is rendered at. */
UPDATER(jint, native_1SetTimes)(JNIEnv *env, jobject self, jlong ref, jlong time, jlong start_time) {
    ((remapper *) (intptr_t) ref)->time = time;
    return 0;
}

UPDATER(jint, native_1SetFlags)(JNIEnv *env, jobject self, jlong ref, jint flags) {
    return 0;
}

UPDATER(jint, native_1SetData)(JNIEnv *env, jobject self, jlong ref, jbyteArray data, jint width) {
    return 0;
}

UPDATER(void, nativeDestroy)(JNIEnv *env, jobject self, jlong ref) {}
