package unnamed;

import java.util.List;

/**
 * A source of names together with the namespace they belong to.
 */
public interface NamesSource {
    List<String> getNames();

    AbstractNamespace getSource();
}
