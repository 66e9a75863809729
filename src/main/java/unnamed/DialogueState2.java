package unnamed;

public interface DialogueState2 {
}
