package unnamed;

import java.util.List;

/** A page of the SDK's UI: its path segments under the namespace of the feature that owns it. */
public interface UiPage {
    List<String> segments();

    AbstractNamespace namespace();
}
