// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), session manager) that the merged dispatchers name; no library logic.
package C0;

import android.os.Bundle;

public abstract class E1_2 {
    public Object a;

    public abstract void f();

    public abstract void m();

    public abstract Storage d();

    public abstract Q_2 zzj();

    public abstract Events g();

    public abstract static class Storage {
        public BooleanValue m;
        public LongValue q;
        public LongValue r;
        public StringValue w;

        public abstract boolean l(long timeMillis);
    }

    public abstract static class BooleanValue {
        public abstract void a(boolean value);

        public abstract boolean b();
    }

    public abstract static class LongValue {
        public abstract void b(long value);
    }

    public abstract static class StringValue {
        public abstract String h();
    }

    public abstract static class Events {
        public abstract void m(long timeMillis, long sessionId, String origin, String name);

        public abstract void z(String origin, String name, Bundle params, long timeMillis);
    }
}
