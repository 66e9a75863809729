/*
 * Three PCM encoding choices, declared in the order PCM_8, PCM_16, PCM_FLOAT.
 */
package unnamed;

public enum PcmEncoding {
    PCM_8,
    PCM_16,
    PCM_FLOAT
}
