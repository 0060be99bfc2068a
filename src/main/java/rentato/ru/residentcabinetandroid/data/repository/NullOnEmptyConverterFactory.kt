package rentato.ru.residentcabinetandroid.data.repository

import java.lang.reflect.Type

import app.headers.i0_2

import pf.j_2
import pf.k_2
import pf.n0_2

class NullOnEmptyConverterFactory : j_2() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: n0_2
    ): k_2<i0_2, *> {
        // A new converter is built for each type, and each looks up its own next converter.
        return NullOnEmptyResponseBodyConverter(retrofit, this, type, annotations)
    }

    /**
     * Passes this factory as the skip point for the lookup of the next converter.
     */
    fun converterFactory(): NullOnEmptyConverterFactory {
        return this
    }
}
