package unnamed;

import java.text.ParseException;

public class qq {
    public qq() {
    }

    public qq(ParseException p0) { // LCTODO
    }


}
