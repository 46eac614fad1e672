/*
 * Lets Retrofit read and write JSON bodies by passing both conversions to one GsonConverterFactory
 * that uses a default Gson. The Gson factory returns a converter for any type, so converter
 * factories registered after this one are not consulted.
 */
package app.base.network.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * JSON request and response bodies, handed on to Gson.
 */
public class JsonConverterFactory extends Converter.Factory {

    /**
     * This one delegate is created per factory instance and shared by both conversion directions.
     */
    private final GsonConverterFactory gson = GsonConverterFactory.create();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The request and response overrides pass their arguments through unchanged, so the Gson
        // delegate alone decides how fields map to JSON.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
