package app.net;

import f.a.e0;
import f.a.f0;
import f.a.z;

public class RxSchedulers {

    /**
     * Returns a new transformer on every call. The two methods differ only in the scheduler passed
     * to F5.
     */
    public static <T> f0<T, T> ioToMainTransformer() {
        return new f0<T, T>() {
            @Override
            public e0<T> a(z<T> upstream) {
                return upstream.F5(f.a.c1.b_2.c())
                        .X3(f.a.q0.d.a_2.c());
            }
        };
    }

    public static <T> f0<T, T> computationToMainTransformer() {
        return new f0<T, T>() {
            @Override
            public e0<T> a(z<T> upstream) {
                return upstream.F5(f.a.c1.b_2.f())
                        .X3(f.a.q0.d.a_2.c());
            }
        };
    }
}
