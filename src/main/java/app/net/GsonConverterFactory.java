/*
 * Plugs Gson into Retrofit: for each request or response type the factory looks up a Gson type
 * adapter and wraps it in a converter. The request converter serializes a value to UTF-8 JSON in
 * memory and wraps the bytes as an application/json body; the response converter streams JSON from
 * the body's characters into the target type. Both converters read and write leniently.
 */
package app.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory createDefault() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        // Rejects a null Gson at construction, so neither converter can receive one.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is resolved here, when Retrofit asks for a converter, not again on each
        // conversion.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverterRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }


    /**
     * Inner, non-static class, so each instance also holds a reference to the enclosing factory.
     */
    public class GsonRequestBodyConverterRequestBodyConverter<T> implements Converter<T, RequestBody> {
        private final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        public GsonRequestBodyConverterRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            // Writes characters into an okio buffer so the JSON is encoded as UTF-8 bytes without
            // building an intermediate string.
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            jsonWriter.setLenient(true);
            adapter.write(jsonWriter, value);
            // Closing flushes the writer into the buffer; reading the bytes before this would give
            // an incomplete body.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable byte string that becomes the
            // request body.
            return RequestBody.create(mediaType, buffer.readByteString());
        }
    }


    public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // charStream decodes with the charset from the response's Content-Type, falling back
            // to UTF-8 when none is given.
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            // Lenient parsing accepts input such as unquoted names or single-quoted strings that
            // strict reading rejects.
            jsonReader.setLenient(true);
            try {
                return adapter.read(jsonReader);
            } finally {
                // Closed in finally so the response is released whether parsing succeeds or
                // throws.
                value.close();
            }
        }
    }
}
