/*
 * Reads and writes Java arrays, given either as array classes or as generic array types, as JSON
 * arrays. The factory returns null for any other type, and otherwise pairs the element type's
 * adapter from Gson with the erased component class. Reading first collects elements into a list
 * because the length is not known in advance, then copies them into a new array of the component
 * class.
 */
package app.json.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import app.json.adapter.n_2;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final TypeAdapterFactory ARRAY_FACTORY = new TypeAdapterFactory() {
        @Override public final <T> TypeAdapter<T> create(Gson gson, m3.a_2<T> typeToken) {
            Type type = typeToken.getType();
            if (!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class) type).isArray())) {
                return null;
            }
            // For an element type such as List<String>[], the generic component keeps
            // List<String>; a plain array class gives its component class instead.
            Type genericComponentType = type instanceof GenericArrayType ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType();
            return new ArrayTypeAdapter(gson, gson.getAdapter(new m3.a_2(genericComponentType)), i3.a_2.e(genericComponentType));
        }
    };
    public final Class<E> componentClass;
    public final n_2<E> elementTypeAdapter;

    public ArrayTypeAdapter(Gson context, TypeAdapter<E> elementTypeAdapter, Class<E> componentType) {
        this.elementTypeAdapter = new n_2<>(context, elementTypeAdapter, componentType);
        this.componentClass = componentType;
    }

    @Override public Object read(n3.a_2 in) throws IOException {
        // token 9 is a JSON null
        if (in.u() == 9) {
            in.q();
            return null;
        }

        List<E> list = new ArrayList<E>();
        in.a();
        while (in.h()) {
            E instance = elementTypeAdapter.read(in);
            list.add(instance);
        }
        in.e();

        int size = list.size();
        // Array.newInstance and Array.set also handle primitive components by unboxing each
        // element, so an int[] field is returned as int[], not Object[].
        Object array = Array.newInstance(componentClass, size);
        for (int i = 0; i < size; i++) {
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @SuppressWarnings("unchecked")
    @Override public void write(n3.b_2 out, Object array) throws IOException {
        if (array == null) {
            out.i();
            return;
        }

        out.b();
        int length = Array.getLength(array);
        for (int i = 0; i < length; i++) {
            E value = (E) Array.get(array, i);
            elementTypeAdapter.write(out, value);
        }
        out.e();
    }
}
