package unnamed;

/** Listens to the transfers of a data source. */
public interface hj {
}
