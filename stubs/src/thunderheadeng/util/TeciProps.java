// Stand-in for the outside typed properties.
package thunderheadeng.util;

import java.util.*;

public class TeciProps extends Properties {
    public TeciProps() {}

    public TeciProps(final Properties defaults) {
        super(defaults);
    }

    public <T> T get(final TypedProp<T> prop) {
        final String text = getProperty(prop.key);
        return text == null ? prop.defVal : prop.parse(text);
    }

    public <T> void set(final TypedProp<T> prop, final T value) {
        if (value == null) remove(prop.key);
        else setProperty(prop.key, String.valueOf(value));
    }

    public String getString(final TypedProp<String> prop) {
        return get(prop);
    }

    public int getInt(final TypedProp<Integer> prop) {
        return get(prop);
    }

    public double getDouble(final TypedProp<Double> prop) {
        return get(prop);
    }

    public float getFloat(final TypedProp<Float> prop) {
        return get(prop);
    }

    public boolean getBoolean(final TypedProp<Boolean> prop) {
        return get(prop);
    }

    public long getLong(final TypedProp<Long> prop) {
        return get(prop);
    }

    public boolean isDefined(final TypedProp<?> prop) {
        return containsKey(prop.key);
    }

    public Object remove(final TypedProp<?> prop) {
        return remove(prop.key);
    }
}
