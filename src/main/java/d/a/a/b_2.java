/*
 * A List of Object values that is also an a_2, so it can write itself out. Each List operation
 * forwards to the inner list j, while two transient fields hold an extra Type and a context object
 * through set and get pairs.
 */
package d.a.a;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * 此类数值下标0开始
 *
 */
public class b_2 extends a_2 implements List<Object>, Cloneable, RandomAccess, Serializable {

    /**
     * j is final and every List method acts on it, so j decides ordering, null acceptance and
     * behavior under concurrent use; l and k are transient and are left out of Java serialization.
     */
    private final List<Object>  j;
    protected transient Type    l;
    protected transient Object  k;

    public b_2(){
        // The no-argument constructor starts with capacity 10; the int constructor passes its
        // capacity straight to ArrayList, which throws for a negative value.
        j = new ArrayList<Object>(10);
    }

    public b_2(int initialCapacity){
        j = new ArrayList<Object>(initialCapacity);
    }

    public b_2(List<Object> list){
        super();
        // The given list is kept, not copied, so changes made through this object or through the
        // caller's list show up in both; a null list makes every later List call throw
        // NullPointerException.
        this.j = list;
    }

    public void a(Type type) {
        this.l = type;
    }

    @Override
    public void add(int index, Object element) {
        j.add(index, element);
    }

    @Override
    public boolean add(Object element) {
        return j.add(element);
    }

    @Override
    public boolean addAll(int index, Collection<? extends Object> elements) {
        return j.addAll(index, elements);
    }

    @Override
    public boolean addAll(Collection<? extends Object> elements) {
        return j.addAll(elements);
    }

    public Type c() {
        return l;
    }

    public void c(Object context) {
        this.k = context;
    }

    @Override
    public void clear() {
        j.clear();
    }

    @Override
    public Object clone() {
        // Copies the elements into a new ArrayList as a shallow copy: the elements themselves are
        // shared, and l and k are not carried over.
        return new b_2(new ArrayList<Object>(j));
    }

    @Override
    public boolean contains(Object element) {
        return j.contains(element);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        return j.containsAll(elements);
    }

    public Object d() {
        return k;
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode follow j, so this object equals any List holding the same elements
        // in the same order.
        return j.equals(o);
    }

    @Override
    public Object get(int index) {
        return j.get(index);
    }

    @Override
    public int hashCode() {
        return j.hashCode();
    }

    @Override
    public int indexOf(Object element) {
        return j.indexOf(element);
    }

    @Override
    public boolean isEmpty() {
        return j.isEmpty();
    }

    @Override
    public Iterator<Object> iterator() {
        return j.iterator();
    }

    @Override
    public int lastIndexOf(Object element) {
        return j.lastIndexOf(element);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return j.listIterator();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return j.listIterator(index);
    }

    @Override
    public Object remove(int index) {
        return j.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        return j.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return j.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return j.retainAll(collection);
    }

    @Override
    public Object set(int index, Object element) {
        return j.set(index, element);
    }

    @Override
    public int size() {
        return j.size();
    }

    @Override
    public List<Object> subList(int fromIndex, int toIndex) {
        // Returns a view of j, not a b_2, so changes made through the view write through to this
        // list.
        return j.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return j.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return j.toArray(array);
    }

}
