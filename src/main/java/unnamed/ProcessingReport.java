package unnamed;

/** A lens processing report: which lens, of which kind, when, from where, with its data. */
public final class ProcessingReport {
    public final String lensId;
    public final String type;
    public final long timestampMillis;
    public final String source;
    public final Object data;

    public ProcessingReport(String lensId, String type, long timestampMillis, String source, Object data) {
        this.lensId = lensId;
        this.type = type;
        this.timestampMillis = timestampMillis;
        this.source = source;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProcessingReport(lensId=" + lensId + ", type=" + type + ", timestampMillis=" + timestampMillis
                + ", source=" + source + ", data=" + data + ')';
    }
}
