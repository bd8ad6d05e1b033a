/*
 * Stand-in call adapter for the services' g_2 return type: it asks adapter-rxjava's
 * RxJavaCallAdapterFactory for the Observable of the same type argument and wraps what that
 * returns in a g_2.
 */
package rx;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class G2CallAdapterFactory extends CallAdapter.Factory {

    private final CallAdapter.Factory rxJava = RxJavaCallAdapterFactory.create();

    public static G2CallAdapterFactory create() {
        return new G2CallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != g_2.class) {
            return null;
        }
        Type[] typeArguments = ((ParameterizedType) returnType).getActualTypeArguments();
        ParameterizedType observableType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return typeArguments;
            }

            @Override
            public Type getRawType() {
                return Observable.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
        @SuppressWarnings("unchecked")
        CallAdapter<Object, Observable<Object>> observable =
                (CallAdapter<Object, Observable<Object>>) rxJava.get(observableType, annotations, retrofit);
        return new CallAdapter<Object, g_2<Object>>() {
            @Override
            public Type responseType() {
                return observable.responseType();
            }

            @Override
            public g_2<Object> adapt(Call<Object> call) {
                return new g_2<>(observable.adapt(call));
            }
        };
    }
}
