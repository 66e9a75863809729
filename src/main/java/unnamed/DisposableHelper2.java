package unnamed;

public class DisposableHelper2 {
    public static boolean validate(Disposable2 p0, Disposable2 p1) { return false; // LCTODO
    }
}
