package unnamed;

public interface CarouselConfig {
}
