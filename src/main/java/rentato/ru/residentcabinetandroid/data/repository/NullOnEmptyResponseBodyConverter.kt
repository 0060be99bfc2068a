package rentato.ru.residentcabinetandroid.data.repository

import java.io.EOFException
import java.lang.reflect.Type

import app.headers.i0_2

import pf.k_2
import pf.n0_2

// Yields Unit instead of failing when the response body is empty or ends early.
class NullOnEmptyResponseBodyConverter(
    retrofit: n0_2,
    nullOnEmptyConverterFactory: NullOnEmptyConverterFactory,
    type: Type, annotations: Array<Annotation>
) : k_2<i0_2, Any?> {
    /**
     * Asks Retrofit for the next converter after this factory, so the request does not loop back
     * here.
     */
    val nextResponseBodyConverter: k_2<i0_2, Any?> =
        retrofit.d(nullOnEmptyConverterFactory.converterFactory(), type, annotations)

    override fun convert(value: i0_2): Any? {
        val contentLength = value.b()
        // A length of 0 returns Unit without parsing; an unknown length still goes to the next
        // converter.
        if (contentLength == 0L) {
            return Unit
        }

        return try {
            nextResponseBodyConverter.convert(value)
        } catch (e: EOFException) {
            Unit
        }
    }
}
