/*
 * Retrofit response converter that wraps a delegate in one of two modes. Mode 0, built by
 * BodyConverterFactory, skips the delegate on a zero-length body and turns an EOFException from it
 * into the empty value. Mode 1 passes every body to the delegate and wraps the result in Optional,
 * empty when the delegate returns null.
 */
package app.converter;

import java.util.Optional;

import java.io.EOFException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class OptionalBodyConverter implements Converter<ResponseBody, Object> {
    // 0: an empty body becomes emptyBody; otherwise the result is wrapped in Optional
    public final int mode;
    public final Converter<ResponseBody, ?> delegate;
    // Unit where the call declares Unit or Any, else null: a model type gets no Unit in its place.
    public final Object emptyBody;

    public OptionalBodyConverter(Converter<ResponseBody, ?> delegate) {
        this.mode = 1;
        this.delegate = delegate;
        this.emptyBody = null;
    }

    public OptionalBodyConverter(
            Retrofit retrofit,
            BodyConverterFactory converterFactory,
            Type type,
            Annotation[] annotations
    ) {
        this.mode = 0;
        // nextResponseBodyConverter skips this factory and asks the ones after it, so the lookup
        // does not come back here.
        this.delegate = retrofit.nextResponseBodyConverter(converterFactory, type, annotations);
        this.emptyBody = type == Unit.class || type == Object.class ? Unit.INSTANCE : null;
    }


    @Override
    public Object convert(ResponseBody value) throws IOException {
        switch (mode) {
            case 0:
                // OkHttp reports -1 for an unknown length, so only a declared zero length
                // short-circuits; an empty body of unknown length reaches the delegate and is
                // caught as EOFException below.
                if (value.contentLength() == 0) return emptyBody;

                Object result;
                try {
                    result = delegate.convert(value);
                } catch (EOFException e) {
                    result = emptyBody;
                }

                return result;

            default:
                return Optional.ofNullable(delegate.convert(value));
        }
    }
}
