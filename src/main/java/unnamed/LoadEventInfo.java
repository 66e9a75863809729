package unnamed;

import java.util.Collections;
import java.util.Map;

/** What is known about one load: the response headers it got. */
public final class LoadEventInfo {
    public final Map<String, java.util.List<String>> responseHeaders;

    public LoadEventInfo() {
        this(Collections.emptyMap());
    }

    public LoadEventInfo(Map<String, java.util.List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
