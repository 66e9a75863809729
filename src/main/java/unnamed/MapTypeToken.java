package unnamed;

import java.util.Map;

/**
 * Type token for a {@link java.util.Map Map}.
 */
public class MapTypeToken extends TypeToken2<Map<?, ?>> {
}
