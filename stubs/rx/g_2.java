/*
 * Stand-in for g_2, the shrunk name under which the app's services return RxJava 1's Observable;
 * no registry serves it. It is an rx.Observable that hands every subscriber on to the source.
 */
package rx;

public class g_2<T> extends Observable<T> {

    public g_2(Observable<T> source) {
        super(source::unsafeSubscribe);
    }
}
