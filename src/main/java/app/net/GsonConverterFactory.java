package app.net;

import e.k.f.s;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import k.c0;
import k.e0;
import k.x;

import n.e_2;
import n.m_2;

public class GsonConverterFactory extends e_2.a_2 {
    private final e.k.f.e_2 gson;

    /**
     * Create an instance using a default {@link e.k.f.e_2} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        return create(new e.k.f.e_2());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create(e.k.f.e_2 gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(e.k.f.e_2 gson) {
        // Failing here means a missing gson surfaces at construction, not on the first request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public e_2<?, c0> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, m_2 retrofit) {
        // An adapter is looked up for the declared type each time a converter is requested.
        s<?> adapter = gson.p(e.k.f.w.a_2.c(type));
        return new GsonRequestBodyConverterRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public e_2<e0, ?> responseBodyConverter(Type type, Annotation[] annotations, m_2 retrofit) {
        s<?> adapter = gson.p(e.k.f.w.a_2.c(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }


    /**
     * This is an inner class, so each converter holds a reference to its enclosing factory.
     */
    public class GsonRequestBodyConverterRequestBodyConverter<T> implements e_2<T, c0> {
        private final x mediaType = x.d("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final e.k.f.e_2 gson;
        private final s<T> adapter;

        public GsonRequestBodyConverterRequestBodyConverter(e.k.f.e_2 gson, s<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public c0 convert(T value) throws IOException {
            l.c_2 buffer = new l.c_2();
            // Writes through an in-memory buffer with explicit UTF-8, so the bytes match the
            // charset declared in the media type.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            e.k.f.x.c_2 jsonWriter = gson.w(writer);
            jsonWriter.J(true);
            adapter.write(jsonWriter, value);
            // Closing must come before reading the buffer, so that characters still held by the
            // writers reach it.
            jsonWriter.close();
            return c0.e(mediaType, buffer.readByteString());
        }
    }


    public class GsonResponseBodyConverter<T> implements e_2<e0, T> {
        private final e.k.f.e_2 gson;
        private final s<T> adapter;

        public GsonResponseBodyConverter(e.k.f.e_2 gson, s<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(e0 value) throws IOException {
            e.k.f.x.a_2 jsonReader = gson.v(value.c());
            jsonReader.W(true);
            // The body is closed in finally, so it is released whether reading succeeds or throws.
            try {
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}
