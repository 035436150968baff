/*
 * Converts Java values into b_2 and e_2 containers and to and from text, and is the base class of
 * b_2. Text is read by building a d.a.a.i.b_2 over the input, reading a value from it and closing
 * it. Output is produced by driving a d.a.a.j.m over a z and returning the z's text. The shared
 * masks c and i are the default flags, and extra flags are ORed on top. Instances write themselves
 * out the same way through a() and toString().
 */
package d.a.a;

import d.a.a.i.m;
import d.a.a.j.a0;
import d.a.a.j.c0;
import d.a.a.j.n;
import d.a.a.j.r;
import d.a.a.j.t;
import d.a.a.j.u;
import d.a.a.j.v;
import d.a.a.j.x;
import d.a.a.j.y;
import d.a.a.j.z;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * JSON工具类
 *
 */
public abstract class a_2 implements f_2, c_2 {
    public static TimeZone a = TimeZone.getDefault();

    public static Locale b = Locale.getDefault();

    /**
     * c and i are public, mutable static masks, so every call that uses them as defaults sees
     * their value at that moment, and changing one affects all later calls.
     */
    public static int c;

    public static String d_4;

    public static int i;

    static {
        // c ORs the a field of each listed d.a.a.i.d_2 constant into the default mask passed to
        // the text reader; i does the same with a0 constants for output, and its 0 term adds no
        // bit.
        c = d.a.a.i.d_2.AutoCloseSource.a
                | d.a.a.i.d_2.InternFieldNames.a
                | d.a.a.i.d_2.UseBigDecimal.a
                | d.a.a.i.d_2.AllowUnQuotedFieldNames.a
                | d.a.a.i.d_2.AllowSingleQuotes.a
                | d.a.a.i.d_2.AllowArbitraryCommas.a
                | d.a.a.i.d_2.SortFeidFastMatch.a
                | d.a.a.i.d_2.IgnoreNotMatch.a
                ;

        d_4 = "yyyy-MM-dd HH:mm:ss";

        i = a0.QuoteFieldNames.a
                | 0
                | a0.SkipTransientField.a
                | a0.WriteEnumUsingToString.a
                | a0.SortField.a
                ;
    }

    public static final Object a(Object javaObject) {
        return a(javaObject, x.d_4);
    }

