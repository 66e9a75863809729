/* Stand-in for the Ogg Vorbis library that the app's native audio engine is built with
 * (liboggvorbis.so): the few codec calls that the engine's stand-in (autorap.c) makes. See
 * oggvorbis.c. */
#ifndef OGGVORBIS_H
#define OGGVORBIS_H

#include <stdio.h>

/* A PCM WAV file's format and length, as its header gives them. */
typedef struct {
    int channels;
    int rate;
    int bits;
    long long frames;
} wav_info;

/* Reads the header of a 16-bit PCM WAV file and leaves the file at its first sample; NULL when
 * it is no such file. */
FILE *wav_open(const char *path, wav_info *info);

/* Writes a 16-bit PCM WAV file of the given format and length, its samples read from src
 * (silence where src is NULL or ends first). 0 on success. */
int wav_write(const char *path, int channels, int rate, long long frames, FILE *src);

/* Writes the WAV file that an Ogg Vorbis file stands for: its channel count, rate and length
 * (the last page's granule position) read from the stream. 0 on success. */
int ogg_to_wav(const char *in_ogg, const char *out_wav);

/* Writes a WAV file's samples into an Ogg stream, stopping early when *cancel turns non-zero.
 * 0 on success. */
int wav_to_ogg(const char *in_wav, const char *out_ogg, volatile int *cancel);

#endif
