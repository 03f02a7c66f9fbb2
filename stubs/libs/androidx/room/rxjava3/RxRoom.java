// Stand-in for androidx.room:room-rxjava3 (not served at any version): the one factory that the
// generated UsDrugDao_Impl calls, built on the served RxJava 3.
package androidx.room.rxjava3;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class RxRoom {

    private RxRoom() {
    }

    /** A Single that runs the query when subscribed; a null result fails it. */
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
