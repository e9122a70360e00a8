// Stand-in for the outside typed properties.
package thunderheadeng.util;

import java.lang.reflect.*;
import java.util.*;

public interface IPropertySet {

    class Prop {
        public final String key;

        public Prop(final String key) {
            this.key = key;
        }
    }

    static List<Prop> getAllDeclaredPublicStaticProps(final Class<?> cls) {
        final List<Prop> props = new ArrayList<>();
        for (final Field field : cls.getDeclaredFields()) {
            final int mod = field.getModifiers();
            if (Modifier.isPublic(mod) && Modifier.isStatic(mod) && Prop.class.isAssignableFrom(field.getType())) {
                try {
                    props.add((Prop) field.get(null));
                } catch (final IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return props;
    }
}
