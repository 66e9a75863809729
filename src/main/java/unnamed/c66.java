package unnamed;

public class c66 implements Runnable {
  public final k66 b;
  public final int a;

  public c66(k66 wrapper, int index) {
    this.b = wrapper;
    this.a = index;
  }

  @Override
  public void run() {
    if (this.b.c.b()) {
      return;
    }
    try {
      this.b.c.b(this.a);
    } catch (Throwable e) {
      o66 listener = this.b.b;
      j66 executor = listener.a;
      n66 task = new n66(listener, e);
      ((gh6) executor).a(task);
      this.b.c.close();
    }
  }
}
