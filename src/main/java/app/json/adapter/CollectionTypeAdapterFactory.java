/*
 * Reads and writes any Collection type as a JSON array. The factory finds the element type, gets
 * that type's adapter from Gson and a constructor from the injected c_2, and combines them in
 * CollectionAdapter. Types that are not collections get null, so other factories are tried.
 * Reading adds elements in array order, and writing emits them in iteration order.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import i3.c_2;
import i3.o_2;

import app.json.adapter.n_2;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class CollectionTypeAdapterFactory implements TypeAdapterFactory {
    public final c_2 constructorConstructor;

    public CollectionTypeAdapterFactory(c_2 constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override public <T> TypeAdapter<T> create(Gson gson, m3.a_2<T> typeToken) {
        Type type = typeToken.getType();

        Class<? super T> rawType = typeToken.a;
        if (!Collection.class.isAssignableFrom(rawType)) {
            return null;
        }

        Type elementType = i3.a_2.f(type, rawType, Collection.class);
        if (elementType instanceof WildcardType) {
            // A wildcard such as ? extends Foo is narrowed to its first upper bound, Foo.
            elementType = ((WildcardType) elementType).getUpperBounds()[0];
        }
        // If the type is parameterized, its first type argument becomes the element type; a raw
        // collection falls back to Object elements.
        elementType = elementType instanceof ParameterizedType
                ? ((ParameterizedType) elementType).getActualTypeArguments()[0] : Object.class;
        TypeAdapter typeAdapter = gson.getAdapter(new m3.a_2(elementType));
        // The constructor is requested with the whole requested type, not the element type.
        o_2 constructor = constructorConstructor.a(typeToken);

        CollectionAdapter<?> adapter = new CollectionAdapter(
                gson, elementType, typeAdapter, constructor);
        @SuppressWarnings({"unchecked", "rawtypes"})
        TypeAdapter<T> result = (TypeAdapter) adapter;
        return result;
    }

    /**
     * Holds only final fields, so one instance can serve every read and write of its collection
     * type.
     */
    public static final class CollectionAdapter<E> extends TypeAdapter<Collection<E>> {
        public final n_2<E> elementTypeAdapter;
        public final o_2<? extends Collection<E>> collectionConstructor;
        public CollectionAdapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter,
                                 o_2<? extends Collection<E>> collectionConstructor) {
            this.elementTypeAdapter =
                    new n_2<>(context, elementTypeAdapter, elementType);
            this.collectionConstructor = collectionConstructor;
        }

        @Override public Collection<E> read(n3.a_2 in) throws IOException {
            // token 9 is a JSON null
            if (in.u() == 9) {
                in.q();
                return null;
            }

            Collection<E> collection = collectionConstructor.b();
            in.a();
            while (in.h()) {
                E instance = elementTypeAdapter.read(in);
                collection.add(instance);
            }
            in.e();
            // An empty JSON array gives an empty collection, while a JSON null gives null.
            return collection;
        }

        @Override public void write(n3.b_2 out, Collection<E> collection) throws IOException {
            if (collection == null) {
                out.i();
                return;
            }

            out.b();
            for (E element : collection) {
                elementTypeAdapter.write(out, element);
            }
            out.e();
        }
    }
}
