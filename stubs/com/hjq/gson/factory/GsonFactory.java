// Stand-in for GsonFactory: a GsonBuilder whose adapters tolerate the type slips of server JSON (numbers as strings, empty strings, numbers as booleans).
package com.hjq.gson.factory;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Builds a GsonBuilder whose String, boolean and number adapters turn mismatched tokens into
 * values instead of errors. Strings are parsed as numbers or booleans, and a decimal string such
 * as "3.7" read as an int gives 3. Booleans read as numbers give 1 or 0. Null, an empty string,
 * unparsable text or an object gives null for boxed types and false or zero for primitives. Only
 * these eleven types get adapters here, while GsonFactory also covers others such as BigDecimal,
 * lists and maps.
 */
public final class GsonFactory {
    private GsonFactory() {
    }

    public static GsonBuilder newGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(String.class, new StringAdapter())
                .registerTypeAdapter(boolean.class, new BooleanAdapter(false))
                .registerTypeAdapter(Boolean.class, new BooleanAdapter(true))
                .registerTypeAdapter(int.class, new NumberAdapter(NumberKind.INT, false))
                .registerTypeAdapter(Integer.class, new NumberAdapter(NumberKind.INT, true))
                .registerTypeAdapter(long.class, new NumberAdapter(NumberKind.LONG, false))
                .registerTypeAdapter(Long.class, new NumberAdapter(NumberKind.LONG, true))
                .registerTypeAdapter(float.class, new NumberAdapter(NumberKind.FLOAT, false))
                .registerTypeAdapter(Float.class, new NumberAdapter(NumberKind.FLOAT, true))
                .registerTypeAdapter(double.class, new NumberAdapter(NumberKind.DOUBLE, false))
                .registerTypeAdapter(Double.class, new NumberAdapter(NumberKind.DOUBLE, true));
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    return null;
                case BOOLEAN:
                    return String.valueOf(in.nextBoolean());
                case STRING:
                case NUMBER:
                    return in.nextString();
                default:
                    in.skipValue();
                    return null;
            }
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        private final boolean boxed;

        BooleanAdapter(boolean boxed) {
            this.boxed = boxed;
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    return in.nextDouble() != 0;
                case STRING:
                    String s = in.nextString().trim();
                    if (s.isEmpty()) {
                        return boxed ? null : false;
                    }
                    if ("true".equalsIgnoreCase(s)) {
                        return true;
                    }
                    try {
                        return Double.parseDouble(s) != 0;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                case NULL:
                    in.nextNull();
                    return boxed ? null : false;
                default:
                    in.skipValue();
                    return boxed ? null : false;
            }
        }
    }

    private enum NumberKind { INT, LONG, FLOAT, DOUBLE }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final NumberKind kind;
        private final boolean boxed;

        NumberAdapter(NumberKind kind, boolean boxed) {
            this.kind = kind;
            this.boxed = boxed;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        private Number zero() {
            if (boxed) {
                return null;
            }
            switch (kind) {
                case INT: return 0;
                case LONG: return 0L;
                case FLOAT: return 0f;
                default: return 0d;
            }
        }

        private Number convert(String text) {
            String s = text.trim();
            if (s.isEmpty()) {
                return zero();
            }
            try {
                switch (kind) {
                    case INT:
                        try {
                            return Integer.parseInt(s);
                        } catch (NumberFormatException e) {
                            return (int) Double.parseDouble(s);
                        }
                    case LONG:
                        try {
                            return Long.parseLong(s);
                        } catch (NumberFormatException e) {
                            return (long) Double.parseDouble(s);
                        }
                    case FLOAT:
                        return Float.parseFloat(s);
                    default:
                        return Double.parseDouble(s);
                }
            } catch (NumberFormatException e) {
                return zero();
            }
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case NUMBER:
                case STRING:
                    return convert(in.nextString());
                case BOOLEAN:
                    return convert(in.nextBoolean() ? "1" : "0");
                case NULL:
                    in.nextNull();
                    return zero();
                default:
                    in.skipValue();
                    return zero();
            }
        }
    }
}
