package unnamed;

public abstract class NamedBase extends BaseEntity {

    public String name;

}
