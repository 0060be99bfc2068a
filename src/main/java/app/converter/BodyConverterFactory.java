/*
 * Retrofit converter factory that, for every response type, wraps the next converter in the chain
 * in an OptionalBodyConverter in mode 0, so empty bodies yield Unit or null instead of a parse
 * failure.
 */
package app.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BodyConverterFactory extends Converter.Factory {

    public BodyConverterFactory() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit
    ) {
        return new OptionalBodyConverter(retrofit, this, type, annotations);
    }
}
