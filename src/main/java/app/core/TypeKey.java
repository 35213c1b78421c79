/*
 * Pairs a type with a qualifier class, and both take part in equality and hashing, so one type
 * under two qualifiers gives two different keys.
 */
package app.core;

public final class TypeKey {

    public final Class qualifier;

    public final Class type;

    public TypeKey(Class cls, Class cls2) {
        this.qualifier = cls;
        this.type = cls2;
    }

    /**
     * Uses Qualifier.class as the qualifier, which toString treats as unqualified.
     */
    public static TypeKey of(Class cls) {
        return new TypeKey(Qualifier.class, cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TypeKey typeKey = (TypeKey) obj;
        if (this.type.equals(typeKey.type)) {
            return this.qualifier.equals(typeKey.qualifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type hash is weighted by 31, so swapping the two classes usually changes the hash.
        return this.qualifier.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Class type = this.type;
        Class qualifier = this.qualifier;
        // Example: an unqualified String key prints java.lang.String, and one qualified by a.Q
        // prints @a.Q java.lang.String.
        return qualifier == Qualifier.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
