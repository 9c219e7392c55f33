/*
 * Builds the adapter named by an h3.b_2 annotation on the requested class. create returns null for
 * unannotated classes so other factories are consulted. Otherwise createAdapter instantiates the
 * annotation's value through the injected c_2 and turns it into a TypeAdapter according to which
 * interface the instance implements.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import i3.c_2;

import app.json.adapter.m_2;

public final class JsonAdapterBindingFactory implements TypeAdapterFactory {
    public final c_2 constructorConstructor;

    public JsonAdapterBindingFactory(c_2 constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override public <T> TypeAdapter<T> create(Gson gson, m3.a_2<T> targetType) {
        h3.b_2 annotation = targetType.a.getAnnotation(h3.b_2.class);
        if (annotation == null) {
            return null;
        }

        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, targetType, annotation);
    }

    public static TypeAdapter<?> createAdapter(c_2 constructorConstructor, Gson gson,
                                        m3.a_2<?> type, h3.b_2 annotation) {
        Object instance = constructorConstructor.a(new m3.a_2<>(annotation.value())).b();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            // A class implementing only one of the two interfaces leaves the other null, and m_2
            // receives both either way.
            JsonSerializer<?> serializer = instance instanceof JsonSerializer
                    ? (JsonSerializer<?>) instance : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer
                    ? (JsonDeserializer<?>) instance : null;
            typeAdapter = new m_2<>(serializer, deserializer, gson, type, null);
        } else {
            // Any other class is a configuration error, reported with both class names so the
            // faulty annotation can be found.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        // A TypeAdapterFactory may return null for this type; that null is returned as is, not
        // wrapped.
        if (typeAdapter != null && annotation.nullSafe()) {
           typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}
