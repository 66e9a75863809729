package unnamed;

/** A drawable whose corners can be rounded. */
public interface RoundedShape {
    void setCircle(boolean circle);

    void setRadii(float[] radii);
}