    @SuppressWarnings("unchecked")
    public static Object a(Object javaObject, x config) {
        if (javaObject == null) {
            return null;
        }

        // This check comes before the Map and Collection checks, so an existing b_2, which is also
        // a List, is returned as the same instance instead of being rebuilt element by element.
        if (javaObject instanceof a_2) {
            return (a_2) javaObject;
        }

        if (javaObject instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) javaObject;

            e_2 json = new e_2(map.size());

            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                // Each key goes through d.a.a.k.d_2.m and each value is converted recursively
                // through a(Object), so a nested map becomes a nested e_2.
                String key = d.a.a.k.d_2.m(entry.getKey());
                Object jsonValue = a(entry.getValue());

                json.put(key, jsonValue);
            }
            return json;
        }

        if (javaObject instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) javaObject;

            b_2 array = new b_2(collection.size());

            for (Object item : collection) {
                Object jsonValue = a(item);
                array.add(jsonValue);
            }

            return array;
        }

        Class<?> clazz = javaObject.getClass();

        if (clazz.isEnum()) {
            // Enums become their constant name from name(), so an overridden toString does not
            // change the result.
            return ((Enum<?>) javaObject).name();
        }

        if (clazz.isArray()) {
            // Arrays of any component type are read through reflection, and primitive elements
            // come back boxed; for example, an int[] {1, 2} yields a b_2 of two converted Integer
            // values.
            int len = Array.getLength(javaObject);

            b_2 array = new b_2(len);

            for (int i = 0; i < len; ++i) {
                Object item = Array.get(javaObject, i);
                Object jsonValue = a(item);
                array.add(jsonValue);
            }

            return array;
        }

        if (m.a(clazz)) {
            return javaObject;
        }

        t serializer = config.a(clazz);

        if (serializer instanceof n) {
            n javaBeanSerializer = (n) serializer;
            e_2 json = new e_2();
            try {
                // When config.a returns an n, its a(javaObject) map of names to values becomes an
                // e_2 with each value converted recursively; any exception inside is wrapped in
                // d_2 with the message toJSON error.
                Map<String, Object> values = javaBeanSerializer.a(javaObject);
                for (Map.Entry<String, Object> entry : values.entrySet()) {
                    String key = entry.getKey();
                    Object jsonValue = a(entry.getValue());
                    json.put(key, jsonValue);
                }

            } catch (Exception e) {
                throw new d_2("toJSON error", e);
            }
            return json;
        }

        // Anything that is not handled above and has no n serializer is serialized and parsed back.
        String text = a(javaObject, config, null, null, i);
        return a(text);
    }

    public static final Object a(String text) {
        return a(text, c);
    }

    /**
     * Null text gives null without building a reader; otherwise exactly the given features are
     * used, so c applies only when the caller passes it.
     */
    public static final Object a(String text, int features) {
        if (text == null) {
            return null;
        }

        d.a.a.i.b_2 parser = new d.a.a.i.b_2(text, m.e, features);
        Object value = parser.b((Object) null);

        parser.a(value);

        parser.close();

        return value;
    }

    public static final <T> T a(String text, Class<T> clazz, d.a.a.i.d_2 ... features) {
        return a(text, (Type) clazz, m.e, c, features);
    }

    public static final <T> T a(String text, Type type, m config, int featureValues,
                                d.a.a.i.d_2 ... features) {
        return a(text, type, config, null, featureValues, features);
    }

    @SuppressWarnings("unchecked")
    public static final <T> T a(String text, Type type, m config, d.a.a.i.q.g_2 processor,
                                int featureValues, d.a.a.i.d_2 ... features) {
        if (text == null) {
            return null;
        }

        int featuresValues = featureValues;
        // Each extra flag's a field is ORed into the base mask; for example, c plus one extra flag
        // sets one more bit.
        for (d.a.a.i.d_2 feature : features) {
            featuresValues |= feature.a;
        }

        d.a.a.i.b_2 parser = new d.a.a.i.b_2(text, config, featuresValues);

        // These are separate ifs, so a processor that implements several of the three types is
        // registered in each matching place, and a null processor matches none of them.
        if (processor instanceof d.a.a.i.q.c_2) {
            parser.c().add((d.a.a.i.q.c_2) processor);
        }

        if (processor instanceof d.a.a.i.q.b_2) {
            parser.b().add((d.a.a.i.q.b_2) processor);
        }

        if (processor instanceof d.a.a.i.q.e_2) {
            parser.q = (d.a.a.i.q.e_2) processor;
        }

        Object value = parser.a(type);

        parser.a(value);

        parser.close();

        return (T) value;
    }

    public static String a(Object object, x config, y[] filters,
                           String dateFormat, int defaultFeatures, a0... features) {
        z out = new z(null, defaultFeatures, features);

        try {
            d.a.a.j.m serializer = new d.a.a.j.m(out, config);

            for (a0 feature : features) {
                serializer.a(feature, true);
            }

            // A null or empty dateFormat leaves date handling alone; a non-empty one is set on the
            // serializer and WriteDateUseDateFormat is switched on.
            if (dateFormat != null && dateFormat.length() != 0) {
                serializer.a(dateFormat);
                serializer.a(a0.WriteDateUseDateFormat, true);
            }

            if (filters != null) {
                // A null filter array and null entries are skipped, and one filter object is added
                // to every list whose type it implements.
                for (y filter : filters) {
                    if (filter == null) {
                        continue;
                    }

                    if (filter instanceof v) {
                        serializer.g().add((v) filter);
                    }

                    if (filter instanceof r) {
                        serializer.e().add((r) filter);
                    }

                    if (filter instanceof c0) {
                        serializer.h().add((c0) filter);
                    }

                    if (filter instanceof u) {
                        serializer.f().add((u) filter);
                    }

                    if (filter instanceof d.a.a.j.d_2) {
                        serializer.c().add((d.a.a.j.d_2) filter);
                    }

                    if (filter instanceof d.a.a.j.a_2) {
                        serializer.b().add((d.a.a.j.a_2) filter);
                    }
                }
            }

            serializer.a(object);

            // The result string is taken before the finally block closes out, and that block also
            // runs when writing throws.
            return out.toString();
        } finally {
            out.close();
        }
    }

    public static final <T> List<T> a(String text, Class<T> clazz) {
        if (text == null) {
            return null;
        }

        List<T> list = null;

        d.a.a.i.b_2 parser = new d.a.a.i.b_2(text, m.e);
        d.a.a.i.e_2 lexer = parser.i;
        // Two starting token kinds return null: 8, after lexer.m() is called, and 20 when
        // lexer.h() is true. Any other start fills a new ArrayList through parser.a(clazz, list).
        int token = lexer.w();
        if (token == 8) {
            lexer.m();
        } else if (token != 20 || !lexer.h()) {
            list = new ArrayList<T>();
            parser.a(clazz, list);
            parser.a(list);
        }

        parser.close();

        return list;
    }

    public static final <T> T b(String text, Class<T> clazz) {
        return a(text, clazz, new d.a.a.i.d_2[0]);
    }

    public static final String b(Object object) {
        return a(object, x.d_4, null, null, i);
    }

    @Override
    public String a() {
        // The instance is written with mask i plus a0.C; toString delegates here, so printing or
        // concatenating an instance runs a full write each time.
        z out = new z(null, i, a0.C);

        try {
            new d.a.a.j.m(out, x.d_4).a(this);

            return out.toString();
        } finally {
            out.close();
        }
    }

    @Override
    public void a(Appendable out) {
        z writer = new z(null, i, a0.C);

        try {
            new d.a.a.j.m(writer, x.d_4).a(this);

            out.append(writer.toString());
        } catch (IOException e) {
            throw new d_2(e.getMessage(), e);
        } finally {
            writer.close();
        }
    }

    @Override
    public String toString() {
        return a();
    }
}
