package c.i.a.a.a;

// Counts the requests still pending and runs b once the last of them has finished.
public class a_2 {
    public int a;
    public Runnable b;

    public synchronized void a() {
        a++;
    }

    public synchronized void b() {
        a--;
        if (a <= 0 && b != null) {
            b.run();
        }
    }
}
