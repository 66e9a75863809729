package unnamed;

public class z87 {

}
