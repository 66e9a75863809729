package unnamed;

public interface CallbackListener2 {
    void handle(d26 info);
}
