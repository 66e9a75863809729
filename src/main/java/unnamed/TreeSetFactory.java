package unnamed;

import java.util.TreeSet;

public class TreeSetFactory implements Provider3 {
    @Override
    public Object construct() {
        return new TreeSet<>();
    }
}
