package unnamed;

/** A decoder: input buffers are dequeued, filled and queued; decoded output buffers are dequeued. */
public interface MediaDecoder {
    Object b();

    void a(Object inputBuffer);

    Object a();

    void flush();

    void release();
}
