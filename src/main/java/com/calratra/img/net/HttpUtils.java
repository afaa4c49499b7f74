/*
 * Builds one shared Retrofit on first use and creates service proxies from it. Because of the
 * custom call adapter, an interface method that returns DataResponse runs its request right away
 * on the calling thread. It then returns the parsed body, or a failed DataResponse when no body
 * arrives or an exception is thrown.
 */
package com.calratra.img.net;

import com.calratra.img.App;
import com.calratra.img.R;
import com.calratra.img.net.data.DataResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services for the backend at the base_url setting. A call returns its DataResponse
 * directly; a call that fails gives a DataResponse that is not a success.
 */
public class HttpUtils {
    /**
     * Created lazily so that App's context exists by the time the base_url string is read.
     */
    private static Retrofit retrofit;

    /**
     * Synchronized so that two pool threads calling at once do not both build the instance. Each
     * call returns a new proxy from the shared Retrofit.
     */
    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(App.getContext().getString(R.string.base_url))
                    .addCallAdapterFactory(new DataResponseCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    private static class DataResponseCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null makes Retrofit try its other adapters for any return type that is not
            // DataResponse.
            if (getRawType(returnType) != DataResponse.class) {
                return null;
            }
            return new CallAdapter<DataResponse<?>, DataResponse<?>>() {
                @Override
                public Type responseType() {
                    // The full generic type goes to the Gson converter, so a method declared
                    // DataResponse<String> has its data parsed as a String.
                    return returnType;
                }

                @Override
                public DataResponse<?> adapt(Call<DataResponse<?>> call) {
                    try {
                        // execute() blocks until the reply arrives. Retrofit's body() is null for
                        // a non-2xx reply, so, for example, an HTTP 500 comes back as the
                        // no-response error.
                        DataResponse<?> body = call.execute().body();
                        return body != null ? body : DataResponse.error("服务器无响应");
                    } catch (IOException | RuntimeException e) {
                        // IOException covers network failures and RuntimeException covers errors
                        // such as bad JSON. Both get code -1, which is never 200, so isSuccess()
                        // is false.
                        return DataResponse.error("网络错误：" + e.getMessage());
                    }
                }
            };
        }
    }
}
